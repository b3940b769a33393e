/*
 * Checks the inicio screen. After the main looper runs, it starts MainActivity_ and finishes,
 * whether or not there is a network. Its language menu saves the choice and restarts
 * SplashMainActivity2 with the task cleared.
 */
package com.sellavel.LectordePDF;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {
    /**
     * Not a test on its own: it builds a fresh inicio each call, so it can run once per network
     * state.
     */
    void endsOnTheMainScreen() {
        inicio screen = Robolectric.buildActivity(inicio.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void consentStepEndsOnTheMainScreen_alsoWhenTheUpdateFails() {
        endsOnTheMainScreen();
        // Logs for the tag accumulate, so none here and then exactly one after the network is
        // removed means only the second run logged, yet it still moved on.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        endsOnTheMainScreen();
        assertEquals(1, ShadowLog.getLogsForTag("ContentValues").size());
    }

    @Test
    public void languagePickSavesItAndRestartsFromTheSplash() {
        inicio screen = Robolectric.buildActivity(inicio.class).setup().get();
        shadowOf(screen).clickMenuItem(R.id.action_change_language);
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewLanguages);
        // All 14 language rows are laid out; the card in row 11 is expected to save the code de.
        assertEquals(14, languages.getChildCount());
        languages.getChildAt(11).findViewById(R.id.cardViewLanguage).performClick();
        assertEquals("de", screen.getSharedPreferences("Settings", 0).getString("Language", null));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashMainActivity2.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so the splash starts fresh.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
