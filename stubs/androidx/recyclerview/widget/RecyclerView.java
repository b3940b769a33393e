/*
 * Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview) under the shrunk names
 * that the code uses: d_2 is the adapter, z_2 the view holder, m_2 the layout params. A small
 * working replacement: with an adapter set, it shows one bound row per item, top to bottom.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private d_2 adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A text that names this view, its adapter, its layout manager and its context. */
    public Object A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager
                + ", context:" + getContext();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Only stored; this view stacks rows vertically whatever the manager, unlike AndroidX,
        // where the manager lays them out.
        this.layoutManager = layoutManager;
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Creates and binds every row at once, without recycling or any refresh on adapter
        // changes, unlike AndroidX.
        for (int position = 0; position < adapter.a(); position++) {
            z_2 holder = adapter.d(this);
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    /** Places the rows; the subclass LinearLayoutManager stacks them. */
    public abstract static class LayoutManager {
    }

    /** The adapter: a() counts the items, d(parent) creates a holder, c(holder, position) binds it. */
    public abstract static class d_2 {
        public abstract int a();

        public abstract z_2 d(ViewGroup parent);

        public abstract void c(z_2 holder, int position);
    }

    /** The view holder of one row. */
    public abstract static class z_2 {
        public final View itemView;

        public z_2(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Layout params of a child, with margins. */
    public static class m_2 extends ViewGroup.MarginLayoutParams {
        public m_2(int width, int height) {
            super(width, height);
        }
    }
}
