/* Stand-in for AndroidX ContextCompat: a = checkSelfPermission. */
package c0;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
