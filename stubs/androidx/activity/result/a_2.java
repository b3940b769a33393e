/* Stand-in for AndroidX ActivityResult: l is the result code, m the data. */
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int l;
    public final Intent m;

    public a_2(int resultCode, Intent data) {
        l = resultCode;
        m = data;
    }
}
