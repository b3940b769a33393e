// Stand-in for an ads SDK object that can be destroyed (an ad view).
package d4;

public interface eb0 {
    void destroy();
}
