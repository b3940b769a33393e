/* Stand-in for AndroidX WindowDecorActionBar: wraps the framework action bar. */
package f;

import android.app.ActionBar;

public class z_2 extends a_2 {
    private final ActionBar bar;

    public z_2(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void f(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }
}
