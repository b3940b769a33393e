/*
 * Robolectric tests of the SplashMainActivity2 start-up sequence under two network states.
 * messagesUntilInicio steps the main looper 100 ms at a time, recording each new loading text. It
 * then checks that inicio was started and that the texts were the five messages resolved in the
 * expected language. Each test first sets the network state and then checks the first SplashScreen
 * log line.
 */
package com.sellavel.LectordePDF;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.res.Resources;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SplashMainActivity2Test {
    final Application app = RuntimeEnvironment.getApplication();
    final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);

    /** Runs the clock until the splash leaves, collecting each message it shows in turn. */
    List<String> messagesUntilInicio(String language) {
        SplashMainActivity2 splash = Robolectric.buildActivity(SplashMainActivity2.class).setup().get();
        List<String> shown = new ArrayList<>();
        // At most 120 steps of 100 ms, which is 12 s of clock time. The loop ends as soon as the
        // splash is finishing.
        for (int ms = 0; ms < 12000 && !splash.isFinishing(); ms += 100) {
            String text = splash.loadingText.getText().toString();
            // Skips empty text and any repeat of the last message, so each message is recorded
            // once, in order.
            if (!text.isEmpty() && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text))) {
                shown.add(text);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(inicio.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Configuration configuration = new Configuration();
        configuration.setLocale(new Locale(language));
        // Strings are resolved for the given locale, so the expected list is in the splash's
        // language.
        Resources resources = app.createConfigurationContext(configuration).getResources();
        assertEquals(Arrays.asList(resources.getString(R.string.bienvenido_galeria), resources.getString(R.string.cargando_aplicacion),
                resources.getString(R.string.preparando_tu_espacio_notas), resources.getString(R.string.puede_haber_anuncios),
                resources.getString(R.string.listo_para_escribir)), shown);
        return shown;
    }

    @Test
    public void withNetworkShowsTheSavedLanguageThenInicio() {
        app.getSharedPreferences("Settings", 0).edit().putString("Language", "es").commit();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network Wi-Fi with the internet and validated capabilities, so the
        // splash sees a working connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        assertEquals("Bienvenido a tu galería", messagesUntilInicio("es").get(0));
        // The splash tries to load an ad, which fails here, and still reaches inicio with the
        // Spanish texts.
        assertTrue(ShadowLog.getLogsForTag("SplashScreen").get(0).msg.startsWith("Ad failed to load"));
    }

    @Test
    public void withoutNetworkSkipsTheAdAndShowsEnglishThenInicio() {
        shadowOf(connectivity).setDefaultNetworkActive(false);
        // No language is saved in this test, and the texts are expected in English.
        messagesUntilInicio("en");
        assertEquals("No network available, skipping ad", ShadowLog.getLogsForTag("SplashScreen").get(0).msg);
    }
}
