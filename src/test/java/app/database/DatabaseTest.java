/*
 * Exercises the statement layer over SQLite in three parts. Pooled argument bindings are reused
 * and then bound to a compiled statement. A shared statement serves one caller at a time and
 * compiles fresh statements for overlapping callers. An open-helper delegate checks the database
 * on its first open. Helper supplies the SupportSQLiteOpenHelper that each part needs, backed by
 * an in-memory database when unnamed or by a file in the app's database folder when named.
 */
package app.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Context context = RuntimeEnvironment.getApplication();

    class Helper implements androidx.sqlite.db.SupportSQLiteOpenHelper {
        final String name;

        Helper(String name) {
            this.name = name;
        }

        public androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase() {
            // Each call opens a new connection; for a null name that is a new, empty in-memory
            // database.
            return new FrameworkSQLiteDatabase(name == null ? SQLiteDatabase.create(null) : context.openOrCreateDatabase(name, 0, null));
        }

        public String getDatabaseName() {
            return name;
        }

        public void setWriteAheadLoggingEnabled(boolean enabled) {
        }

        public void close() {
        }
    }

    @Test
    public void bindingsReusedBestFitAndBoundInOrder() {
        SqlStatementBindings.obtain(2, "").recycle();
        SqlStatementBindings five = SqlStatementBindings.obtain(5, "");
        five.recycle();
        // The pool now holds bindings sized 2 and 5. A request for 3 cannot use the 2, so it gets
        // the 5 back.
        SqlStatementBindings query = SqlStatementBindings.obtain(3, "SELECT ? || ifnull(?, '-') || ?");
        assertSame(five, query);
        // Index 2 is null, so ifnull yields '-' and the query returns 7, then '-', then s, giving
        // 7-s.
        query.bindLong(1, 7);
        query.bindNull(2);
        query.bindString(3, "s");
        FrameworkSQLiteStatement statement = new FrameworkSQLiteStatement(((FrameworkSQLiteDatabase) new Helper(null).getWritableDatabase()).delegate.compileStatement(query.j()));
        query.bindTo(statement);
        assertEquals("7-s", statement.delegate.simpleQueryForString());
    }

    @Test
    public void sharedStatementForOneCallerFreshForOverlap() throws Exception {
        SharedStatement shared = new SharedStatement(new DatabaseHolder(new Helper(null), true)) {
            public String createSql() {
                return "SELECT 1";
            }
        };
        // While first is held, each further acquire compiles its own statement; only after first
        // is released does acquire hand back the cached one.
        FrameworkSQLiteStatement first = shared.acquire();
        FrameworkSQLiteStatement overlap = shared.acquire();
        assertNotSame(first, overlap);
        shared.release(overlap);
        assertNotSame(first, shared.acquire());
        shared.release(first);
        assertSame(first, shared.acquire());

        // a refused main-thread call claims nothing: a worker then gets the cached statement
        SharedStatement guarded = new SharedStatement(new DatabaseHolder(new Helper(null), false)) {
            public String createSql() {
                return "SELECT 1";
            }
        };
        // With false, the holder refuses acquire on the main thread, which here is the test
        // thread.
        assertThrows(IllegalStateException.class, guarded::acquire);
        FrameworkSQLiteStatement[] worker = new FrameworkSQLiteStatement[1];
        Thread thread = new Thread(() -> worker[0] = guarded.acquire());
        thread.start();
        thread.join();
        assertNotNull(worker[0]);
        // The worker gets the very object kept in the statement field, not a fresh compile.
        assertSame(guarded.statement, worker[0]);
    }

    @Test
    public void delegateValidatesOnFirstOpenThenPassesOn() {
        OpenHelperDelegate delegate = new OpenHelperDelegate(context, new Helper("d.db"));
        // d.db does not exist yet, so the first open fails. Once a plain Helper creates it, the
        // delegate opens it, and after the file is deleted the delegate still returns a database.
        assertThrows(IllegalStateException.class, delegate::getWritableDatabase);
        new Helper("d.db").getWritableDatabase();
        assertTrue(((FrameworkSQLiteDatabase) delegate.getWritableDatabase()).delegate.isOpen());
        context.deleteDatabase("d.db");
        assertNotNull(delegate.getWritableDatabase());
    }
}
