// Stand-in for ExoPlayer's AnalyticsCollector (minified name o4.m0_2): its handler and analytics listeners.
package o4;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.util.EventLogger;
import n6.m_2;
import n6.p_2;

public final class m0_2 {
    public final m_2 h = new m_2(new Handler(Looper.getMainLooper()));
    public final p_2<EventLogger> i = new p_2<>();
}
