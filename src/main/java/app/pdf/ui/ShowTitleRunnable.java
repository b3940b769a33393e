/*
 * Unless the splash activity is paused, puts the title on its loading text, keeps a copy in
 * pausedText, and fades the view to full opacity over 300 ms, then runs an end action.
 */
package app.pdf.ui;

import androidx.appcompat.widget.d1_2;

import com.sellavel.LectordePDF.SplashMainActivity2;

public final class ShowTitleRunnable implements Runnable {
    public final SplashMainActivity2 activity;
    public final String title;

    public ShowTitleRunnable(SplashMainActivity2 activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void run() {
        if (activity.paused) return;
        activity.loadingText.setText(title);
        activity.pausedText = title;
        activity.loadingText.animate().alpha(1f).setDuration(300).withEndAction(
                new d1_2(activity, 2)).start();
    }
}
