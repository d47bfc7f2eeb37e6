// Stand-in for ExoPlayer's HttpDataSource with its RequestProperties: a the map, b its snapshot.
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource {
    final class RequestProperties {
        public final Map<String, String> a = new HashMap<>();
        public Map<String, String> b;

        public synchronized Map<String, String> c() {
            if (b == null) {
                b = Collections.unmodifiableMap(new HashMap<>(a));
            }
            return b;
        }
    }
}
