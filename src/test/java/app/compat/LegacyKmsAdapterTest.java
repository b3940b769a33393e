/*
 * Robolectric tests for LegacyKmsAdapter, whose results depend on the kind passed to its
 * constructor and on which method is called. They cover parsing and serializing Tink keys and
 * parameters through the global MutableSerializationRegistry, and an AES-GCM-SIV Aead checked
 * against Tink's own. They also cover codec ranking under a patched ja1.a, binder wrapping, and
 * callbacks whose target method is recorded through a dynamic proxy.
 */
package app.compat;

import static org.junit.Assert.*;

import android.os.Binder;
import app.task.w_2;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.aead.*;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.ByteString;
import d4.*;
import i4.e1_2;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegacyKmsAdapterTest {
    /**
     * Global registry; the tests that use it call AeadConfig.register() first so the needed
     * serializers are present.
     */
    private static final MutableSerializationRegistry REGISTRY = MutableSerializationRegistry.globalInstance();
    private final LegacyKmsAdapter adapter = new LegacyKmsAdapter();

    /**
     * Builds a proxy of type that appends each invoked method's name, hands it to adapter.e_3 and
     * returns the names in call order; "" means no method was called.
     */
    static String call(rn0 adapter, Class<?> type) {
        StringBuilder log = new StringBuilder();
        adapter.e_3(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            log.append(method.getName());
            return null;
        }));
        return log.toString();
    }

    /**
     * Wraps hand-made serialized bytes as a REMOTE key with the RAW prefix and no id requirement,
     * so tests can feed chosen values to adapter.b_5.
     */
    static r72 serialization(String typeUrl, ByteString value) throws GeneralSecurityException {
        return new r72(ProtoKeySerialization.create(typeUrl, value, ProtoKeySerialization.KeyMaterialType.REMOTE,
                ProtoKeySerialization.OutputPrefixType.RAW, null));
    }

    @Test
    public void parsesKmsAeadKeys() throws Exception {
        AeadConfig.register();
        LegacyKmsAeadKey key = LegacyKmsAeadKey.create(LegacyKmsAeadParameters.create("gcp-kms://k", LegacyKmsAeadParameters.Variant.TINK), 77);
        ProtoKeySerialization serialized = REGISTRY.serializeKey(key, InsecureSecretKeyAccess.get());
        // Round trip: the adapter turns the registry's serialization back into a key equal to the
        // original with id 77.
        assertTrue(key.equalsKey(((k42) adapter.b_5(new r72(serialized))).key));
        String url = serialized.getTypeUrl();
        // A KmsAeadKey with version 1 is rejected with GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> adapter.b_5(serialization(url, KmsAeadKey.newBuilder().setVersion(1).build().toByteString())));
        // A one-byte value of -1 also fails, and the test requires te2 as the cause.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> adapter.b_5(serialization(url, ByteString.copyFrom(new byte[] {-1})))).getCause() instanceof te2);
        // A type URL with "Format" appended is refused with IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> adapter.b_5(serialization(url + "Format", serialized.getValue())));
    }

    @Test
    public void serializesAesGcmSivParametersAsTemplate() throws Exception {
        AeadConfig.register();
        AesGcmSivParameters parameters = AesGcmSivParameters.builder().setKeySizeBytes(32).setVariant(AesGcmSivParameters.Variant.CRUNCHY).build();
        // The adapter's output, parsed back by the registry, must equal the 32-byte CRUNCHY
        // parameters.
        assertEquals(parameters, REGISTRY.parseParameters(((s72) adapter.j(new z32(parameters))).serialization));
    }

    @Test
    public void sivKeyEncryptsWhereTheJdkHasTheCipher() throws Exception {
        // A 16-byte random key with id requirement 5 and the TINK variant, so Tink's output prefix
        // derived from the id applies on both sides.
        AesGcmSivKey key = AesGcmSivKey.builder().setParameters(AesGcmSivParameters.builder().setKeySizeBytes(16)
                .setVariant(AesGcmSivParameters.Variant.TINK).build()).setKeyBytes(SecretBytes.randomBytes(16)).setIdRequirement(5).build();
        Aead aead = (Aead) adapter.d_4(new v32(key));
        byte[] text = {1, 2, 3};
        Aead tink;
        try {
            // If Tink cannot build AesGcmSiv in this environment, the adapter's Aead must also
            // fail on encrypt, and the test ends there.
            tink = AesGcmSiv.create(key);
        } catch (GeneralSecurityException noCipher) {
            assertThrows(GeneralSecurityException.class, () -> aead.encrypt(text, text));
            return;
        }
        // Otherwise Tink must decrypt the adapter's ciphertext, using the same associated data,
        // back to {1, 2, 3}.
        assertArrayEquals(text, tink.decrypt(aead.encrypt(text, text), text));
    }

    static HmacParameters hmacSha512(int tagSize) throws GeneralSecurityException {
        // 64-byte key, SHA-512 and NO_PREFIX; only the tag size varies by caller.
        return HmacParameters.builder().setKeySizeBytes(64).setTagSizeBytes(tagSize).setHashType(HmacParameters.HashType.SHA512)
                .setVariant(HmacParameters.Variant.NO_PREFIX).build();
    }

    @Test
    public void kind19BuildsHmacParametersOthersAnExecutorTask() throws Exception {
        // Kind 19 yields exactly these parameters with a 64-byte tag.
        assertEquals(hmacSha512(64), new LegacyKmsAdapter(19).a_5());
        // The no-argument adapter instead returns an e1_2 holding the very instance returned by
        // ir.c().
        assertSame(ir.c(), ((e1_2) adapter.a_5()).a);
    }

    @Test
    public void ranksCodecs() {
        // ja1.a is a static that the test saves, patches and restores around the checks.
        int sdk = ja1.a;
        ja1.a = 25;
        // At 25 the two listed decoders rank 1, the qcom one ranks 0 and the MTK raw one ranks -1;
        // at 26 the MTK one rises to 0.
        assertEquals(1, adapter.e(new zq2("OMX.google.aac.decoder")));
        assertEquals(1, adapter.e(new zq2("c2.android.mp3.decoder")));
        assertEquals(0, adapter.e(new zq2("OMX.qcom.video.decoder")));
        assertEquals(-1, adapter.e(new zq2("OMX.MTK.AUDIO.DECODER.RAW")));
        ja1.a = 26;
        assertEquals(0, adapter.e(new zq2("OMX.MTK.AUDIO.DECODER.RAW")));
        ja1.a = sdk;
    }

    @Test
    public void binderBecomesOverlayCreator() {
        // A null binder maps to null.
        assertNull(adapter.e_4(null));
        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a z10 that returns the same binder.
        assertSame(remote, ((z10) adapter.e_4(remote)).asBinder());
        b20 local = () -> remote;
        remote.attachInterface(local, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        // After attachInterface under the overlay-creator descriptor, the adapter returns the
        // local object itself instead of a wrapper.
        assertSame(local, adapter.e_4(remote));
    }

    @Test
    public void callbacksCallTheKindsTarget() {
        // Each row is a kind, an interface and the expected recorded method names; kind 21 records
        // "", so it calls nothing on its target.
        Object[][] cases = {{6, fm0.class, "b"}, {7, bm0.class, "d"}, {8, ga1.class, "B"}, {9, cp0.class, "y"},
                {12, z2.c0_2.class, "d"}, {13, w_2.class, "q0"}, {14, c50.class, "c"}, {21, fm0.class, ""}};
        for (Object[] c : cases) {
            assertEquals(c[2], call(new LegacyKmsAdapter((int) c[0]), (Class<?>) c[1]));
        }
        Object[] error = new Object[1];
        // Kind 20 passes an error to the ow callback, and that error's field a must be 1003.
        new LegacyKmsAdapter(20).e_3((ow) e -> error[0] = e);
        assertEquals(1003, ((yk2) error[0]).a);
        JSONObject json = new JSONObject();
        // f wraps the very JSONObject it is given, as assertSame shows, and i returns whatever the
        // supplier yields.
        assertSame(json, ((a40) adapter.f(json)).json);
        assertEquals("result", adapter.i(() -> "result"));
    }
}
