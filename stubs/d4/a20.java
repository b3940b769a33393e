// Stand-in for an ads SDK class whose static int the overlay adapter reads.
package d4;

public class a20 {
    public static int l;
}
