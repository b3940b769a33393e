// Stand-in for the holder of AES-GCM's thread-local Cipher; f gives null where the JDK has none.
package d4;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public class k52 {
    public static final ThreadLocal<Cipher> f = ThreadLocal.withInitial(() -> {
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });
}
