// Stand-in for Firebase Realtime Database's RepoManager (minified la.y_2).
package la;

import x9.d_2;

public final class y_2 {
    /** A repo over the database file for the app. */
    public static w_2 a(String file, d_2 app) {
        return new w_2(file);
    }
}
