/*
 * Immutable wrapper around a BackgroundOptions; OverlayController keeps one alongside its
 * activity.
 */
package app.task;

/** The parameters an overlay is shown with. */
public class OverlayParams {
    public final BackgroundOptions backgroundOptions;

    public OverlayParams(BackgroundOptions backgroundOptions) {
        this.backgroundOptions = backgroundOptions;
    }
}
