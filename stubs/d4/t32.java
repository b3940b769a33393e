// Stand-in for Tink's AesGcmParameters.
package d4;

import com.google.crypto.tink.aead.AesGcmParameters;

public class t32 extends k22 {
    public final AesGcmParameters parameters;

    t32(AesGcmParameters parameters) {
        this.parameters = parameters;
    }
}
