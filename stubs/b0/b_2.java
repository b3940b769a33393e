/* Stand-in for AndroidX ActivityCompat: d = requestPermissions. */
package b0;

import android.app.Activity;

public final class b_2 {
    /** The answer reaches activity.onRequestPermissionsResult (API 23+; callers check the level). */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
