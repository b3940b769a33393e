/* Stand-in for AppCompat SearchView, on the framework SearchView. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    /** OnQueryTextListener: the inherited setOnQueryTextListener reports each submit and text change. */
    public interface m_2 extends OnQueryTextListener {
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
