/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener. */
package x2;

public interface b_2 {
    void a();
}
