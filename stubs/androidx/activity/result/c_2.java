/* Stand-in for Google Mobile Ads' FullScreenContentCallback (shrunk into this package). */
package androidx.activity.result;

public abstract class c_2 {
    public void g() {
    }

    public void i() {
    }
}
