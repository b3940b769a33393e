/*
 * Stand-in for Material's CarouselLayoutManager (com.google.android.material.carousel) under the
 * shrunk member names the code uses. Plain arithmetic: items of one size in a row, item i starting
 * at i * itemSize - r along the main axis; the keyline state w says where the focused item sits.
 */
package com.google.android.material.carousel;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** Width and height. */
    public final int p, q;
    /** Scroll offset along the main axis. */
    public int r;
    /** Keyline state; null until one is set. */
    public KeylineState w;
    private final boolean horizontal, rtl;
    private final Rect padding;

    public CarouselLayoutManager(boolean horizontal, boolean rtl, int width, int height, Rect padding) {
        this.horizontal = horizontal;
        this.rtl = rtl;
        this.p = width;
        this.q = height;
        this.padding = padding;
    }

    public int P() {
        return padding.left;
    }

    public int R() {
        return padding.top;
    }

    public int Q() {
        return padding.right;
    }

    public int O() {
        return padding.bottom;
    }

    /** Measured width; this stand-in has no item decorations to add. */
    public int G(View child) {
        return child.getMeasuredWidth();
    }

    /** Measured height; this stand-in has no item decorations to add. */
    public int F(View child) {
        return child.getMeasuredHeight();
    }

    /** Lays the child out in the given bounds less its margins. */
    public void Y(View child, int left, int top, int right, int bottom) {
        // Item decoration insets are not applied here, unlike in RecyclerView's
        // layoutDecoratedWithMargins.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        child.layout(left + margins.leftMargin, top + margins.topMargin,
                right - margins.rightMargin, bottom - margins.bottomMargin);
    }

    /** Adapter position: RecyclerView adds one child per item, in adapter order. */
    public int S(View child) {
        // RecyclerView's getPosition reads the holder's adapter position instead, so the two agree
        // only while every item from position 0 has a child in order.
        return ((ViewGroup) child.getParent()).indexOfChild(child);
    }

    public boolean h1() {
        return horizontal;
    }

    public boolean i1() {
        return horizontal && rtl;
    }

    /** Unit vector along the main axis toward the target position; null with no keyline state. */
    public PointF a(int targetPosition) {
        if (w == null) {
            return null;
        }
        float direction = Math.signum(e1(targetPosition, b1(targetPosition)) - r);
        return horizontal ? new PointF(direction, 0) : new PointF(0, direction);
    }

    /** w, with the keyline moved to the item's start where w's keyline would scroll before 0. */
    public KeylineState b1(int position) {
        float start = position * w.itemSize;
        return start < w.keyline ? new KeylineState(w.itemSize, start) : w;
    }

    /** Scroll offset that puts the position's item start on the state's keyline. */
    public int e1(int position, KeylineState state) {
        return (int) (position * state.itemSize - state.keyline);
    }
}
