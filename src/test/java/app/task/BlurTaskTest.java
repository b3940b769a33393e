/*
 * Runs BlurTask for an activity and checks the window background it sets from the bitmap cached
 * under a key. The background appears only after the main looper runs. It is blurred with the
 * requested radius when blur is on and the radius is in range, and shown unchanged otherwise. When
 * the key has no bitmap, the background is left alone. Through the recorder shadow, a non-null
 * radius means a blur was requested.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.renderscript.ScriptIntrinsicBlur;

import core.AppServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlurTaskTest.BlurRadiusRecorder.class)
public class BlurTaskTest {
    /** Robolectric's RenderScript draws nothing: this records the radius a blur is asked for. */
    @Implements(ScriptIntrinsicBlur.class)
    public static class BlurRadiusRecorder {
        /**
         * Static so the shadow instance and the test see the same value; null means no radius was
         * set.
         */
        static Float radius;

        @Implementation
        protected void setRadius(float radius) {
            BlurRadiusRecorder.radius = radius;
        }
    }

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Bitmap cached = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    @Before
    public void cacheBitmap() {
        // Reset before each test, because the static field would otherwise carry a radius over
        // from an earlier test.
        BlurRadiusRecorder.radius = null;
        // Puts the 8x8 bitmap where the task is expected to find it under the key background.
        AppServices.instance.bitmapCache.bitmaps.put("background", cached);
    }

    private Drawable runTask(String key, boolean blurEnabled, float blurRadius) {
        BackgroundOptions options = new BackgroundOptions(key, blurEnabled, blurRadius);
        new BlurTask(new OverlayController(activity, new OverlayParams(options))).run();
        return activity.getWindow().getDecorView().getBackground();
    }

    @Test
    public void cachedBitmapBecomesWindowBackgroundOnMainThread() {
        Drawable before = activity.getWindow().getDecorView().getBackground();
        // Right after run the background is still unchanged, so the change is posted to the main
        // thread and only lands when the looper idles.
        assertSame(before, runTask("background", true, 25f));
        shadowOf(Looper.getMainLooper()).idle();
        BitmapDrawable background = (BitmapDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(8, background.getBitmap().getWidth());
        assertEquals(25f, BlurRadiusRecorder.radius, 0f);
    }

    @Test
    public void bitmapIsShownAsItIsWhenBlurIsOffOrRadiusOutOfRange() {
        // Rows are the blur flag (1 means on) and the radius: blur off, radius 0 and radius 25.5
        // must all skip the blur and show the very same Bitmap object, while 25 in the first test
        // is blurred.
        float[][] cases = {{0f, 5f}, {1f, 0f}, {1f, 25.5f}};
        for (float[] blurCase : cases) {
            runTask("background", blurCase[0] == 1f, blurCase[1]);
            shadowOf(Looper.getMainLooper()).idle();
            BitmapDrawable background = (BitmapDrawable) activity.getWindow().getDecorView().getBackground();
            assertSame(cached, background.getBitmap());
            assertNull(BlurRadiusRecorder.radius);
        }
    }

    @Test
    public void noCachedBitmapChangesNothing() {
        Drawable before = activity.getWindow().getDecorView().getBackground();
        runTask("missing", true, 5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, activity.getWindow().getDecorView().getBackground());
        assertNull(BlurRadiusRecorder.radius);
    }
}
