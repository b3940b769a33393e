/* Stand-in for AndroidX ActionBar. */
package f;

public abstract class a_2 {
    /** setDisplayHomeAsUpEnabled(true): shows the back arrow. */
    public void a() {
        f(4, 4);
    }

    /** setDisplayOptions(options, mask) */
    public abstract void f(int options, int mask);
}
