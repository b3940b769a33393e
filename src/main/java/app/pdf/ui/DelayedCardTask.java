/*
 * Runnable with two jobs chosen by type: 0 turns a language card white, and any other value
 * advances a SplashMainActivity2 message sequence. target must match type, since each branch casts
 * it.
 */
package app.pdf.ui;

import android.graphics.Color;

import com.sellavel.LectordePDF.LanguageAdapter;
import com.sellavel.LectordePDF.SplashMainActivity2;

public final class DelayedCardTask implements Runnable {
    public final int type;
    public final Object target;

    public DelayedCardTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((LanguageAdapter.LanguageViewHolder) this.target).cardView.setCardBackgroundColor(Color.WHITE);
                return;
            default:
                SplashMainActivity2 splashMainActivity2 = (SplashMainActivity2) this.target;
                // While paused, the index stays put and nothing is posted.
                if (!splashMainActivity2.paused) {
                    splashMainActivity2.messageIndex++;
                    // The index rises before the check: with three messages, index 1 becomes 2 and
                    // showNextMessage runs; index 2 becomes 3 and SplashStartRunnable is posted
                    // after 2000 ms.
                    if (splashMainActivity2.messageIndex < splashMainActivity2.messages.length) {
                        splashMainActivity2.showNextMessage();
                        return;
                    } else {
                        splashMainActivity2.handler.postDelayed(new SplashStartRunnable(splashMainActivity2), 2000L);
                        return;
                    }
                }
                return;
        }
    }
}
