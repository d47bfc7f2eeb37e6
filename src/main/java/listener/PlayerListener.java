package listener;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.telnovia.player.PlayerActivity;
import app.telnovia.player.PlaylistAutoAdvance;

import n4.p_2;
import n4.v1_2;

/**
 * Added to each channel's player. A playback error moves on to the next channel of the list;
 * 1002 (behind the live window) is left to PlayerActivity's own listener, which restarts it.
 */
public final class PlayerListener implements v1_2.b_2 {
    public final PlayerActivity activity;

    public PlayerListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void J(p_2 error) {
        if (error.a != 1002) {
            // Posted, because the advance releases the player that is calling this listener.
            new Handler(Looper.getMainLooper()).post(new PlaylistAutoAdvance(activity.new PlaybackErrorMessageProvider(),
                    (RecyclerView) activity.findViewById(app.telnovia.R.id.recyclerView)));
        }
    }
}
