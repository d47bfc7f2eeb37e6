// Stand-in for Room's framework database wrapper under its plain name (FrameworkSQLiteDatabase is the same class): a holds the open SQLiteDatabase.
package framework;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabase implements androidx.sqlite.db.SupportSQLiteDatabase {
    public final SQLiteDatabase a;

    public SqliteDatabase(SQLiteDatabase a) {
        this.a = a;
    }
}
