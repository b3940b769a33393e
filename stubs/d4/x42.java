// Stand-in for Tink's AesGcmKey: G key bytes, H output prefix.
package d4;

import com.google.crypto.tink.aead.AesGcmKey;

public class x42 extends ue0 {
    public final AesGcmKey key;
    public final SecretBytes G;
    public final qc2 H;

    public x42(AesGcmKey key) {
        this.key = key;
        G = new SecretBytes(key.getKeyBytes());
        H = new qc2(key.getOutputPrefix());
    }
}
