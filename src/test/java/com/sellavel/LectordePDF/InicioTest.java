package com.sellavel.LectordePDF;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {
    void endsOnTheMainScreen() {
        inicio screen = Robolectric.buildActivity(inicio.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity_.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void consentStepEndsOnTheMainScreen_alsoWhenTheUpdateFails() {
        endsOnTheMainScreen();
        assertTrue(ShadowLog.getLogsForTag("ContentValues").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        endsOnTheMainScreen();
        assertEquals(1, ShadowLog.getLogsForTag("ContentValues").size());
    }
}
