// Stand-in for an ads SDK listener with one callback.
package d4;

public interface ai1 {
    void q0();
}
