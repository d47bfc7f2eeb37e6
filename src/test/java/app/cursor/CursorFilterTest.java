/*
 * Checks that the suggestions filter matches case-insensitively and keeps the input order, and
 * that results arriving while the host view is hidden leave the adapter unchanged.
 */
package app.cursor;

import static org.junit.Assert.*;

import android.view.View;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CursorFilterTest {
    @Test
    public void filtersWhileVisible() {
        // getWindowVisibility is forced to VISIBLE, so only setVisibility decides whether the view
        // counts as shown.
        View view = new View(RuntimeEnvironment.getApplication()) {
            public int getWindowVisibility() {
                return VISIBLE;
            }
        };
        SuggestionsAdapter adapter = new SuggestionsAdapter(view, List.of("Alpha", "Beta", "alps"));
        CursorFilter filter = (CursorFilter) adapter.getFilter();
        // AL matches Alpha and alps but not Beta, so the count is 2, and alps, last in the input,
        // is item 1.
        filter.publishResults("AL", filter.performFiltering("AL"));
        assertEquals(2, adapter.getCount());
        assertEquals("alps", filter.convertResultToString(adapter.getItem(1)));
        view.setVisibility(View.GONE);
        filter.publishResults("x", filter.performFiltering("x"));
        // No string contains x, so applying these results would give 0; the count stays 2 because
        // the view is gone.
        assertEquals(2, adapter.getCount());
    }
}
