// Stand-in for Firebase Realtime Database's Path (minified la.k_2).
package la;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public static final k_2 d = new k_2("");
    public final List<String> a = new ArrayList<>();
    /** Number of segments. */
    public final int c;

    public k_2(String path) {
        for (String s : path.split("/")) if (!s.isEmpty()) a.add(s);
        c = a.size();
    }

    public k_2 b(String child) {
        return new k_2(String.join("/", a) + "/" + child);
    }
}
