// Stand-in for ExoPlayer's AnalyticsCollector release task (minified name o4.j_2).
package o4;

public final class j_2 implements Runnable {
    private final m0_2 collector;

    public j_2(m0_2 collector) {
        this.collector = collector;
    }

    public void run() {
        collector.i.c();
    }
}
