// Stand-in for Room's SupportSQLiteQuery: bindTo binds the arguments, j gives the SQL.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    void bindTo(androidx.sqlite.db.framework.FrameworkSQLiteProgram statement);

    String j();
}
