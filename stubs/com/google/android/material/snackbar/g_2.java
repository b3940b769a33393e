/* Stand-in for Material SnackbarManager: one bar shown at a time, each removed when its time is up. */
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class g_2 {
    /** SnackbarManager.Callback: a() shows the bar, b(event) dismisses it. */
    public interface b_2 {
        void a();

        void b(int event);
    }

    /** SnackbarRecord: b is the duration (-2 indefinite, -1 short, 0 long, else milliseconds). */
    public static final class c_2 {
        public int b;
        /**
         * The callback is held strongly, so it never becomes null here, whereas the library keeps
         * only a weak reference to it.
         */
        final b_2 a;

        public c_2(int duration, b_2 callback) {
            b = duration;
            a = callback;
        }
    }

    private static g_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timedOut((c_2) message.obj);
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static synchronized g_2 b() {
        if (instance == null) instance = new g_2();
        return instance;
    }

    /** Is the callback the current bar's? */
    public boolean c(b_2 callback) {
        return c != null && c.a == callback;
    }

    /** Is the callback the next bar's? */
    public boolean d(b_2 callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the record's timeout: short 1500 ms, long 2750 ms. */
    public void g(c_2 record) {
        if (record.b == -2) return;
        b.sendMessageDelayed(Message.obtain(b, 0, record), record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750);
    }

    /** Dismisses the record's bar with the event (2 timeout, 4 consecutive); false if it has no callback. */
    public boolean a(c_2 record, int event) {
        if (record.a == null) return false;
        b.removeCallbacksAndMessages(record);
        record.a.b(event);
        return true;
    }

    /** Shows the next bar, which becomes the current one. */
    public void h() {
        if (d == null) return;
        c = d;
        d = null;
        c.a.a();
    }

    void shown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) g(c);
        }
    }

    void dismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timedOut(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) a(record, 2);
        }
    }
}
