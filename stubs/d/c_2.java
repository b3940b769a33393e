/* Stand-in for AndroidX ActivityResultContracts.StartActivityForResult. */
package d;

import android.content.Intent;
import androidx.activity.result.a_2;

public class c_2 {
    /** createIntent: the input is the intent to start. */
    public Intent a(Object input) {
        return (Intent) input;
    }

    /** parseResult */
    public Object b(int resultCode, Intent data) {
        return new a_2(resultCode, data);
    }
}
