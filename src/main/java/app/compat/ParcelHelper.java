package app.compat;

import android.os.Parcel;

/**
 * Miscellaneous parcel/binder and arithmetic helpers.
 */
public final class ParcelHelper {

    /** Reads a Binder from parcel, wraps it as a {@link b4.a_2} interface, then recycles the parcel. */
    public static b4.a_2 readBinderInterface(final Parcel parcel) {
        final b4.a_2 result = b4.a_2.a_3.X(parcel.readStrongBinder());
        // The parcel is recycled right after the binder is read, so callers must not use it again.
        parcel.recycle();
        return result;
    }

    /** Concatenates prefix, count, separator and total in that order. */
    public static String concatMixed(final String prefix, final int count,
                                     final String sep, final int total) {
        // Evaluation runs left to right from a String, so the ints are never summed: ("a", 1, "/",
        // 2) gives "a1/2".
        return prefix + count + sep + total;
    }

    /** Returns (value - min) * scale + offset. */
    public static float scaleOffset(final float value, final float min,
                                    final float scale, final float offset) {
        // Example: value 5, min 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
        return (value - min) * scale + offset;
    }

    /** Concatenates two strings. */
    public static String concatStrings(final String prefix, final String suffix) {
        return prefix + suffix;
    }
}
