// Stand-in for a media player's playback exception: b makes one for an unexpected error with its code.
package d4;

public class yk2 extends Exception {
    public final int a;

    yk2(Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause);
        a = errorCode;
    }

    public static Object b(yu1 cause, int errorCode) {
        return new yk2(cause, errorCode);
    }
}
