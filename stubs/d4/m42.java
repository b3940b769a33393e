// Stand-in for Tink's LegacyKmsAeadParameters: a key URI, b variant.
package d4;

import com.google.crypto.tink.aead.LegacyKmsAeadParameters;

public class m42 extends k22 {
    public final LegacyKmsAeadParameters parameters;
    public final String a;
    public final LegacyKmsAeadParameters.Variant b;

    public m42(String keyUri, LegacyKmsAeadParameters.Variant variant) {
        parameters = LegacyKmsAeadParameters.create(keyUri, variant);
        a = keyUri;
        b = variant;
    }
}
