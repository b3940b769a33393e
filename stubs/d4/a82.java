// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction: constructPrimitive(key).
package d4;

import java.security.GeneralSecurityException;

public interface a82 {
    Object d_4(ue0 key) throws GeneralSecurityException;
}
