// Stand-in for Tink's AesGcmSivProtoSerialization: b maps a variant to the proto output prefix type.
package d4;

import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

public class i52 {
    public static final f72 a_4 = new f72();

    public static OutputPrefixType b(Variant variant) throws GeneralSecurityException {
        if (variant == Variant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (variant == Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
