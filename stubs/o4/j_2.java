// Stand-in for ExoPlayer's AnalyticsCollector release task (minified name o4.j_2).
package o4;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class j_2 implements Runnable {
    private final AnalyticsCollector collector;

    public j_2(AnalyticsCollector collector) {
        this.collector = collector;
    }

    public void run() {
        collector.i.c();
    }
}
