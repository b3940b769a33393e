/*
 * Finishes the consent step for the activity: a non-null form error is logged with its two fields,
 * and completionListener.onComplete runs whether or not an error is passed.
 */
package app.pdf.ui;

import android.util.Log;

import com.sellavel.LectordePDF.inicio;

public final class LoadErrorCallback implements u5.b_2.a_2 {
    public final inicio activity;
    public LoadErrorCallback(inicio activity) {
        this.activity = activity;
    }
    @Override
    public final void a(u5.f_2 formError) {
        if (formError != null) {
            Log.w(
                    "ContentValues",
                    String.format(
                            "%s: %s", formError.a, formError.b));
        }
        activity.completionListener.onComplete();
    }
}
