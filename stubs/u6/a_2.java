// Stand-in for AdMob's AdapterStatus (minified u6.a_2): description and latency of one adapter.
package u6;

public final class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
