// Stand-in for Room's FrameworkSQLiteStatement: a compiled statement that takes bind calls.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement extends FrameworkSQLiteProgram {
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.delegate = statement;
    }
}
