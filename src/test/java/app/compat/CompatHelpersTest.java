/*
 * Robolectric test of the TextHelper and ParcelHelper string helpers plus one arithmetic helper;
 * Robolectric supplies the application context that the RecyclerView needs.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
    @Test
    public void stringHelpers() {
        // Shows that no separator is inserted: the minus sign of -3 follows "id" directly.
        assertEquals("id-3", TextHelper.concatWithInt("id", -3));
        assertEquals("a1/2", ParcelHelper.concatMixed("a", 1, "/", 2));
        assertEquals("ab", ParcelHelper.concatStrings("a", "b"));
        assertEquals(10f, ParcelHelper.scaleOffset(5f, 2f, 3f, 1f), 0f);
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder builder = new StringBuilder("view:");
        // appendViewText appends to the given builder and returns its contents, so the second call
        // returns the first result with view.A() added again.
        String first = TextHelper.appendViewText(view, builder);
        assertEquals("view:" + view.A(), first);
        assertEquals(first + view.A(), TextHelper.appendViewText(view, builder));
    }
}
