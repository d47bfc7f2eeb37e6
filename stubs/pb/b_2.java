// Stand-in for FirebaseRemoteConfig (minified pb.b_2): defaults, fetch and activation for the default app.
package pb;

import config.RemoteConfig;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

import qb.c_2;
import qb.g_2;

import x9.d_2;

public final class b_2 extends RemoteConfig {
    static b_2 current;
    final d_2 app;
    public final Executor b = Runnable::run;
    /** The defaults store. */
    public final c_2 e = parameterHandler.defaultCache;
    public final a_2 f;

    b_2(d_2 app) {
        this.app = app;
        f = new a_2(b, new g_2(app.a.getSharedPreferences("frc_settings", 0)));
    }

    public static synchronized b_2 a() {
        d_2 app = d_2.d();
        if (current == null || current.app != app) current = new b_2(app);
        return current;
    }

    public String b(String key) {
        return getString(key);
    }

    /** Activates the fetched values. */
    public void c() {
        if (f.e.a != null) parameterHandler.activeCache.c(f.e.a);
    }
}
