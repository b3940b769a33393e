/* Stand-in for the User Messaging Platform's ConsentInformation: consent is never required; without a network the update fails. */
package u5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 getConsentInformation(Context context) {
        return new c_2(context.getApplicationContext());
    }

    /**
     * Takes no Activity or ConsentRequestParameters, which the User Messaging Platform call
     * requires; success here only means a connected network.
     */
    public void requestConsentInfoUpdate(d_2 onSuccess, e_2 onFailure) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                onSuccess.onConsentInfoUpdateSuccess();
            } else {
                onFailure.onConsentInfoUpdateFailure(new f_2(2, "No internet connection."));
            }
        });
    }
}
