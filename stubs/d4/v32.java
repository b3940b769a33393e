// Stand-in for Tink's AesGcmSivKey: G key bytes, H output prefix.
package d4;

import com.google.crypto.tink.aead.AesGcmSivKey;

public class v32 extends ue0 {
    public final SecretBytes G;
    public final qc2 H;

    public v32(AesGcmSivKey key) {
        G = new SecretBytes(key.getKeyBytes());
        H = new qc2(key.getOutputPrefix());
    }
}
