// Stand-in for an ads SDK listener with one callback.
package d4;

public interface cp0 {
    void y();
}
