// Stand-in for AdMob's InitializationStatus (minified u6.b_2): the status of each adapter by class name.
package u6;

import java.util.Map;

public final class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> b() {
        return statuses;
    }
}
