/*
 * Eager singleton; instance owns the only BitmapCache that this class creates.
 */
package core;

/** The app-wide services. */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    public final BitmapCache bitmapCache = new BitmapCache();
}
