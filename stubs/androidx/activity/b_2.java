/* Stand-in for a shrunk outline helper that R8 put in androidx.activity: b(s) starts a StringBuilder. */
package androidx.activity;

public final class b_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
