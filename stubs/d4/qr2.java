// Stand-in for a media player's MediaCodecUtil, holding its decoder-info cache.
package d4;

import java.util.HashMap;

public class qr2 {
    public static final HashMap<Object, Object> a = new HashMap<>();
}
