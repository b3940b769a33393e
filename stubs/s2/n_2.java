// Stand-in for an ads SDK no-argument callback.
package s2;

public interface n_2 {
    void c();
}
