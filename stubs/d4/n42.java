// Stand-in for Tink's LegacyKmsAeadProtoSerialization: maps output prefix types to variants (a) and back (b).
package d4;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters.Variant;
import java.security.GeneralSecurityException;

public class n42 {
    public static final f72 a_4 = new f72();

    public static Variant a(OutputPrefixType type) throws GeneralSecurityException {
        if (type == OutputPrefixType.TINK) {
            return Variant.TINK;
        }
        if (type == OutputPrefixType.RAW) {
            return Variant.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
    }

    public static OutputPrefixType b(Variant variant) throws GeneralSecurityException {
        if (variant == Variant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
