/*
 * Groups several callback implementations whose e_3 behavior is picked by the final kind field,
 * while the key methods ignore it. b_5 parses a serialized AesGcmKey record into parameters and a
 * key, d turns a KmsAeadKey-style k42 key into a serialized record, and d_4 turns an AES key into
 * a primitive, choosing u52 or ec2 by whether k52.f holds a value. Other methods cast their
 * argument and delegate: a binder is resolved to a rewarded ad creator and g destroys an eb0,
 * while c and k do nothing.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;

import app.task.w_2;

import d3.n_2;

import d4.a12;
import d4.a82;
import d4.ai1;
import d4.bm0;
import d4.ce2;
import d4.d50;
import d4.d62;
import d4.ea2;
import d4.eb0;
import d4.ec2;
import d4.ed2;
import d4.en2;
import d4.f72;
import d4.g62;
import d4.go0;
import d4.h52;
import d4.i32;
import d4.i72;
import d4.in2;
import d4.j72;
import d4.k42;
import d4.k52;
import d4.l32;
import d4.mb2;
import d4.n42;
import d4.ob2;
import d4.q82;
import d4.r32;
import d4.r72;
import d4.r82;
import d4.rn0;
import d4.sd2;
import d4.t32;
import d4.te2;
import d4.ti1;
import d4.tv0;
import d4.u52;
import d4.ue0;
import d4.v72;
import d4.wf2;
import d4.x42;
import d4.z42;

import java.security.GeneralSecurityException;

import z2.z_2;

/**
 * Callback and key-serialization implementations; {@link #e_3} picks its action by {@code kind}.
 */
public final class TinkKeyAdapter
        implements n_2, go0, rn0, a12, s2.n_2,
                   ti1, g62, j72, d62, a82, tv0 {

    /**
     * Set only by constructors and read only by e_3.
     */
    public final int kind;

    @Override
    public Object a_5() {
        // Same settings as the LegacyKmsAdapter kind 19 branch except that K gets 32 instead of
        // 64; here it runs for every kind.
        final i32 builder = new i32(null, null);
        builder.B(64);
        builder.K(32);
        builder.d = r82.b;
        builder.c = q82.f;
        return builder.N();
    }

    @Override
    public ue0 b_5(final v72 serialized) throws GeneralSecurityException {
        final r72 serialization = (r72) serialized;
        // Touch the serialization class so it is initialized.
        final f72 staticEntry = h52.a_4;
        // Any type URL other than AesGcmKey raises IllegalArgumentException, not
        // GeneralSecurityException.
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            try {
                // Parse the serialized key.
                final ed2 value = serialization.c;
                final sd2 defaultRegistry = sd2.b;
                final wf2 sharedInstance = wf2.c;
                final ea2 protoKey = ea2.H(value, sd2.c);
                // A key with a nonzero version is rejected before any parameters are built.
                if (protoKey.E() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                // Build the parameters from the stored key's length.
                final r32 paramsBuilder = new r32();
                // The size comes from i() of the stored key bytes; a() and c() then apply their
                // built-in settings, and the prefix comes from serialization.e through h52.a.
                paramsBuilder.b(protoKey.I().i());
                paramsBuilder.a();
                paramsBuilder.c();
                paramsBuilder.d = h52.a(serialization.e);
                final t32 parameters = paramsBuilder.d();
                final l32 keyBuilder = new l32();
                keyBuilder.a = parameters;
                // The key material comes from c() of the same stored bytes through en2.b, and
                // serialization.f is carried over unchanged.
                keyBuilder.b = en2.b(protoKey.I().c());
                keyBuilder.c = serialization.f;
                return keyBuilder.a();
            } catch (te2 e) {
                throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
        }
        throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
    }

    @Override
    public v72 d(final ue0 key) throws GeneralSecurityException {
        // The nested builders are filled inside out, the ob2 format holding only the URI from F.a
        // first and then the key holding that format; F.b becomes the prefix through n42.b and H
        // is passed last to r72.a.
        final k42 kmsKey = (k42) key;
        final f72 staticEntry = n42.a_4;
        // Wrap the key URI in the key format and serialize it as a KmsAeadKey.
        final ce2 keyBuilder = mb2.F();
        final ce2 formatBuilder = ob2.E();
        final String keyUri = kmsKey.F.a;
        formatBuilder.l();
        ob2.J((ob2) formatBuilder.m, keyUri);
        final ob2 format = (ob2) formatBuilder.j();
        keyBuilder.l();
        mb2.K((mb2) keyBuilder.m, format);
        return r72.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((mb2) keyBuilder.j()).a(), 5, n42.b(kmsKey.F.b), kmsKey.H);
    }

    @Override
    public void e_3(final Object o) {
        // Each listed kind from 5 to 13 casts the argument and calls one method, with kinds 6 and
        // 12 both taking a w_2 but calling i4 and D3 respectively; kinds 7, 19, 20 and unlisted
        // ones do nothing.
        switch (kind) {
            case 5:
                ((bm0) o).b();
                return;
            case 6:
                ((w_2) o).i4();
                return;
            case 7:
                return;
            case 8:
                ((ai1) o).q0();
                return;
            case 11:
                ((z_2) o).f();
                return;
            case 12:
                ((w_2) o).D3();
                return;
            case 13:
                ((m3.a_2) o).h();
                return;
            case 19:
                return;
            case 20:
                return;
            default:
                return;
        }
    }

    @Override
    public Object d_4(final ue0 key) throws GeneralSecurityException {
        final x42 aesKey = (x42) key;
        final i72 staticEntry = z42.a;
        // Use the cipher-backed implementation when a cipher instance is available.
        if (k52.f.get() != null) {
            return new u52(aesKey.G.m.b(), aesKey.H.b());
        }
        return new ec2(aesKey.G.m.b(), aesKey.H.b(), 1);
    }

    @Override
    public void c() {
    }

    @Override
    public void g(final Object o) {
        ((eb0) o).destroy();
    }

    public TinkKeyAdapter(final int kind) {
        this.kind = kind;
    }

    public TinkKeyAdapter() {
        // No-argument instances get kind 21, which e_3 does not list, so it does nothing.
        this(21);
    }

    public TinkKeyAdapter(final in2 source, final boolean flag, final int n) {
        // All three arguments are ignored and kind is always 20, for which e_3 does nothing.
        this.kind = 20;
    }

    public TinkKeyAdapter(final Object o, final int kind) {
        // The object argument is discarded; only kind is stored.
        this.kind = kind;
    }

   @Override
   public Object e_4(Object o) {
      final IBinder binder = (IBinder) o;
      // A null binder gives null.
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
         // Both the in-process check and the fallback use d50, which is constructed around the
         // binder when no local d50 is found.
         return local instanceof d50 ? local : new d50(binder);
      }
   }

    /**
     * Throwables passed here are dropped without being logged or rethrown.
     */
    @Override
    public void k(final Throwable t) {
    }
}
