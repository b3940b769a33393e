// Stand-in for Tink's AesGcmParameters.Builder: b key size, a() 12-byte IV, c() 16-byte tag, d variant, d() build.
package d4;

import com.google.crypto.tink.aead.AesGcmParameters;
import java.security.GeneralSecurityException;

public class r32 {
    private final AesGcmParameters.Builder builder = AesGcmParameters.builder();
    public AesGcmParameters.Variant d;

    public void b(int keySizeBytes) throws GeneralSecurityException {
        builder.setKeySizeBytes(keySizeBytes);
    }

    /**
     * IV and tag sizes are fixed here; Tink's builder takes each size as an argument.
     */
    public void a() throws GeneralSecurityException {
        builder.setIvSizeBytes(12);
    }

    public void c() throws GeneralSecurityException {
        builder.setTagSizeBytes(16);
    }

    public t32 d() throws GeneralSecurityException {
        return new t32(builder.setVariant(d).build());
    }
}
