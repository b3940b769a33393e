/* Stand-in for Google Mobile Ads' InterstitialAd: loading answers as for an unknown ad unit, so no ad is ever handed over. */
package e3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    /**
     * Context, ad unit id and request go unused here, unlike the SDK's load, which sends them.
     */
    public static void b(Context context, String adUnitId, s2.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.h(new s2.k_2(3, "No ad config.")));
    }

    public abstract void c(androidx.activity.result.c_2 callback);

    public abstract void e(Activity activity);
}
