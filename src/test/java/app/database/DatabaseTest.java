package app.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Context context = RuntimeEnvironment.getApplication();

    class Helper implements r1.c_2 {
        final String name;

        Helper(String name) {
            this.name = name;
        }

        public r1.b_2 m() {
            return new s1.a_2(name == null ? SQLiteDatabase.create(null) : context.openOrCreateDatabase(name, 0, null));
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
        SqlStatementBindings query = SqlStatementBindings.obtain(3, "SELECT ? || ifnull(?, '-') || ?");
        assertSame(five, query);
        query.bindLong(1, 7);
        query.bindNull(2);
        query.bindString(3, "s");
        s1.e_2 statement = new s1.e_2(((s1.a_2) new Helper(null).m()).a.compileStatement(query.j()));
        query.k(statement);
        assertEquals("7-s", statement.statement.simpleQueryForString());
    }

    @Test
    public void sharedStatementForOneCallerFreshForOverlap() throws Exception {
        SharedStatement shared = new SharedStatement(new DatabaseHolder(new Helper(null), true)) {
            public String createSql() {
                return "SELECT 1";
            }
        };
        s1.e_2 first = shared.acquire();
        s1.e_2 overlap = shared.acquire();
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
        assertThrows(IllegalStateException.class, guarded::acquire);
        s1.e_2[] worker = new s1.e_2[1];
        Thread thread = new Thread(() -> worker[0] = guarded.acquire());
        thread.start();
        thread.join();
        assertNotNull(worker[0]);
        assertSame(guarded.statement, worker[0]);
    }

    @Test
    public void delegateValidatesOnFirstOpenThenPassesOn() {
        OpenHelperDelegate delegate = new OpenHelperDelegate(context, new Helper("d.db"));
        assertThrows(IllegalStateException.class, delegate::m);
        new Helper("d.db").m();
        assertTrue(((s1.a_2) delegate.m()).a.isOpen());
        context.deleteDatabase("d.db");
        assertNotNull(delegate.m());
    }
}
