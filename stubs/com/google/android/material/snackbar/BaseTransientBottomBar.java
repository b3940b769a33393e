/* Stand-in for Material BaseTransientBottomBar: bar view i, duration k, manager callback t. */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {
    /** SnackbarBaseLayout: the bar's frame around the content. */
    public static class g_2 extends FrameLayout {
        public g_2(Context context) {
            super(context);
        }

        /** Bars here show and hide without animation, so any mode does the same. */
        public void setAnimationMode(int mode) {
        }
    }

    final ViewGroup parent;
    public final g_2 i;
    public int k;
    public final BaseTransientBottomBar$e t = new BaseTransientBottomBar$e(this);

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        i = new g_2(context);
        // The background colour is fixed here, whereas the library takes the bar's colour from the
        // theme.
        i.setBackgroundColor(0xFF323232);
        i.addView(content);
        i.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    /** getDuration */
    public int j() {
        return k;
    }
}
