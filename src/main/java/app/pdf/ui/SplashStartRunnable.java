/*
 * Wraps the activity's showNextMessage call in a Runnable so it can be scheduled; running it
 * advances to the next message.
 */
package app.pdf.ui;

import com.sellavel.LectordePDF.SplashMainActivity2;

public final class SplashStartRunnable implements Runnable {
    public final SplashMainActivity2 activity;

    public SplashStartRunnable(SplashMainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showNextMessage();
    }
}
