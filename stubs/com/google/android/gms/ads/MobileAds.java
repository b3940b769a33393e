/* Stand-in for Google Mobile Ads' MobileAds: start-up only reports that it is done. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void a(Context context, x2.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
