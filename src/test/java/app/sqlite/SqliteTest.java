/*
 * Covers three SQLite helpers: typed argument binding through BindArgsProgram, its exclusive lock,
 * and deleting a database file by path.
 */
package app.sqlite;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import framework.SqliteStatement;

@RunWith(RobolectricTestRunner.class)
public class SqliteTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindsEachArgumentTypeAndRejectsOthers() {
        SQLiteStatement statement = SQLiteDatabase.create(null).compileStatement("SELECT quote(?) || quote(?) || quote(?) || quote(?) || quote(?) || quote(?)");
        // quote() shows how each value was bound: null as NULL, the byte array as blob X'01', the
        // float as real 1.5, 7 as integer, the string as text and true as 1.
        new BindArgsProgram("q", new Object[]{null, new byte[]{1}, 1.5f, 7, "s", true}).bindArgs(new SqliteStatement(statement));
        assertEquals("NULLX'01'1.57's'1", statement.simpleQueryForString());
        // A Character has no binding, so bindArgs throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new BindArgsProgram("q", new Object[]{'c'}).bindArgs(new SqliteStatement(statement)));
    }

    @Test
    public void lockIsHeldUntilReleased() {
        BindArgsProgram lock = BindArgsProgram.acquireLock(context);
        // While the first lock is held a second acquire returns null; after release2 a new acquire
        // succeeds.
        assertNull(BindArgsProgram.acquireLock(context));
        lock.release2();
        BindArgsProgram.acquireLock(context).release2();
    }

    @Test
    public void deleteDatabaseRemovesFile() {
        File file = context.getDatabasePath("x.db");
        SQLiteDatabase.openOrCreateDatabase(file, null).close();
        SqliteOpenHelper.Callback.deleteDatabase(file.getPath());
        assertFalse(file.exists());
    }
}
