/*
 * Records the outcome of an ad load on the splash activity: success stores the loaded object as
 * interstitialAd, failure logs the error and clears it, and both mark the ad step done before
 * calling proceedIfReady.
 */
package app.pdf.ui;

import android.util.Log;

import com.sellavel.LectordePDF.SplashMainActivity2;

public final class AdLoadCallback extends e3.b_2 {
    public final SplashMainActivity2 activity;

    public AdLoadCallback(SplashMainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void h(s2.k_2 adError) {
        Log.d("SplashScreen", "Ad failed to load: " + adError.b);
        activity.adStepDone = true;
        activity.interstitialAd = null;
        activity.proceedIfReady();
    }

    @Override
    public final void l(Object loadedAd) {
        e3.a_2 interstitialAd = (e3.a_2) loadedAd;
        Log.d("SplashScreen", "Ad loaded successfully");
        activity.interstitialAd = interstitialAd;
        activity.adStepDone = true;
        activity.proceedIfReady();
    }
}
