// Stand-in for Tink's KeySerializer.KeySerializationFunction.
package d4;

import java.security.GeneralSecurityException;

public interface g62 {
    v72 d(ue0 key) throws GeneralSecurityException;
}
