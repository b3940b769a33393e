/*
 * Handles a language pick in PdfListActivity: after a one-second guard against repeated taps it
 * saves the code under "Language" in the "Settings" preferences and applies the locale to the
 * process default and to the activity's resources. It then closes the picker dialog and hands off
 * to LocaleChangeProgressTask, which fills a progress bar and restarts from the splash screen.
 */
package app.pdf.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;

import com.sellavel.LectordePDF.LanguageAdapter;
import com.sellavel.LectordePDF.PdfListActivity;

import java.util.Locale;

public final class LanguageSelectionListener implements LanguageAdapter.OnLanguageClickListener {
    public final PdfListActivity activity;
    public final Dialog dialog;

    public LanguageSelectionListener(PdfListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // com.sellavel.LectordePDF.LanguageAdapter.OnLanguageClickListener
    public final void onLanguageSelected(LanguageItem language) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore selections made within a second of the previous one
        boolean accepted;
        // lastClickTime lives on the activity and changes only on accepted taps. If the last
        // accepted tap came at 5000 ms, one at 5800 is dropped and the next accepted tap must come
        // after 6000; a gap of exactly 1000 ms is dropped too.
        if (currentTimeMillis - activity.lastClickTime > 1000L) {
            activity.lastClickTime = currentTimeMillis;
            accepted = true;
        } else {
            accepted = false;
        }
        if (accepted) {
            activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("Language", language.code).apply();
            Locale locale = new Locale(language.code);
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            // The configuration is copied so that setLocale does not alter the object the
            // resources still hold.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            activity.getBaseContext().getResources()
                    .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
            activity.createConfigurationContext(configuration);
            dialog.dismiss();
            ProgressDialog progressDialog = new ProgressDialog(activity);
            // The dialog is not cancelable, so it stays up until
            // the restart.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The counter array and the handler go to the task, which reposts itself on this same
            // handler.
            int[] progress = {0};
            Handler handler = new Handler();
            handler.post(new LocaleChangeProgressTask(activity, progress, progressDialog, handler));
        }
    }
}
