// Stand-in for Tink's ParametersSerializer.ParametersSerializationFunction.
package d4;

import java.security.GeneralSecurityException;

public interface g72 {
    v72 j(k22 parameters) throws GeneralSecurityException;
}
