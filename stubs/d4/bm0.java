// Stand-in for an ads SDK listener with two no-argument callbacks.
package d4;

public interface bm0 {
    void d();

    void b();
}
