// Stand-in for Tink's HmacParameters.Variant; f is NO_PREFIX.
package d4;

import com.google.crypto.tink.mac.HmacParameters;

public class q82 {
    public static final q82 f = new q82(HmacParameters.Variant.NO_PREFIX);
    final HmacParameters.Variant variant;

    q82(HmacParameters.Variant variant) {
        this.variant = variant;
    }
}
