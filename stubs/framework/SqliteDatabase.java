// Stand-in for Room's framework database wrapper under its plain name (FrameworkSQLiteDatabase is the same class): delegate holds the open SQLiteDatabase.
package framework;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabase implements androidx.sqlite.db.SupportSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public SqliteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
