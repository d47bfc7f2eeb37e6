/*
 * Something that can bind its arguments to a statement and report a name.
 */
package app.sqlite;

import framework.SqliteStatement;

public interface SqliteProgram {
    void bindArgs(SqliteStatement sqliteStatement);
    String getName();
}
