// Stand-in for an ads SDK listener with one no-argument callback.
package m3;

public interface a_2 {
    void h();
}
