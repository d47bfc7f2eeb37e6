// Stand-in for ExoPlayer's release-timeout event (minified name n4.b0_2): reports error 1003 to a listener.
package n4;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import n6.p_2.a_2;

public final class b0_2 implements a_2<Player.EventListener> {
    public void a(Player.EventListener listener) {
        listener.onPlayerError(new ExoPlaybackException(1003));
    }
}
