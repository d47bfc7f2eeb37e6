// Stand-in for Room's SupportSQLiteDatabase (minified name r1.b_2): the app's Database under its library name.
package r1;

public interface b_2 extends app.sqlite.Database {
}
