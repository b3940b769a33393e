/* Stand-in for AndroidPdfViewer's DefaultScrollHandle: a plain view, as pages are not drawn. */
package p2;

import android.content.Context;
import android.view.View;

public class a_2 extends View {
    public a_2(Context context) {
        super(context);
    }
}
