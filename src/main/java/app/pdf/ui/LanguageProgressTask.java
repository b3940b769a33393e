/*
 * Runnable that raises progress[0] by 10 and updates the dialog, reposting itself on the given
 * Handler every 100 ms until the value reaches 100; that run dismisses the dialog, starts
 * SplashMainActivity2 and finishes MainActivity. The one-element array keeps the count between
 * runs, so a start of 0 takes eleven runs.
 */
package app.pdf.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.sellavel.LectordePDF.MainActivity;
import com.sellavel.LectordePDF.SplashMainActivity2;

public final class LanguageProgressTask implements Runnable {
    public final MainActivity activity;
    public final ProgressDialog dialog;
    public final Handler handler;
    public final int[] progress;

    public LanguageProgressTask(MainActivity activity, int[] progress, ProgressDialog dialog, Handler handler) {
        this.activity = activity;
        this.progress = progress;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.progress[0] < 100) {
            this.progress[0] += 10;
            this.dialog.setProgress(this.progress[0]);
            this.handler.postDelayed(this, 100L);
            return;
        }
        this.dialog.dismiss();
        // Restart from the splash screen so the new locale is applied everywhere
        Intent intent = new Intent(activity.getApplicationContext(), SplashMainActivity2.class);
        // CLEAR_TASK together with NEW_TASK drops the existing task, so back does not return to
        // the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
