// Stand-in for Tink's AesGcmProtoSerialization: a maps an output prefix type to a variant.
package d4;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;
import com.google.crypto.tink.aead.AesGcmParameters.Variant;
import java.security.GeneralSecurityException;

public class h52 {
    public static final f72 a_4 = new f72();

    public static Variant a(OutputPrefixType type) throws GeneralSecurityException {
        if (type == OutputPrefixType.TINK) {
            return Variant.TINK;
        }
        if (type == OutputPrefixType.CRUNCHY || type == OutputPrefixType.LEGACY) {
            return Variant.CRUNCHY;
        }
        if (type == OutputPrefixType.RAW) {
            return Variant.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
    }
}
