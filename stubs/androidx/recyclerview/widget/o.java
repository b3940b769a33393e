/*
 * Stand-in for RecyclerView's LinearSmoothScroller (shrunk to o): a smooth scroller whose
 * subclass gives the direction to a position (a) and the x and y moves that bring a view in (f, g).
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public abstract class o {
    /**
     * The context is ignored here; the real scroller takes its scroll speed from the display
     * density.
     */
    public o(Context context) {
    }

    public abstract PointF a(int targetPosition);

    public abstract int f(View view, int snapPreference);

    public abstract int g(View view, int snapPreference);
}
