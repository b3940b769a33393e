/*
 * Supplies the left-to-right answers that the carousel layout code asks for through
 * OrientationHelper: margins along x, container size and end read from the carousel, child
 * placement through Y, and rect clipping and keyline overlap fixes on the left and right edges.
 */
package carousel.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Geometry for a carousel laid out left to right. It passes RecyclerView.HORIZONTAL to the base
 * class.
 */
public final class HorizontalOrientationHelper extends OrientationHelper {
    public final CarouselLayoutManager carousel;

    public HorizontalOrientationHelper(CarouselLayoutManager carousel) {
        super(RecyclerView.HORIZONTAL);
        this.carousel = carousel;
    }

    @Override
    public final float getItemMarginSum(RecyclerView.m_2 layoutParams) {
        return layoutParams.rightMargin + layoutParams.leftMargin;
    }

    @Override
    public final int getStartPadding() {
        return 0;
    }

    @Override
    public final int getStartPosition() {
        // This method and getStartBoundaryOffset pick opposite values from 0 and p based on i1(),
        // so exactly one of them returns p.
        return this.carousel.i1() ? 0 : this.carousel.p;
    }

    @Override
    public final int getEndBoundaryOffset() {
        return this.carousel.R();
    }

    @Override
    public final int getStartBoundaryOffset() {
        return this.carousel.i1() ? this.carousel.p : 0;
    }

    @Override
    public final RectF createBounds(float carouselMainAxisSize, float containerCrossAxisSize, float keylineMainAxisSize, float itemMainAxisSize) {
        return new RectF(itemMainAxisSize, 0.0f, containerCrossAxisSize - itemMainAxisSize, carouselMainAxisSize);
    }

    @Override
    public final int getContainerEnd() {
        return this.carousel.q - this.carousel.O();
    }

    @Override
    public final int getContainerSize() {
        return this.carousel.p;
    }

    @Override
    public final void layoutChild(View child, int start, int end) {
        // The top comes from R() and the bottom adds F(child) and the vertical margins; the
        // main-axis start and end become left and right.
        int top = this.carousel.R();
        ViewGroup.MarginLayoutParams childLayoutParams = (RecyclerView.m_2) child.getLayoutParams();
        int bottom = this.carousel.F(child) + childLayoutParams.topMargin + childLayoutParams.bottomMargin + top;
        this.carousel.Y(child, start, top, end, bottom);
    }

    @Override
    public final void clipRectsAtEdges(RectF arrangementRect, RectF adjacentKeylineRect, RectF adjacentMaskRect) {
        // When the adjacent keyline ends before the mask, a right edge of 120.4 becomes 119, and
        // left is lowered to 119 if it was larger, so the rect never inverts.
        if (adjacentKeylineRect.right <= adjacentMaskRect.left) {
            arrangementRect.right = ((float) Math.floor(arrangementRect.right)) - 1.0f;
            arrangementRect.left = Math.min(arrangementRect.left, arrangementRect.right);
        }
        if (adjacentKeylineRect.left >= adjacentMaskRect.right) {
            // A left edge of 10.2 becomes 12, and right is raised to at least 12.
            arrangementRect.left = ((float) Math.ceil(arrangementRect.left)) + 1.0f;
            arrangementRect.right = Math.max(arrangementRect.right, arrangementRect.left);
        }
    }

    @Override
    public final void offsetChild(View child, Rect childFrame, float offsetMainAxis, float offsetCrossAxis) {
        // With offsetCrossAxis 50, a frame left of 30 and offsetMainAxis 5, the child shifts 15
        // pixels right; the int cast drops any fraction.
        child.offsetLeftAndRight((int) (offsetCrossAxis - (childFrame.left + offsetMainAxis)));
    }

    @Override
    public final void adjustRectsForKeyline(RectF keyline, RectF keylineLeftSide, RectF keylineRightSide) {
        // A left side spanning 10 to 40 against a right side starting at 20 gives a delta of 10,
        // so keyline.left and the left side's left both move right by 10.
        if (keylineLeftSide.left < keylineRightSide.left && keylineLeftSide.right > keylineRightSide.left) {
            float delta = keylineRightSide.left - keylineLeftSide.left;
            keyline.left += delta;
            keylineLeftSide.left += delta;
        }
        // A left side spanning 30 to 80 against a right side ending at 60 gives a delta of 20, so
        // both right edges drop by 20, never below their own left edge.
        if (keylineLeftSide.right > keylineRightSide.right && keylineLeftSide.left < keylineRightSide.right) {
            float delta = keylineLeftSide.right - keylineRightSide.right;
            keyline.right = Math.max(keyline.right - delta, keyline.left);
            keylineLeftSide.right = Math.max(keylineLeftSide.right - delta, keylineLeftSide.left);
        }
    }
}
