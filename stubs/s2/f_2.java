/* Stand-in for Google Mobile Ads' AdRequest, built from its Builder a_2. */
package s2;

public class f_2 {
    /**
     * The builder is ignored here, while Google Mobile Ads' AdRequest copies the builder's
     * settings.
     */
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
