/* Stand-in for AndroidX ActivityResultRegistry: gives each key a request code and routes results back. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRegistry {
    final Activity activity;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, ActivityResultRegistry$a> launchers = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** register(key, lifecycleOwner, contract, callback); codes start above the 16-bit range apps use. */
    public Object d(String key, Object owner, d.c_2 contract, b_2 callback) {
        // Codes count up from 0x10000 and the owner is ignored; AndroidX picks random codes and
        // follows the owner's lifecycle.
        int code = codes.computeIfAbsent(key, k -> 0x10000 + codes.size());
        ActivityResultRegistry$a launcher = new ActivityResultRegistry$a(this, code, contract, callback);
        launchers.put(code, launcher);
        return launcher;
    }

    /** Hands a result to the callback registered under its request code; false if none is. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultRegistry$a launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.callback.a(launcher.contract.b(resultCode, data));
        return true;
    }
}
