// Stand-in for Room's SupportSQLiteOpenHelper: the app's SqliteOpenHelper, getWritableDatabase() opens the writable database.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper extends app.sqlite.SqliteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();

    @Override
    default app.sqlite.Database getDatabase() {
        return getWritableDatabase();
    }
}
