// Stand-in for Room's SupportSQLiteDatabase: the app's Database under its library name.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase extends app.sqlite.Database {
}
