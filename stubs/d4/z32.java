// Stand-in for Tink's AesGcmSivParameters: a key size in bytes, b variant.
package d4;

import com.google.crypto.tink.aead.AesGcmSivParameters;

public class z32 extends k22 {
    public final int a;
    public final AesGcmSivParameters.Variant b;

    public z32(AesGcmSivParameters parameters) {
        a = parameters.getKeySizeBytes();
        b = parameters.getVariant();
    }
}
