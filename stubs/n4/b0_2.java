// Stand-in for ExoPlayer's release-timeout event (minified name n4.b0_2): reports error 1003 to a listener.
package n4;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet;

public final class b0_2 implements ListenerSet.Event<Player.EventListener> {
    public void a(Player.EventListener listener) {
        listener.onPlayerError(new ExoPlaybackException(1003));
    }
}
