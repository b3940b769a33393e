// Stand-in for Tink's SecretBytes factory: b copies key bytes into SecretBytes.
package d4;

import com.google.crypto.tink.InsecureSecretKeyAccess;

public class en2 {
    public static SecretBytes b(byte[] bytes) {
        return new SecretBytes(com.google.crypto.tink.util.SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()));
    }
}
