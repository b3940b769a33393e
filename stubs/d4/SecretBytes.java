// Stand-in for Tink's util.SecretBytes (unnamed in the code): m holds its bytes.
package d4;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;

public class SecretBytes {
    public final com.google.crypto.tink.util.SecretBytes secret;
    public final qc2 m;

    public SecretBytes(com.google.crypto.tink.util.SecretBytes secret) {
        this.secret = secret;
        m = new qc2(Bytes.copyFrom(secret.toByteArray(InsecureSecretKeyAccess.get())));
    }
}
