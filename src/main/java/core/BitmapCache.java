/*
 * Backed by a plain HashMap with no size limit and no synchronization.
 */
package core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Bitmaps kept in memory by key. */
public class BitmapCache {
    public final Map<String, Bitmap> bitmaps = new HashMap<>();
}
