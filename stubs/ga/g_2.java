// Stand-in for FirebaseDatabase (minified ga.g_2): the default app's database, a JSON file named by telnovia.database.
package ga;

import la.w_2;

import x9.d_2;

public final class g_2 {
    static g_2 current;
    public final d_2 a;
    /** The database file. */
    public final String b = System.getProperty("telnovia.database");
    public w_2 c;

    g_2(d_2 a) {
        this.a = a;
    }

    public static synchronized g_2 a() {
        d_2 app = d_2.d();
        if (current == null || current.a != app) current = new g_2(app);
        return current;
    }
}
