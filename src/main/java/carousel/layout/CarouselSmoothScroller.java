/*
 * Smooth scroller that takes its direction from the carousel through a and works out the distance
 * to a target view from carousel state. f and g share one formula, r minus e1 of the view's
 * position and b1 of that position; h1() decides which of them uses it, and both return 0 when w
 * is null.
 */
package carousel.layout;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.o;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends o {
    public final CarouselLayoutManager carousel;

    public CarouselSmoothScroller(CarouselLayoutManager carousel, Context context) {
        super(context);
        this.carousel = carousel;
    }

    @Override
    public final PointF a(int targetPosition) {
        return this.carousel.a(targetPosition);
    }

    @Override
    public final int f(View targetView, int snapPreference) {
        if (this.carousel.w != null && this.carousel.h1()) {
            CarouselLayoutManager carouselLayoutManager = this.carousel;
            int targetPosition = carouselLayoutManager.S(targetView);
            float targetScrollOffset = carouselLayoutManager.e1(targetPosition, carouselLayoutManager.b1(targetPosition));
            // The cast truncates toward zero, so 12.7 becomes 12 and -12.7 becomes -12.
            return (int) (carouselLayoutManager.r - targetScrollOffset);
        }
        return 0;
    }

    @Override
    public final int g(View targetView, int snapPreference) {
        if (this.carousel.w != null && !this.carousel.h1()) {
            CarouselLayoutManager carouselLayoutManager = this.carousel;
            int targetPosition = carouselLayoutManager.S(targetView);
            float targetScrollOffset = carouselLayoutManager.e1(targetPosition, carouselLayoutManager.b1(targetPosition));
            return (int) (carouselLayoutManager.r - targetScrollOffset);
        }
        return 0;
    }
}
