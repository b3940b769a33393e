/*
 * Click listener for the language adapter, bound to one MainActivity and its language dialog. A
 * pick that passes the debounce goes through saveAndApply, closes the dialog and shows a
 * non-cancelable horizontal ProgressDialog with a maximum of 100. It then posts a
 * LanguageProgressTask that receives the activity, a counter array starting at 0, the dialog and
 * the same Handler. saveAndApply is static and is also called from inicio.selectLanguage.
 */
package language;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;

import app.pdf.ui.LanguageItem;
import app.pdf.ui.LanguageProgressTask;

import com.sellavel.LectordePDF.LanguageAdapter;
import com.sellavel.LectordePDF.MainActivity;

import java.util.Locale;

/**
 * The main screen's language pick: saves the code, applies the locale and restarts from the
 * splash after a one-second progress dialog. Picks within a second of the last one are ignored.
 */
public final class LanguageSelectListener implements LanguageAdapter.OnLanguageClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Starting at 0 lets the first pick through. Example: with picks at 5000 and 5800 ms only the
     * first is kept, because 800 <= 1000, while a pick at 6001 passes.
     */
    public long lastClickTime = 0;

    public LanguageSelectListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onLanguageSelected(LanguageItem language) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime <= 1000L) {
            return;
        }
        lastClickTime = currentTimeMillis;
        saveAndApply(activity, language.code);
        dialog.dismiss();
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // for a click.
        Handler handler = new Handler();
        handler.post(new LanguageProgressTask(activity, new int[] {0}, progressDialog, handler));
    }

    /** Saves code as "Language" in "Settings" and applies it as the locale of activity's resources. */
    public static void saveAndApply(Activity activity, String code) {
        activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("Language", code).apply();
        // Locale.setDefault changes the default for the whole process, not just for this activity.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
