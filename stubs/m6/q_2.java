// Stand-in for ExoPlayer's DefaultHttpDataSource (minified name m6.q_2) and its Factory (a_2).
package m6;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class q_2 {
    private final String userAgent;
    private final Map<String, String> requestProperties;
    public HttpURLConnection c;

    q_2(String userAgent, Map<String, String> requestProperties) {
        this.userAgent = userAgent;
        this.requestProperties = requestProperties;
    }

    /** Opens the URL with the user agent and request properties as headers; returns the response code. */
    public int a(String url) throws IOException {
        c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(8000);
        c.setReadTimeout(8000);
        if (userAgent != null) {
            c.setRequestProperty("User-Agent", userAgent);
        }
        for (Map.Entry<String, String> header : requestProperties.entrySet()) {
            c.setRequestProperty(header.getKey(), header.getValue());
        }
        return c.getResponseCode();
    }

    public void b() {
        if (c != null) {
            c.disconnect();
        }
    }

    public static final class a_2 {
        public final a0_2 a = new a0_2();
        public String b;

        public q_2 a() {
            return new q_2(b, a.c());
        }
    }
}
