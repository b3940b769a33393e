package app.compat;

import androidx.recyclerview.widget.RecyclerView;

/**
 * String-building helpers.
 */
public final class TextHelper {

    /** Appends the value of {@link RecyclerView#A} to builder and returns the builder's text. */
    public static String appendViewText(final RecyclerView view,
                                        final StringBuilder builder) {
        // The builder keeps what is appended, so reusing one builder across calls accumulates the
        // text.
        builder.append(view.A());
        return builder.toString();
    }

    /** Concatenates a string and an integer. */
    public static String concatWithInt(final String formatted, final int key) {
        // The int is written in decimal with its sign, so ("id", -3) gives "id-3".
        return formatted + key;
    }
}
