/* Stand-in for AndroidX AppCompatActivity: v() = getSupportActionBar over the window's action bar. */
package f;

import android.app.ActionBar;
import androidx.activity.ComponentActivity;

public class g_2 extends ComponentActivity {
    /** The window's action bar, or null when the window has none. */
    public a_2 v() {
        // A new wrapper is made on every call, while AppCompat hands back the one action bar its
        // delegate holds.
        ActionBar bar = getActionBar();
        return bar == null ? null : new z_2(bar);
    }
}
