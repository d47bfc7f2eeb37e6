// Stand-in for Firebase Remote Config's ConfigMetadataClient (minified qb.g_2): the fetch settings store.
package qb;

import android.content.SharedPreferences;

public final class g_2 {
    public final SharedPreferences a;

    public g_2(SharedPreferences a) {
        this.a = a;
    }
}
