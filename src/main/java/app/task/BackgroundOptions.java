/*
 * Immutable value nested in OverlayParams, which OverlayController holds; blurRadius is stored
 * even when blurEnabled is false, and nothing here checks either.
 */
package app.task;

/** How an overlay's background looks: the cached bitmap's key and its blur. */
public class BackgroundOptions {
    public final String bitmapKey;
    public final boolean blurEnabled;
    public final float blurRadius;

    public BackgroundOptions(String bitmapKey, boolean blurEnabled, float blurRadius) {
        this.bitmapKey = bitmapKey;
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
    }
}
