/*
 * Forces the splash flow forward when it stalls: if either the message step or the ad step is
 * unfinished, it marks both done and calls proceedIfReady.
 */
package app.pdf.ui;

import android.util.Log;

import com.sellavel.LectordePDF.SplashMainActivity2;

public final class SecurityTimeoutRunnable implements Runnable {
    public final SplashMainActivity2 activity;

    public SecurityTimeoutRunnable(SplashMainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.messagesDone || !activity.adStepDone) {
            Log.d("SplashScreen", "Security timeout triggered");
            activity.adStepDone = true;
            activity.messagesDone = true;
            activity.proceedIfReady();
        }
    }
}
