/* Stand-in for the User Messaging Platform's ConsentForm: no form is required, so it is dismissed at once. */
package u5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    public static void loadAndShowConsentFormIfRequired(Activity activity, a_2 onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.a(null));
    }

    public interface a_2 {
        void a(f_2 error);
    }
}
