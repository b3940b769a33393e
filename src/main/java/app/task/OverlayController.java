/*
 * Pairs an activity with the OverlayParams it was built with; both fields are final and set only
 * by the constructor.
 */
package app.task;

import android.app.Activity;

/** Controls an overlay shown in an activity. */
public class OverlayController {
    public final Activity activity;
    public final OverlayParams overlayParams;

    public OverlayController(Activity activity, OverlayParams overlayParams) {
        this.activity = activity;
        this.overlayParams = overlayParams;
    }
}
