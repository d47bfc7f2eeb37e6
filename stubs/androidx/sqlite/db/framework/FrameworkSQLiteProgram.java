// Stand-in for Room's FrameworkSQLiteProgram: the bind calls under their minified names.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;

public class FrameworkSQLiteProgram extends framework.SqliteStatement {
    public FrameworkSQLiteProgram(SQLiteProgram program) {
        super(program);
    }

    public final void u(int index) {
        bindNull(index);
    }

    public final void p(int index, long value) {
        bindLong(index, value);
    }

    public final void k(double value, int index) {
        bindDouble(value, index);
    }

    public final void B(int index, String value) {
        bindString(index, value);
    }

    public final void j(int index, byte[] value) {
        bindBlob(index, value);
    }
}
