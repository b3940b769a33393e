// Stand-in for an ads SDK listener with one callback.
package d4;

public interface c50 {
    void c();
}
