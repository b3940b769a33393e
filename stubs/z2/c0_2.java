// Stand-in for an ads SDK listener with one no-argument callback.
package z2;

public interface c0_2 {
    void d();
}
