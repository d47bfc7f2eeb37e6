// Stand-in for the app's minified Gson entry (sb.h_2): hands on to com.google.gson.Gson.
package sb;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
