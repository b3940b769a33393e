/*
 * Bundles several single-method callbacks behind one class whose final kind field, fixed at
 * construction, selects what a_5 and e_3 do; the other methods ignore kind. The key methods turn a
 * serialized KmsAeadKey record back into a key object, turn z32 parameters into an AesGcmSivKey
 * template, and build a y52 from a v32 key's two byte values. The rest cast their argument and
 * delegate: a binder is resolved to an ad overlay creator interface, a codec is ranked by name,
 * JSON is wrapped in an a40, and a task's k() result is returned.
 */
package app.compat;

import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import app.task.w_2;

import d3.n_2;

import d4.a20;
import d4.a40;
import d4.a82;
import d4.ab2;
import d4.b20;
import d4.bb2;
import d4.bm0;
import d4.c50;
import d4.ce2;
import d4.cp0;
import d4.d62;
import d4.ed2;
import d4.f72;
import d4.fm0;
import d4.g72;
import d4.ga1;
import d4.go0;
import d4.i32;
import d4.i52;
import d4.in2;
import d4.ir;
import d4.j72;
import d4.ja1;
import d4.k22;
import d4.k42;
import d4.la2;
import d4.m42;
import d4.mb2;
import d4.n42;
import d4.ow;
import d4.pr2;
import d4.q82;
import d4.qr2;
import d4.r72;
import d4.r82;
import d4.rn0;
import d4.s72;
import d4.sd2;
import d4.te2;
import d4.ti1;
import d4.tv0;
import d4.ue0;
import d4.v32;
import d4.v72;
import d4.wf2;
import d4.xx;
import d4.y52;
import d4.yk2;
import d4.yu1;
import d4.z10;
import d4.z32;
import d4.zq2;

import i4.c1_2;
import i4.d1_2;
import i4.e1_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;

import o4.g_2;

import org.json.JSONObject;

import z2.c0_2;

/**
 * Callback and key-serialization implementations; {@link #a_5} and {@link #e_3}
 * pick their action by {@code kind}.
 */
public final class LegacyKmsAdapter implements n_2, go0, rn0, s2.n_2,
                                               xx, ti1, o4.a_2,
                                               j72, d62, g72, a82, tv0, pr2,
                                               c1_2 {

    /**
     * Chosen once by a constructor and never changed; only a_5 and e_3 read it, and values they do
     * not list fall to their default branch.
     */
    public final int kind;
    @Override
    public Object a_5() {
        switch (kind) {
            // Kind 19 sets 64 for both B and K plus the r82.b and q82.f constants on a fresh i32
            // and returns what N() builds; every other kind, including the no-argument default of
            // 22, returns an e1_2 around ir.c().
            case 19 :
            {
                final i32 builder = new i32(null, null);
                builder.B(64);
                builder.K(64);
                builder.d = r82.b;
                builder.c = q82.f;
                return builder.N();
            }
            default :
            {
                return new e1_2(ir.c());
            }
        }
    }

    @Override
    public ue0 b_5(final v72 serialized) throws GeneralSecurityException {
        final r72 serialization = (r72)serialized;
        // Touch the serialization class so it is initialized.
        final f72 staticEntry = n42.a_4;
        // Only the KmsAeadKey type URL is handled; any other URL is reported as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            try {
                final ed2 value = serialization.c;
                final sd2 defaultRegistry = sd2.b;
                final wf2 sharedInstance = wf2.c;
                // Parses the stored bytes with the registry sd2.c; a malformed payload throws te2,
                // which the catch turns into GeneralSecurityException that keeps the cause.
                final mb2 protoKey = mb2.H(value, sd2.c);
                // Only version 0 is accepted, so a record with version 1 fails here before any key
                // is built.
                if (protoKey.E() != 0) {
                    throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + protoKey);
                }
                // The parameters take the nested I().I() value and the output prefix from
                // serialization.e mapped through n42.a, and serialization.f is passed to k42.W
                // alongside them.
                return k42.W(new m42(protoKey.I().I(), n42.a(serialization.e)), serialization.f);
            }
            catch (final te2 cause) {
                throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", cause);
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
    }

    @Override
    public v72 j(final k22 params) throws GeneralSecurityException {
        // Builds the template from the type URL, an la2 format holding only the key size from
        // parameters.a, and the output prefix derived from parameters.b through i52.b.
        final z32 parameters = (z32)params;
        final f72 staticEntry = i52.a_4;
        final ab2 templateBuilder = bb2.E();
        templateBuilder.n("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        final ce2 formatBuilder = la2.G();
        final int keySize = parameters.a;
        // The format builder is prepared with l() before its message m is written through the
        // static setter, then built with j() and serialized into the template's value.
        formatBuilder.l();
        la2.J((la2)formatBuilder.m, keySize);
        templateBuilder.o(((la2)formatBuilder.j()).a());
        templateBuilder.m(i52.b(parameters.b));
        return s72.a((bb2)templateBuilder.j());
    }

    @Override
    public Object d_4(final ue0 key) throws InvalidAlgorithmParameterException {
        final v32 sivKey = (v32)key;
        // Passes the key's G.m.b() and H.b() values straight to y52.
        return new y52(sivKey.G.m.b(), sivKey.H.b());
    }

    @Override
    public Object e_4(final Object o) {
        final IBinder binder = (IBinder)o;
        final int staticValue = a20.l;
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        else {
            // queryLocalInterface gives the in-process implementation when one exists; it is
            // returned as is only if it is a b20, otherwise the binder is wrapped in a z10 proxy.
            final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            return local instanceof b20 ? local : new z10(binder);
        }
    }

    /** Ranks a codec: Google/Android codecs first, the raw MTK audio decoder last before API 26. */
    @Override
    public int e(final Object o) {
        final zq2 codec = (zq2)o;
        final HashMap<?, ?> cache = qr2.a;
        final String name = codec.a;
        final boolean isGoogle = name.startsWith("OMX.google");
        int rank = 0;
        // Example: OMX.google.aac.decoder and c2.android.mp3.decoder rank 1;
        // OMX.MTK.AUDIO.DECODER.RAW ranks -1 while ja1.a is below O (26) and 0 from then on; every
        // other name ranks 0.
        if (!isGoogle && !name.startsWith("c2.android")) {
            if (ja1.a < Build.VERSION_CODES.O) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                rank = -1;
            }
        }
        else {
            rank = 1;
        }
        return rank;
    }

    @Override
    public Object f(final JSONObject object) {
        return new a40(object);
    }

    @Override
    public Object i(final g_2 task) {
        // Returns whatever k() yields on the given task, with no waiting or error handling of its
        // own.
        return task.k();
    }

    @Override
    public void c() {
    }

    @Override
    public void e_3(final Object o) {
        // Each listed kind from 6 to 14 casts the argument to its own type and calls one method,
        // so an argument of another type throws ClassCastException; kind 20 passes V() the result
        // of yk2.b(new yu1(1), 1003); 21, 22, 23 and unlisted kinds do nothing.
        switch (kind) {
            case 6 :
                ((fm0)o).b();
                return;
            case 7 :
                ((bm0)o).d();
                return;
            case 8 :
                ((ga1)o).B();
                return;
            case 9 :
                ((cp0)o).y();
                return;
            case 12 :
                ((c0_2)o).d();
                return;
            case 13 :
                ((w_2)o).q0();
                return;
            case 14 :
                ((c50)o).c();
                return;
            case 20 :
                ((ow)o).V(yk2.b(new yu1(1), 1003));
                return;
            case 21 :
                return;
            case 22 :
                return;
            case 23 :
                return;
            default :
                return;
        }
    }
    public LegacyKmsAdapter(final int kind) {
        this.kind = kind;
    }

    public LegacyKmsAdapter() {
        // No-argument instances use kind 22, for which e_3 does nothing and a_5 takes its default
        // branch.
        this(22);
    }
    /**
     * Only kind is kept; source and o are ignored.
     */
    public LegacyKmsAdapter(final in2 source, final Object o, final int kind) {
        this.kind = kind;
    }

    public LegacyKmsAdapter(final d1_2 owner) {
        // The owner is not stored; kind is fixed at 26, which neither switch lists, so both take
        // their default.
        this.kind = 26;
    }
}
