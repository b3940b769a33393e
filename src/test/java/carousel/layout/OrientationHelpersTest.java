/*
 * Checks the horizontal and vertical OrientationHelper implementations over 200 by 100
 * CarouselLayoutManager instances with padding 1, 2, 3, 4 (left, top, right, bottom). It covers
 * the start, end and size values they report, the keyline bounds they build and how they clip
 * rectangles at the edges. It also covers how they trim rectangles around a keyline and how they
 * lay out and shift a child with margins.
 */
package carousel.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrientationHelpersTest {
    private final Rect padding = new Rect(1, 2, 3, 4);
    private final OrientationHelper horizontal = new HorizontalOrientationHelper(new CarouselLayoutManager(true, false, 200, 100, padding));
    private final OrientationHelper rtl = new HorizontalOrientationHelper(new CarouselLayoutManager(true, true, 200, 100, padding));
    private final OrientationHelper vertical = new VerticalOrientationHelper(new CarouselLayoutManager(false, false, 200, 100, padding));

    /**
     * A 30 by 20 child measured exactly, with margins 2, 3, 4, 5 (left, top, right, bottom), so
     * the margin sums are 2 + 4 = 6 horizontally and 3 + 5 = 8 vertically.
     */
    private static View child() {
        View child = new View(RuntimeEnvironment.getApplication());
        RecyclerView.m_2 params = new RecyclerView.m_2(30, 20);
        params.setMargins(2, 3, 4, 5);
        child.setLayoutParams(params);
        child.measure(MeasureSpec.makeMeasureSpec(30, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY));
        return child;
    }

    private static Rect frame(View child) {
        return new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
    }

    private static int[] values(OrientationHelper helper) {
        return new int[] {helper.getStartPadding(), helper.getStartPosition(), helper.getStartBoundaryOffset(),
                helper.getEndBoundaryOffset(), helper.getContainerEnd(), helper.getContainerSize()};
    }

    private static RectF clip(OrientationHelper helper, RectF rect, RectF keyline, RectF mask) {
        helper.clipRectsAtEdges(rect, keyline, mask);
        return rect;
    }

    @Test
    public void valuesFromManager() {
        RecyclerView.m_2 params = (RecyclerView.m_2) child().getLayoutParams();
        assertEquals(6f, horizontal.getItemMarginSum(params), 0f);
        assertEquals(8f, vertical.getItemMarginSum(params), 0f);
        assertArrayEquals(new int[] {0, 200, 0, 2, 96, 200}, values(horizontal));
        // Right to left exchanges start position and start boundary offset (200 and 0) and leaves
        // the other values as they are for left to right.
        assertArrayEquals(new int[] {0, 0, 200, 2, 96, 200}, values(rtl));
        assertArrayEquals(new int[] {1, 0, 0, 0, 100, 197}, values(vertical));
    }

    @Test
    public void boundsAndClippingAtEdges() {
        // With arguments 50, 200, 10 and 20, the horizontal bounds run from 20 to 200 - 20 across
        // a height of 50, and the vertical ones from 10 to 50 - 10 across a width of 200.
        assertEquals(new RectF(20, 0, 180, 50), horizontal.createBounds(50, 200, 10, 20));
        assertEquals(new RectF(0, 10, 200, 40), vertical.createBounds(50, 200, 10, 20));
        // Each rect collapses to zero width (or zero height for vertical) on a whole-number
        // coordinate, even though the inputs are fractional.
        assertEquals(new RectF(2, 0, 2, 10), clip(horizontal, new RectF(3.2f, 0, 3.5f, 10), new RectF(0, 0, 10, 10), new RectF(20, 0, 30, 10)));
        assertEquals(new RectF(5, 0, 5, 10), clip(horizontal, new RectF(3.2f, 0, 4.5f, 10), new RectF(40, 0, 50, 10), new RectF(0, 0, 30, 10)));
        assertEquals(new RectF(0, 49, 10, 49), clip(vertical, new RectF(0, 50.2f, 10, 50.4f), new RectF(0, 0, 10, 10), new RectF(0, 20, 10, 30)));
        assertEquals(new RectF(0, 12, 10, 12), clip(vertical, new RectF(0, 10.2f, 10, 11), new RectF(0, 40, 10, 50), new RectF(0, 0, 10, 30)));
    }

    @Test
    public void keylineAdjustment() {
        RectF keyline = new RectF(5, 5, 25, 12);
        RectF leftSide = new RectF(0, 0, 30, 30);
        RectF rightSide = new RectF(20, 20, 50, 50);
        // Horizontally the keyline's left moves to its right edge, 25, and leftSide's left moves
        // to rightSide's left, 20; top and bottom stay put.
        horizontal.adjustRectsForKeyline(keyline, leftSide, rightSide);
        assertEquals(new RectF(25, 5, 25, 12), keyline);
        assertEquals(new RectF(20, 0, 30, 30), leftSide);
        keyline.set(5, 5, 12, 12);
        leftSide.set(10, 10, 60, 60);
        rightSide.set(0, 0, 50, 50);
        horizontal.adjustRectsForKeyline(keyline, leftSide, rightSide);
        // Running both helpers adjusts each axis in turn, collapsing the keyline to a point and
        // cutting leftSide's far edges back to 50.
        vertical.adjustRectsForKeyline(keyline, leftSide, rightSide);
        assertEquals(new RectF(5, 5, 5, 5), keyline);
        assertEquals(new RectF(10, 10, 50, 50), leftSide);
        keyline.set(5, 5, 25, 25);
        leftSide.set(0, 0, 30, 30);
        rightSide.set(20, 20, 50, 50);
        vertical.adjustRectsForKeyline(keyline, leftSide, rightSide);
        assertEquals(new RectF(5, 25, 25, 25), keyline);
        assertEquals(new RectF(0, 20, 30, 30), leftSide);
        assertEquals(new RectF(20, 20, 50, 50), rightSide);
    }

    @Test
    public void layoutAndOffsetChild() {
        View child = child();
        // Laid out between 10 and 50, the child is inset by its margins to 12 to 46. Across the
        // axis it starts at top padding 2 plus top margin 3, which is 5, and then adds its height
        // of 20.
        horizontal.layoutChild(child, 10, 50);
        assertEquals(new Rect(12, 5, 46, 25), frame(child));
        horizontal.offsetChild(child, new Rect(10, 0, 40, 20), 5.5f, 30f);
        assertEquals(26, child.getLeft());
        // Vertically the child runs from 10 + 3 to 50 - 5 along the axis. Across it, the child
        // starts at left padding 1 plus margin 2, which is 3, and adds its width of 30.
        vertical.layoutChild(child, 10, 50);
        assertEquals(new Rect(3, 13, 33, 45), frame(child));
        vertical.offsetChild(child, new Rect(0, 10, 30, 40), 5.5f, 30f);
        assertEquals(27, child.getTop());
    }
}
