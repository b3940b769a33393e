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
        assertEquals("id-3", TextHelper.concatWithInt("id", -3));
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        StringBuilder builder = new StringBuilder("view:");
        String first = TextHelper.appendViewText(view, builder);
        assertEquals("view:" + view.A(), first);
        assertEquals(first + view.A(), TextHelper.appendViewText(view, builder));
    }
}
