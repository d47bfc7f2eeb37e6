// Stand-in for Room's FrameworkSQLiteDatabase (minified name s1.a_2).
package s1;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 extends framework.SqliteDatabase {
    public a_2(SQLiteDatabase database) {
        super(database);
    }
}
