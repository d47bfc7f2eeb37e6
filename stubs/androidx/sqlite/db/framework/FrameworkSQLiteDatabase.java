// Stand-in for Room's FrameworkSQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

public final class FrameworkSQLiteDatabase extends framework.SqliteDatabase {
    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        super(database);
    }
}
