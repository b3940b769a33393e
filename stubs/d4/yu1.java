// Stand-in for a media player's timeout exception; a is the operation that timed out.
package d4;

public class yu1 extends RuntimeException {
    public final int a;

    public yu1(int operation) {
        super("Operation " + operation + " timed out");
        a = operation;
    }
}
