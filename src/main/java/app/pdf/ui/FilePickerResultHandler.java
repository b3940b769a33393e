/*
 * One object serves two callbacks for an activity held as f.g_2: a handles a result carrying a
 * file uri for PdfListActivity, and onLanguageSelected forwards to inicio.selectLanguage. Each
 * path casts the same field to a different activity class, so an instance only works for the
 * callback matching the activity it was built with.
 */
package app.pdf.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sellavel.LectordePDF.LanguageAdapter;
import com.sellavel.LectordePDF.PdfListActivity;
import com.sellavel.LectordePDF.R;
import com.sellavel.LectordePDF.inicio;

public final class FilePickerResultHandler implements androidx.activity.result.b_2, LanguageAdapter.OnLanguageClickListener {
    public final f.g_2 activity;

    public FilePickerResultHandler(f.g_2 activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        final PdfListActivity activity = (PdfListActivity) this.activity;
        final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        // Any result other than RESULT_OK, or a missing intent, counts as no selection.
        if (result.l != Activity.RESULT_OK || result.m == null) {
            Toast.makeText(activity, R.string.no_se_seleccion_ning_n_archivo_pdff, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = result.m;
        Uri uri = intent.getData();
        if (uri != null) {
            // The grant is made persistable, for read and write, so the saved uris still open
            // after a restart.
            activity.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Nothing checks for duplicates, so picking a file already listed adds it again to
            // both lists before the adapter refresh and saveUris.
            activity.allUris.add(uri);
            activity.displayedUris.add(uri);
            activity.adapter.notifyDataSetChanged();
            activity.saveUris();
            return;
        }
        // Reached when the intent holds no uri; this case uses a different message string from the
        // no-result case.
        Toast.makeText(activity, R.string.no_se_seleccion_ning_n_archivo_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override // com.sellavel.LectordePDF.LanguageAdapter.OnLanguageClickListener
    public final void onLanguageSelected(LanguageItem language) {
        inicio.selectLanguage((inicio) this.activity, language);
    }
}
