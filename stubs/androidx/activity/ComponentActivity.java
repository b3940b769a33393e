/* Stand-in for AndroidX ComponentActivity: activity-result registry and retained custom state. */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultRegistry;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    /** Next local request number, used in registry keys. */
    public final AtomicInteger u = new AtomicInteger();
    public final ActivityResultRegistry v = new ActivityResultRegistry(this);

    public static final class NonConfigurationInstances {
        public Object custom;
    }

    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // Unlike AndroidX ComponentActivity, which also retains the ViewModelStore, this stub
        // keeps only the custom object and returns null when it is null.
        Object custom = onRetainCustomNonConfigurationInstance();
        if (custom == null) return null;
        NonConfigurationInstances instances = new NonConfigurationInstances();
        instances.custom = custom;
        return instances;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!v.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
