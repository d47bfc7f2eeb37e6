// Stand-in for ExoPlayer's DefaultHttpDataSource and its Factory.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DefaultHttpDataSource {
    private final String userAgent;
    private final Map<String, String> requestProperties;
    public HttpURLConnection connection;

    DefaultHttpDataSource(String userAgent, Map<String, String> requestProperties) {
        this.userAgent = userAgent;
        this.requestProperties = requestProperties;
    }

    /** Opens the URL with the user agent and request properties as headers; returns the response code. */
    public int open(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        for (Map.Entry<String, String> header : requestProperties.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Returns the code and accepts any; ExoPlayer's open returns a byte length and throws on a
        // non-2xx response.
        return connection.getResponseCode();
    }

    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static final class Factory {
        public final HttpDataSource.RequestProperties defaultRequestProperties = new HttpDataSource.RequestProperties();
        public String b;

        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(b, defaultRequestProperties.c());
        }
    }
}
