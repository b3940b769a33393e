/*
 * Casts target to SplashMainActivity2 when run and posts a DelayedCardTask of kind 1 to that
 * activity's handler, due 1000 ms later; run never reads kind.
 */
package androidx.appcompat.widget;

import app.pdf.ui.DelayedCardTask;

import com.sellavel.LectordePDF.SplashMainActivity2;

/**
 * The splash's step after a message has faded in (kind 2): the message stays 1000 ms, then
 * DelayedCardTask moves on to the next one.
 */
public final class d1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A target of any other type throws ClassCastException here.
        SplashMainActivity2 activity = (SplashMainActivity2) target;
        activity.handler.postDelayed(new DelayedCardTask(activity, 1), 1000L);
    }
}
