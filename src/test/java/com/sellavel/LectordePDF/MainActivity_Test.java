/*
 * Drives MainActivity_ and MainActivity with a PDF served by PdfProvider. Picking a file saves its
 * URI and loads it, and a saved URI reopens at start and survives recreation with its page. The
 * language dialog saves a choice and restarts the splash. Leaving takes two presses of back. The
 * saved URI in SharedPreferences is what links one activity instance to the next.
 */
package com.sellavel.LectordePDF;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_Test {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences the activity is expected to save the picked URI in, under persistedUri.
     */
    final SharedPreferences persisted = app.getSharedPreferences("com.example.LectordePDF", 0);
    Uri document;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registered again for each test; the document it makes has two pages, as the page counts
        // and titles below show.
        PdfProvider.register();
        document = PdfProvider.make("Guide.pdf");
    }

    @Test
    public void pickedPdfIsPersistedAndLoaded_noUriShowsToast() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.pickFile);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // Request code 123 and ACTION_OPEN_DOCUMENT identify the picker; the same code is later
        // passed straight to MainActivity.onActivityResult.
        assertEquals(123, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The result is delivered synchronously, so the URI is saved, both pages are loaded and
        // the title reads the name plus 1/2 before the asserts run.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(document.toString(), persisted.getString("persistedUri", null));
        assertEquals(2, main.pdfView.getPageCount());
        assertEquals("Guide.pdf 1/2", main.getTitle().toString());
        assertEquals("- Part two, p 1", ShadowLog.getLogsForTag("b").get(0).msg);

        shadowOf(main).clickMenuItem(R.id.pickFile);
        // An OK result without a data URI shows the no-file toast instead of loading anything.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(main.getString(R.string.no_se_seleccion_ning_n_archivo), ShadowToast.getTextOfLatestToast());

        MainActivity viewer = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewer.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(2, viewer.pdfView.getPageCount());
    }

    @Test
    public void persistedPdfReopensOnStart_rotationKeepsUriAndPage() {
        // commit writes synchronously, so the URI is saved before setup reads it.
        persisted.edit().putString("persistedUri", document.toString()).commit();
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        assertEquals(2, controller.get().pdfView.getPageCount());
        assertEquals("Guide.pdf 1/2", controller.get().getTitle().toString());
        // Page index 1 of 2 is shown as 2/2; recreate must restore both the URI and that page.
        controller.get().onPageChanged(1, 2);

        MainActivity_ rotated = controller.recreate().get();
        assertEquals(document, rotated.pdfUri);
        assertEquals(1, rotated.pdfView.getCurrentPage());
        assertEquals("Guide.pdf 2/2", rotated.getTitle().toString());
    }

    @Test
    public void languageChangeSavesItAndRestartsTheSplashInIt() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_change_language);
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewLanguages);
        assertEquals(14, languages.getChildCount());
        // Row 1 is Spanish, and its card, not the row, takes the click.
        View spanish = languages.getChildAt(1);
        assertEquals("Español", ((TextView) spanish.findViewById(R.id.textViewLanguage)).getText().toString());
        spanish.findViewById(R.id.cardViewLanguage).performClick();
        // Advancing 1200 ms lets work posted with a delay after the click run before finishing and
        // the restart are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));

        assertEquals("es", app.getSharedPreferences("Settings", 0).getString("Language", null));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashMainActivity2.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The splash built from the restart intent must show its loading text in Spanish once 400
        // ms have passed.
        SplashMainActivity2 splash = Robolectric.buildActivity(SplashMainActivity2.class, restart).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Bienvenido a tu galería", splash.loadingText.getText().toString());
    }

    @Test
    public void backShowsTheSnackbarThenLeaves() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Three seconds pass first, so whatever the screen posts at start has run before back is
        // pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        // The first back only shows the snackbar text; the second finishes the activity.
        assertTrue(shows(main.findViewById(android.R.id.content), main.getString(R.string.Presioneatrásdenuevoparasalir)));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first search for a TextView with exactly this text; a TextView that does not match
     * ends its branch, and hidden views are not skipped.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
