// Stand-in for Room's FrameworkSQLiteStatement (minified name s1.e_2): a compiled statement that takes bind calls.
package s1;

import android.database.sqlite.SQLiteStatement;

public final class e_2 extends d_2 {
    public final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
