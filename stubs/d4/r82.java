// Stand-in for Tink's HmacParameters.HashType; b is SHA512.
package d4;

import com.google.crypto.tink.mac.HmacParameters;

public class r82 {
    public static final r82 b = new r82(HmacParameters.HashType.SHA512);
    final HmacParameters.HashType hashType;

    r82(HmacParameters.HashType hashType) {
        this.hashType = hashType;
    }
}
