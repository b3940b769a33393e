/*
 * Checks TinkKeyAdapter against Tink itself. Serializations from Tink's global registry must parse
 * to equal keys, and keys the adapter serializes must parse back in Tink. The AEADs it builds must
 * work with AesGcmJce in both directions. Other cases pin the binder wrapping and the target that
 * each constructor kind's callback reaches.
 */
package app.compat;

import static org.junit.Assert.*;

import android.os.Binder;
import app.task.w_2;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.aead.*;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.ByteString;
import d4.*;
import java.security.GeneralSecurityException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TinkKeyAdapterTest {
    private static final MutableSerializationRegistry REGISTRY = MutableSerializationRegistry.globalInstance();
    private final TinkKeyAdapter adapter = new TinkKeyAdapter();

    /**
     * Builds a fresh random 16-byte AES-GCM key; the TINK variant needs an id requirement, here
     * 42.
     */
    private static AesGcmKey aesGcmKey() throws GeneralSecurityException {
        return AesGcmKey.builder().setParameters(AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12).setTagSizeBytes(16)
                .setVariant(AesGcmParameters.Variant.TINK).build()).setKeyBytes(SecretBytes.randomBytes(16)).setIdRequirement(42).build();
    }

    @Test
    public void parsesAesGcmKeys() throws Exception {
        AeadConfig.register();
        AesGcmKey key = aesGcmKey();
        ProtoKeySerialization s = REGISTRY.serializeKey(key, InsecureSecretKeyAccess.get());
        // equalsKey also compares the key bytes, so this fails if parsing loses or changes key
        // material.
        assertTrue(key.equalsKey(((x42) adapter.b_5(new r72(s))).key));
        String url = s.getTypeUrl();
        // A proto with only version 1 and no key bytes must fail with GeneralSecurityException,
        // while an unknown type URL (the real one plus x) must fail with IllegalArgumentException
        // instead.
        ByteString v1 = com.google.crypto.tink.proto.AesGcmKey.newBuilder().setVersion(1).build().toByteString();
        assertThrows(GeneralSecurityException.class, () -> adapter.b_5(LegacyKmsAdapterTest.serialization(url, v1)));
        assertThrows(IllegalArgumentException.class, () -> adapter.b_5(LegacyKmsAdapterTest.serialization(url + "x", s.getValue())));
    }

    @Test
    public void serializesLegacyKmsKey() throws Exception {
        AeadConfig.register();
        LegacyKmsAeadKey key = LegacyKmsAeadKey.create(LegacyKmsAeadParameters.create("aws-kms://k", LegacyKmsAeadParameters.Variant.TINK), 9);
        ProtoKeySerialization s = ((r72) adapter.d(new k42(key))).serialization;
        // REMOTE marks material held outside the serialization; parsing it back through the
        // registry must give an equal key.
        assertEquals(ProtoKeySerialization.KeyMaterialType.REMOTE, s.getKeyMaterialType());
        assertTrue(key.equalsKey(REGISTRY.parseKey(s, InsecureSecretKeyAccess.get())));
    }

    /**
     * Encrypts on each side and decrypts on the other with associated data, so any difference in
     * output prefix or ciphertext layout fails.
     */
    private static void assertWorksWithTink(Aead tink, Aead aead) throws GeneralSecurityException {
        byte[] text = {1, 2, 3}, data = {4};
        assertArrayEquals(text, tink.decrypt(aead.encrypt(text, data), data));
        assertArrayEquals(text, aead.decrypt(tink.encrypt(text, data), data));
    }

    @Test
    public void aesGcmKeyEncryptsWithAndWithoutTheThreadCipher() throws Exception {
        AesGcmKey key = aesGcmKey();
        assertWorksWithTink(AesGcmJce.create(key), (Aead) adapter.d_4(new x42(key)));
        // With the per-thread value k52.f set to null, the adapter is expected to return an ec2;
        // remove afterwards keeps the null out of later tests on this thread.
        k52.f.set(null);
        Object fallback = adapter.d_4(new x42(key));
        k52.f.remove();
        assertTrue(fallback instanceof ec2);
        assertWorksWithTink(AesGcmJce.create(key), (Aead) fallback);
    }

    @Test
    public void buildsHmacSha512Parameters() throws Exception {
        assertEquals(LegacyKmsAdapterTest.hmacSha512(32), adapter.a_5());
    }

    @Test
    public void binderBecomesRewardedAdCreator() {
        // A null binder gives null, and a bare binder is wrapped; once a d50 is attached under the
        // descriptor, that same object comes back.
        assertNull(adapter.e_4(null));
        Binder remote = new Binder();
        assertSame(remote, ((d50) adapter.e_4(remote)).asBinder());
        d50 local = new d50(remote);
        remote.attachInterface(local, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        assertSame(local, adapter.e_4(remote));
    }

    @Test
    public void callbacksCallTheKindsTarget() {
        // Each row holds the constructor kind, the class whose method the callback must reach and
        // that method's name; kind 7 expects an empty name.
        Object[][] cases = {{5, bm0.class, "b"}, {6, w_2.class, "i4"}, {8, ai1.class, "q0"}, {11, z2.z_2.class, "f"},
                {12, w_2.class, "D3"}, {13, m3.a_2.class, "h"}, {7, bm0.class, ""}};
        for (Object[] c : cases) {
            assertEquals(c[2], LegacyKmsAdapterTest.call(new TinkKeyAdapter((int) c[0]), (Class<?>) c[1]));
        }
        boolean[] destroyed = {false};
        // The callback must run before g returns, since destroyed is checked right after.
        adapter.g((eb0) () -> destroyed[0] = true);
        assertTrue(destroyed[0]);
    }
}
