/* Stand-in for the manager callback of Material BaseTransientBottomBar: puts the bar into its parent and takes it out. */
package com.google.android.material.snackbar;

public final class BaseTransientBottomBar$e implements g_2.b_2 {
    private final BaseTransientBottomBar bar;

    BaseTransientBottomBar$e(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void a() {
        // This runs at once and without animation, whereas the library posts show and dismiss to
        // its main-thread handler.
        bar.parent.addView(bar.i);
        g_2.b().shown(this);
    }

    @Override
    public void b(int event) {
        bar.parent.removeView(bar.i);
        g_2.b().dismissed(this);
    }
}
