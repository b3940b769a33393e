/* Stand-in for Google Mobile Ads' LoadAdError: code a, message b. */
package s2;

public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b;
    }
}
