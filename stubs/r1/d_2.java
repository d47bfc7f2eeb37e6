// Stand-in for Room's SupportSQLiteQuery (minified name r1.d_2): k binds the arguments, j gives the SQL.
package r1;

public interface d_2 {
    void k(s1.d_2 statement);

    String j();
}
