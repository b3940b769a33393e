// Stand-in for Tink's LegacyKmsAeadKey: F parameters, H id requirement; W creates one.
package d4;

import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import java.security.GeneralSecurityException;

public class k42 extends ue0 {
    public final LegacyKmsAeadKey key;
    public final m42 F;
    public final Integer H;

    public k42(LegacyKmsAeadKey key) {
        this.key = key;
        F = new m42(key.getParameters().keyUri(), key.getParameters().variant());
        H = key.getIdRequirementOrNull();
    }

    public static k42 W(m42 parameters, Integer idRequirement) throws GeneralSecurityException {
        return new k42(LegacyKmsAeadKey.create(parameters.parameters, idRequirement));
    }
}
