/*
 * Follows the app's screens from its launch intent, building each activity with the intent that
 * started it. Its visible texts, and those of a showing dialog, are printed whenever they change
 * while the main looper advances in 100 ms steps. A newly started activity's intent becomes the
 * next screen. The run ends after 15 seconds pass with none.
 */
package com.sellavel.LectordePDF;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android starts its launcher, runs the clock screen after screen and prints
 * each screen's class and the texts it shows: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // Loading by name lets any started activity be built; asSubclass throws
            // ClassCastException if the component is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println(screen.getName());
            // Starts empty, so a screen showing no texts is never printed.
            String shown = "";
            int ms = 0;
            do {
                List<String> texts = new ArrayList<>();
                texts(activity.getWindow().getDecorView(), texts);
                // Only the most recent dialog is read, so an older one still showing behind it is
                // not printed.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    texts.add("dialog:");
                    texts(dialog.getWindow().getDecorView(), texts);
                }
                if (!String.join(" | ", texts).equals(shown)) {
                    System.out.println("  " + (shown = String.join(" | ", texts)));
                }
                // Advancing the looper clock 100 ms per pass lets delayed posts run.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            } while ((intent = shadowOf(app).getNextStartedActivity()) == null && (ms += 100) < 15000);
        }
    }

    /** Adds the texts of the visible TextViews under view, in layout order. */
    static void texts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
