// Stand-in for Room's framework program wrapper under its plain name (FrameworkSQLiteProgram is the same class): binds onto a compiled SQLiteProgram.
package framework;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatement {
    public final SQLiteProgram program;

    public SqliteStatement(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
