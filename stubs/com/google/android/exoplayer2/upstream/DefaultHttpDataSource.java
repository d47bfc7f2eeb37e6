// Stand-in for ExoPlayer's DefaultHttpDataSource and its Factory.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DefaultHttpDataSource {
    private final String userAgent;
    private final Map<String, String> requestProperties;
    public HttpURLConnection c;

    DefaultHttpDataSource(String userAgent, Map<String, String> requestProperties) {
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

    public static final class Factory {
        public final HttpDataSource.RequestProperties a = new HttpDataSource.RequestProperties();
        public String b;

        public DefaultHttpDataSource a() {
            return new DefaultHttpDataSource(b, a.c());
        }
    }
}
