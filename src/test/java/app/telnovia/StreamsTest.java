/*
 * Drives the stream screens under Robolectric and checks the results in the Notes table or in the
 * intents the activity starts. Rows go straight into the table through NotesDbHelper. AddStream
 * and MainActivity are then built and clicked. insert seeds rows, waitFor polls while running the
 * main looper so posted work can land, and rowTitle reads the title view of a laid-out row.
 */
package app.telnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telnovia.player.PlayerActivity;

import com.google.android.material.textfield.TextInputLayout;

import db.NotesDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The streams list and AddStream, through MainActivity's streams tab and the AddStream screen. */
@RunWith(RobolectricTestRunner.class)
public class StreamsTest {
    /**
     * Writes one Notes row through the helper's database and returns the row id, which
     * SQLiteDatabase.insert gives as -1 on failure. Description holds the URL and Type is left
     * empty. Agent is built from the title, so "News" gives "Agent/News", which the play intent
     * later carries as userAgent.
     */
    private static long insert(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("Title", title);
        values.put("Description", url);
        values.put("Agent", "Agent/" + title);
        values.put("Type", "");
        return new NotesDbHelper(RuntimeEnvironment.getApplication()).database.insert("Notes", null, values);
    }

    /**
     * Makes up to 100 rounds of a 50 ms sleep followed by running pending main-looper tasks, about
     * five seconds in all. The test then fails if the condition still does not hold.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the RecyclerView's attached child at that index, so it only sees rows that are laid
     * out.
     */
    static String rowTitle(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void addValidatesTitleAndUrlThenSaves() {
        // setup() runs the lifecycle through resume, so the screen's views are ready for clicks.
        AddStream screen = Robolectric.buildActivity(AddStream.class).setup().get();
        // With both fields empty the click does not save, and the title layout shows an error.
        screen.editButton.performClick();
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.title)).getError());
        screen.titleInput.setText("News");
        screen.descInput.setText("ftp://host/live");
        screen.editButton.performClick();
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.eURL)).getError());
        screen.descInput.setText("rtmp://host/live");
        screen.editButton.performClick();
        // A valid save finishes the screen, and the row is then read back from Notes with the URL
        // in Description.
        assertTrue(screen.isFinishing());
        Cursor cursor = new NotesDbHelper(screen).database.rawQuery("SELECT Title, Description FROM Notes", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("News", cursor.getString(0));
        assertEquals("rtmp://host/live", cursor.getString(1));
    }

    @Test
    public void editUpdatesTheRow() {
        // ID goes in as an int extra cast from the long row id. name, des and user fill the
        // fields.
        long id = insert("Old", "http://host/old");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddStream.class)
                .putExtra("ID", (int) id).putExtra("name", "Old").putExtra("des", "http://host/old").putExtra("user", "UA");
        AddStream screen = Robolectric.buildActivity(AddStream.class, intent).setup().get();
        // With an ID extra the button reads Edit and the URL field is filled from des.
        assertEquals("Edit", screen.editButton.getText().toString());
        assertEquals("http://host/old", screen.descInput.getText().toString());
        screen.titleInput.setText("New");
        screen.editButton.performClick();
        // Only the title changed, and the row with the original id now carries it.
        Cursor cursor = new NotesDbHelper(screen).database.rawQuery("SELECT Title FROM Notes WHERE ID=?", new String[]{String.valueOf(id)});
        assertTrue(cursor.moveToFirst());
        assertEquals("New", cursor.getString(0));
    }

    @Test
    public void listSearchPlayAndDelete() throws Exception {
        // On an empty table the empty view is visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
        insert("Sports", "http://host/sports");
        insert("News", "http://host/news");
        // Built again after the two inserts so the new activity lists both rows.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Both rows are laid out, and the empty and progress views are hidden.
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());

        // A PopupMenu's menu serves as the Menu that onCreatePanelMenu fills, which gives the
        // search item an action view to type into.
        Menu menu = new PopupMenu(main, list).getMenu();
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        ((SearchView) menu.findItem(R.id.app_bar_search).getActionView()).setQuery("NEW", false);
        // The query NEW matches "News" despite the case. Filtering lands only after the looper
        // runs, so the test polls until one row is left.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("News", rowTitle(list, 0));

        // A row click starts PlayerActivity with the URL as link and the Agent column as
        // userAgent. onStream is neither "on" nor "api".
        list.getChildAt(0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://host/news", play.getStringExtra("link"));
        assertEquals("Agent/News", play.getStringExtra("userAgent"));
        assertTrue(!"on".equals(play.getStringExtra("onStream")) && !"api".equals(play.getStringExtra("onStream")));

        // The row menu item with id 1 deletes the row. After the listener runs and the looper
        // idles, the list looked up again holds only Sports.
        list.getChildAt(0).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(1));
        ShadowLooper.idleMainLooper();
        RecyclerView reloaded = main.findViewById(R.id.recyclerView);
        assertEquals(1, reloaded.getChildCount());
        assertEquals("Sports", rowTitle(reloaded, 0));

        // Menu item id 0 starts AddStream for editing with the row's title as name, and no other
        // activity is started after it.
        reloaded.getChildAt(0).findViewById(R.id.menu).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(0));
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddStream.class.getName(), edit.getComponent().getClassName());
        assertEquals("Sports", edit.getStringExtra("name"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
