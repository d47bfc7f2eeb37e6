// Stand-in for ExoPlayer's HttpDataSource.RequestProperties (minified name m6.a0_2): a the map, b its snapshot.
package m6;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a0_2 {
    public final Map<String, String> a = new HashMap<>();
    public Map<String, String> b;

    public synchronized Map<String, String> c() {
        if (b == null) {
            b = Collections.unmodifiableMap(new HashMap<>(a));
        }
        return b;
    }
}
