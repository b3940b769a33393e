// Stand-in for Tink's KeyParser.KeyParsingFunction: parseKey(serialization).
package d4;

import java.security.GeneralSecurityException;

public interface d62 {
    ue0 b_5(v72 serialization) throws GeneralSecurityException;
}
