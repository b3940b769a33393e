/*
 * Load callback that keeps its outcome in MainActivity.interstitialAd: h logs the error and clears
 * the field, and l casts the loaded object to e3.a_2 and stores it.
 */
package app.pdf.ui;

import android.util.Log;

import com.sellavel.LectordePDF.MainActivity;

public final class PdfAdLoadCallback extends e3.b_2 {
    public final MainActivity owner;

    public PdfAdLoadCallback(MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void h(s2.k_2 loadAdError) {
        Log.d("tag", loadAdError.toString());
        this.owner.interstitialAd = null;
    }

    @Override
    public final void l(Object loadedAd) {
        this.owner.interstitialAd = (e3.a_2) loadedAd;
        Log.i("tag", "onAdLoaded");
    }
}
