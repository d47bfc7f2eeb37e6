// Stand-in for Room's framework database wrapper under its plain name (s1.a_2 is the same class): a holds the open SQLiteDatabase.
package framework;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabase implements r1.b_2 {
    public final SQLiteDatabase a;

    public SqliteDatabase(SQLiteDatabase a) {
        this.a = a;
    }
}
