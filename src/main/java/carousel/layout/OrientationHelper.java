/*
 * Abstract per-axis geometry for the carousel layout code. Each subclass maps start, end and size
 * onto one axis and reports margins, padding and container bounds along it, so the same layout
 * logic can place, offset and clip children either horizontally or vertically.
 */
package carousel.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {

    public abstract void adjustRectsForKeyline(RectF keyline, RectF keylineLeftSide, RectF keylineRightSide);

    public abstract void clipRectsAtEdges(RectF arrangementRect, RectF adjacentKeylineRect, RectF adjacentMaskRect);

    public abstract RectF createBounds(float carouselMainAxisSize, float containerCrossAxisSize, float keylineMainAxisSize, float itemMainAxisSize);

    public abstract int getContainerEnd();

    public abstract int getContainerSize();

    public abstract int getEndBoundaryOffset();

    public abstract float getItemMarginSum(RecyclerView.m_2 layoutParams);

    public abstract int getStartBoundaryOffset();

    public abstract int getStartPadding();

    public abstract int getStartPosition();

    public abstract void layoutChild(View child, int start, int end);

    /**
     * Moves the child along the subclass's axis by offsetCrossAxis minus the sum of the frame's
     * start edge and offsetMainAxis.
     */
    public abstract void offsetChild(View child, Rect childFrame, float offsetMainAxis, float offsetCrossAxis);

    /**
     * Set by the subclasses: RecyclerView.HORIZONTAL (0) for the horizontal helper and
     * RecyclerView.VERTICAL (1) for the vertical helper.
     */
    public final int orientation;

    public OrientationHelper(int orientation) {
        this.orientation = orientation;
    }
}
