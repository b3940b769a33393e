// Stand-in for Tink's AesGcmKey.Builder: a parameters, b key bytes, c id requirement, a() build.
package d4;

import com.google.crypto.tink.aead.AesGcmKey;
import java.security.GeneralSecurityException;

public class l32 {
    public t32 a;
    public SecretBytes b;
    public Integer c;

    public x42 a() throws GeneralSecurityException {
        return new x42(AesGcmKey.builder().setParameters(a.parameters).setKeyBytes(b.secret).setIdRequirement(c).build());
    }
}
