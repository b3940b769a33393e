/* Stand-in for the User Messaging Platform's FormError: code a, message b. */
package u5;

public class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        a = code;
        b = message;
    }
}
