/*
 * Supplies the top-to-bottom answers behind OrientationHelper: margins along y, start padding and
 * container size and end read from the carousel, child placement through Y, and rect clipping and
 * keyline overlap fixes on the top and bottom edges.
 */
package carousel.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Geometry for a carousel laid out top to bottom. It passes RecyclerView.VERTICAL to the base
 * class.
 */
public final class VerticalOrientationHelper extends OrientationHelper {
    public final CarouselLayoutManager carousel;

    public VerticalOrientationHelper(CarouselLayoutManager carousel) {
        super(RecyclerView.VERTICAL);
        this.carousel = carousel;
    }

    @Override
    public final float getItemMarginSum(RecyclerView.m_2 layoutParams) {
        return layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getStartPadding() {
        // Returns P(), the same value layoutChild uses for the child's left edge.
        return this.carousel.P();
    }

    @Override
    public final int getStartPosition() {
        return 0;
    }

    @Override
    public final int getEndBoundaryOffset() {
        return 0;
    }

    @Override
    public final int getStartBoundaryOffset() {
        return 0;
    }

    @Override
    public final RectF createBounds(float carouselMainAxisSize, float containerCrossAxisSize, float keylineMainAxisSize, float itemMainAxisSize) {
        // The rect spans the full cross-axis width and is inset by keylineMainAxisSize at both
        // ends; with a main size of 500 and a keyline of 40 it runs from 40 to 460.
        return new RectF(0.0f, keylineMainAxisSize, containerCrossAxisSize, carouselMainAxisSize - keylineMainAxisSize);
    }

    @Override
    public final int getContainerEnd() {
        return this.carousel.q;
    }

    @Override
    public final int getContainerSize() {
        // The size is p minus Q(), while getContainerEnd returns q with nothing subtracted.
        return this.carousel.p - this.carousel.Q();
    }

    @Override
    public final void layoutChild(View child, int start, int end) {
        // The left is P() and the right adds G(child) and the horizontal margins; the main-axis
        // start and end become top and bottom.
        int left = this.carousel.P();
        ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.m_2) child.getLayoutParams();
        int right = this.carousel.G(child) + childLayoutParams.leftMargin + childLayoutParams.rightMargin + left;
        this.carousel.Y(child, left, start, right, end);
    }

    @Override
    public final void clipRectsAtEdges(RectF arrangementRect, RectF adjacentKeylineRect, RectF adjacentMaskRect) {
        // When the adjacent keyline ends before the mask, a bottom edge of 300.6 becomes 299, and
        // top is lowered to match if it was larger.
        if (adjacentKeylineRect.bottom <= adjacentMaskRect.top) {
            arrangementRect.bottom = ((float) Math.floor(arrangementRect.bottom)) - 1.0f;
            arrangementRect.top = Math.min(arrangementRect.top, arrangementRect.bottom);
        }
        // A top edge of 20.3 becomes 22, and bottom is raised to at least 22.
        if (adjacentKeylineRect.top >= adjacentMaskRect.bottom) {
            arrangementRect.top = ((float) Math.ceil(arrangementRect.top)) + 1.0f;
            arrangementRect.bottom = Math.max(arrangementRect.bottom, arrangementRect.top);
        }
    }

    @Override
    public final void offsetChild(View child, Rect childFrame, float offsetMainAxis, float offsetCrossAxis) {
        // With offsetCrossAxis 50, a frame top of 30 and offsetMainAxis 5, the child moves 15
        // pixels down; the int cast drops any fraction.
        child.offsetTopAndBottom((int) (offsetCrossAxis - (childFrame.top + offsetMainAxis)));
    }

    @Override
    public final void adjustRectsForKeyline(RectF keyline, RectF keylineLeftSide, RectF keylineRightSide) {
        // If the left side overlaps the start of the right side, keyline.top and the left side's
        // top move down by the overlap.
        if (keylineLeftSide.top < keylineRightSide.top && keylineLeftSide.bottom > keylineRightSide.top) {
            float delta = keylineRightSide.top - keylineLeftSide.top;
            keyline.top += delta;
            keylineLeftSide.top += delta;
        }
        // A left side spanning 30 to 80 against a right side ending at 60 gives a delta of 20, so
        // both bottoms drop by 20, never above their own top.
        if (keylineLeftSide.bottom > keylineRightSide.bottom && keylineLeftSide.top < keylineRightSide.bottom) {
            float delta = keylineLeftSide.bottom - keylineRightSide.bottom;
            keyline.bottom = Math.max(keyline.bottom - delta, keyline.top);
            keylineLeftSide.bottom = Math.max(keylineLeftSide.bottom - delta, keylineLeftSide.top);
        }
    }
}
