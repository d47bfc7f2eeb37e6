// Stand-in for Firebase Realtime Database's Repo (minified la.w_2): the JSON tree in a file, read on the main looper.
package la;

import android.os.Handler;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public final class w_2 {
    final String file;
    final Handler handler = new Handler(Looper.getMainLooper());

    public w_2(String file) {
        this.file = file;
    }

    public void i(Runnable r) {
        handler.post(r);
    }

    /** The value at path as stored now, null when absent. */
    public Object e(k_2 path) throws Exception {
        if (file == null) throw new FileNotFoundException("No database file set");
        Object v = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String s : path.a) v = v instanceof JSONObject ? ((JSONObject) v).opt(s) : null;
        return v;
    }
}
