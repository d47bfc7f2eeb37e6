// Stand-in for a Remote Config fetch step (minified qb.f_2): fetches the parameters unless the cached fetch is recent enough.
package qb;

import com.google.firebase.remoteconfig.internal.a_2;

import j8.i_2;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class f_2 implements j8.a_2 {
    final a_2 handler;
    final long minimumIntervalSeconds;

    public f_2(a_2 handler, long minimumIntervalSeconds) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    /** task holds the last fetched container; the parameters come from the JSON file named by telnovia.remoteconfig. */
    @Override
    public i_2 a(i_2 task) throws Exception {
        e_2 last = (e_2) task.j();
        long now = System.currentTimeMillis();
        if (last != null && now - last.b.getTime() < minimumIntervalSeconds * 1000) return task;
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("telnovia.remoteconfig"))), StandardCharsets.UTF_8);
        return handler.e.c(new e_2(new JSONObject(json), new Date(now), new JSONArray(), new JSONObject()));
    }
}
