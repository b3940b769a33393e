// Stand-in for a media player's Util.SDK_INT (a test may set it).
package d4;

import android.os.Build;

public class ja1 {
    public static int a = Build.VERSION.SDK_INT;
}
