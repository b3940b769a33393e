/*
 * Robolectric tests that drive PdfListActivity through its rows, popup menus, dialogs and options
 * menu, checking both the rows shown and the saved "PdfListPrefs" set. Before each test, setUp
 * registers PdfProvider, writes two PDFs through it and seeds the set with "uri|name" entries, so
 * every activity started afterwards loads those two. Dialogs and popups are taken as the latest
 * ones Robolectric recorded, so each helper call must come after the step that opened them.
 */
package com.sellavel.LectordePDF;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfListActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    Uri alpha;
    Uri beta;

    @Before
    public void setUp() throws Exception {
        // make writes into the folder that register creates, so register must run first.
        PdfProvider.register();
        alpha = PdfProvider.make("Alpha.pdf");
        beta = PdfProvider.make("beta.pdf");
        // Each entry joins the URI and the display name with "|". commit writes synchronously, so
        // the activity built later in the test sees both entries.
        app.getSharedPreferences("PdfListPrefs", 0).edit().putStringSet("pdfUris",
                new HashSet<>(Arrays.asList(alpha + "|Alpha.pdf", beta + "|beta.pdf"))).commit();
    }

    PdfListActivity start(Intent intent) {
        return Robolectric.buildActivity(PdfListActivity.class, intent).setup().get();
    }

    /** The names the list's rows show, in order. */
    static List<String> names(PdfListActivity list) {
        // Builds each row afresh with getView, so the names follow the adapter's current, possibly
        // filtered, count. After the "ALP" search this gives [Alpha.pdf].
        return IntStream.range(0, list.adapter.getCount())
                .mapToObj(i -> ((TextView) list.adapter.getView(i, null, list.listView).findViewById(R.id.pdfNameTextView)).getText().toString())
                .collect(Collectors.toList());
    }

    static Set<String> saved(PdfListActivity list) {
        return list.getSharedPreferences("PdfListPrefs", 0).getStringSet("pdfUris", null);
    }

    /** Opens the row's popup from its menu icon and picks the item. */
    static void pick(PdfListActivity list, Uri uri, int item) {
        // The row index comes from displayedUris, the rows shown, so after a search the click
        // reaches the matching row rather than that URI's position in allUris.
        list.adapter.getView(list.displayedUris.indexOf(uri), null, list.listView).findViewById(R.id.icono).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the item listener that the activity set on that popup, passing the item looked up
        // by its id.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted to the main looper before the asserts that follow.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void savedEntriesShownByName_searchFiltersIgnoringCase() {
        PdfListActivity list = start(null);
        // Compared as sets, since the rows come from a saved string set.
        assertEquals(new HashSet<>(Arrays.asList("Alpha.pdf", "beta.pdf")), new HashSet<>(names(list)));
        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // "ALP" matches only Alpha.pdf, which shows that case is ignored. Submit is false, so the
        // filter follows the text change alone.
        search.setQuery("ALP", false);
        assertEquals(Arrays.asList("Alpha.pdf"), names(list));
        search.setQuery("", true);
        assertEquals(2, names(list).size());
    }

    @Test
    public void addPdfIntentAndPickerAddAndSave_cancelledPickerShowsToast() throws Exception {
        Uri gamma = PdfProvider.make("Gamma.pdf");
        PdfListActivity list = start(new Intent("ADD_PDF").putExtra("pdfUri", gamma.toString()));
        assertTrue(list.allUris.contains(gamma));
        assertTrue(saved(list).contains(gamma + "|Gamma.pdf"));

        Uri delta = PdfProvider.make("Delta.pdf");
        shadowOf(list).clickMenuItem(R.id.addfile);
        ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker result comes back as the data URI. The entries are now Alpha, beta, Gamma and
        // Delta, so 4 are saved.
        shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(delta));
        assertTrue(names(list).contains("Delta.pdf"));
        assertEquals(4, saved(list).size());

        shadowOf(list).clickMenuItem(R.id.addfile);
        // A cancelled picker with null data shows the toast and adds nothing, so the count stays
        // at 4.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(list.getString(R.string.no_se_seleccion_ning_n_archivo_pdff), ShadowToast.getTextOfLatestToast());
        assertEquals(4, list.allUris.size());
    }

    @Test
    public void renameCopiesToNewDocumentAndSaves_emptyNameSetsError() throws Exception {
        PdfListActivity list = start(null);
        pick(list, alpha, R.id.renombrarpdf);
        EditText name = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The field starts with the name less its ".pdf" ending: Alpha.pdf gives Alpha.
        assertEquals("Alpha", name.getText().toString());
        // Blank space counts as no name, so the dialog sets an error on the field instead of
        // renaming.
        name.setText("  ");
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(list.getString(R.string.enter_pdf_name_error), name.getError().toString());

        // Read before the rename, so that the renamed document can be compared byte for byte.
        byte[] bytes = java.nio.file.Files.readAllBytes(PdfProvider.file(alpha).toPath());
        pick(list, alpha, R.id.renombrarpdf);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Report");
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        // The typed Report gets ".pdf" added and becomes the display name of the new media
        // document. PdfProvider.insert appends that name to the insert URI, which gives this one.
        Uri renamed = Uri.parse("content://media/external/file/Report.pdf");
        assertTrue(list.allUris.contains(renamed) && !list.allUris.contains(alpha));
        assertEquals(new HashSet<>(Arrays.asList(renamed + "|Report.pdf", beta + "|beta.pdf")), saved(list));
        assertFalse(PdfProvider.file(alpha).exists());
        assertTrue(Arrays.equals(bytes, java.nio.file.Files.readAllBytes(PdfProvider.file(renamed).toPath())));
    }

    @Test
    public void renameOfADocumentWhoseAccessWasRevokedKeepsTheCopy() throws Exception {
        // A name that starts with Locked makes PdfProvider.delete throw SecurityException.
        Uri locked = PdfProvider.make("Locked.pdf");
        PdfListActivity list = start(new Intent("ADD_PDF").putExtra("pdfUri", locked.toString()));
        pick(list, locked, R.id.renombrarpdf);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Kept");
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        // Although PdfProvider refuses to delete the original, the rename still reports success
        // and the list swaps to the copy.
        assertEquals(list.getString(R.string.pdf_renombrado_exitosamente), ShadowToast.getTextOfLatestToast());
        assertTrue(list.allUris.contains(Uri.parse("content://media/external/file/Kept.pdf")) && !list.allUris.contains(locked));
    }

    @Test
    public void confirmedDeleteRemovesFromListAndPrefs() {
        PdfListActivity list = start(null);
        pick(list, alpha, R.id.borrarPdf);
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("beta.pdf"), names(list));
        assertEquals(new HashSet<>(Arrays.asList(beta + "|beta.pdf")), saved(list));
    }

    @Test
    public void afterASearchRenameAndDeleteActOnTheRowShown() {
        PdfListActivity list = start(null);
        // The rows follow the saved set's order, so first and second are read from allUris instead
        // of assuming Alpha and beta.
        Uri first = list.allUris.get(0);
        Uri second = list.allUris.get(1);
        RoboMenu menu = new RoboMenu(list);
        // Searching next for the second URI's file name leaves only its row, because neither
        // Alpha.pdf nor beta.pdf contains the other.
        list.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery(second.getLastPathSegment(), false);
        pick(list, second, R.id.renombrarpdf);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Report");
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        Uri renamed = Uri.parse("content://media/external/file/Report.pdf");
        assertEquals(Arrays.asList(first, renamed), list.allUris);
        pick(list, renamed, R.id.borrarPdf);
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList(first), list.allUris);
        // The names in setUp equal the URIs' last segments, so first's saved line can be rebuilt
        // from its URI.
        assertEquals(new HashSet<>(Arrays.asList(first + "|" + first.getLastPathSegment())), saved(list));
    }

    @Test
    public void viewOpensTheViewerWhichLoadsThatUri() {
        PdfListActivity list = start(null);
        pick(list, beta, R.id.verPdf);
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(beta, viewer.getData());
        PdfViewerActivity screen = Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
        assertEquals(2, screen.pdfView.getPageCount());
    }

    @Test
    public void languagePickSavesItAndRestartsFromTheSplash() {
        PdfListActivity list = start(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.findItem(R.id.action_change_language)).click();
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewLanguages);
        // getChildAt works because the RecyclerView stub binds every row up front. The seventh row
        // is the one that the assert below ties to "pt".
        languages.getChildAt(6).findViewById(R.id.cardViewLanguage).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("pt", app.getSharedPreferences("Settings", 0).getString("Language", null));
        assertEquals(SplashMainActivity2.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
