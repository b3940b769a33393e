/* Stand-in for Material Snackbar. */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.sellavel.LectordePDF.R;

public final class Snackbar extends BaseTransientBottomBar {
    /** Content style attributes: message, then action (stubs/res/values/attrs.xml). */
    public static final int[] B = {R.attr.snackbarTextViewStyle, R.attr.snackbarButtonStyle};

    /** The content view callback drives animations, which this stand-in has none of. */
    public Snackbar(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        super(context, parent, content);
    }
}
