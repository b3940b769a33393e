/*
 * Checks the scroll offsets CarouselSmoothScroller gives for a target child. For the same keyline
 * state, the pair from f and g is (-120, 0) on a horizontal carousel and (0, -120) on a vertical
 * one. Without keylines the pair is (0, 0).
 */
package carousel.layout;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.KeylineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselSmoothScrollerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private int[] offsets(boolean horizontal, KeylineState keylines) {
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < 5; i++) {
            parent.addView(new View(context));
        }
        // A 200 by 100 carousel with no padding; w receives the keyline state, and r is set to 10,
        // the first term of the expected 10 - 130.
        CarouselLayoutManager carousel = new CarouselLayoutManager(horizontal, false, 200, 100, new Rect());
        carousel.w = keylines;
        carousel.r = 10;
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(carousel, context);
        // Index 3 is the item the expected offset in the test's comment is worked out for.
        View target = parent.getChildAt(3);
        return new int[] {scroller.f(target, 0), scroller.g(target, 0)};
    }

    @Test
    public void offsetOnlyAlongCarouselDirection() {
        // Item 3 of size 50 lines up with keyline 20 at scroll offset 130: 10 - 130.
        KeylineState keylines = new KeylineState(50f, 20f);
        assertArrayEquals(new int[] {-120, 0}, offsets(true, keylines));
        assertArrayEquals(new int[] {0, -120}, offsets(false, keylines));
        // Without keyline state, no offset is produced in either direction.
        assertArrayEquals(new int[] {0, 0}, offsets(true, null));
    }
}
