/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (onAdFailedToLoad h, onAdLoaded l). */
package e3;

public abstract class b_2 {
    public void h(s2.k_2 error) {
    }

    public void l(Object ad) {
    }

    public void l(a_2 ad) {
    }
}
