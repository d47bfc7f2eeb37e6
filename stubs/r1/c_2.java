// Stand-in for Room's SupportSQLiteOpenHelper (minified name r1.c_2): the app's SqliteOpenHelper, m() opens the writable database.
package r1;

public interface c_2 extends app.sqlite.SqliteOpenHelper {
    b_2 m();

    @Override
    default app.sqlite.Database getDatabase() {
        return m();
    }
}
