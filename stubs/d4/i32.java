// Stand-in for Tink's HmacParameters.Builder: B key size, K tag size, d hash type, c variant, N() build.
package d4;

import app.compat.TextHelper;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacParameters;

public class i32 {
    public r82 d;
    public q82 c;
    private int keySizeBytes;
    private int tagSizeBytes;

    public i32(a0.b_2 unused, TextHelper unusedToo) {
    }

    public void B(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void K(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    /**
     * Invalid sizes throw an unchecked TinkBugException here, whereas Tink's builder throws
     * GeneralSecurityException.
     */
    public Object N() {
        return TinkBugException.exceptionIsBug(() -> HmacParameters.builder().setKeySizeBytes(keySizeBytes)
                .setTagSizeBytes(tagSizeBytes).setHashType(d.hashType).setVariant(c.variant).build());
    }
}
