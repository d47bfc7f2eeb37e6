package listener;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.telnovia.player.PlayerActivity;
import app.telnovia.player.PlaylistAutoAdvance;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Added to each channel's player. It shows the progress bar while buffering and hides it when ready,
 * idle or failed, as PlayerActivity's own state listener does. A playback error moves on to the next
 * channel of the list; 1002 (behind the live window) is left to PlayerActivity's own listener, which
 * restarts it.
 */
public final class PlayerListener implements Player.EventListener {
    public final PlayerActivity activity;

    public PlayerListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void R(int playbackState, boolean playWhenReady) {
        if (playbackState == 2) {
            activity.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == 3 || playbackState == 1) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (error.errorCode != 1002) {
            // Posted, because the advance releases the player that is calling this listener.
            new Handler(Looper.getMainLooper()).post(new PlaylistAutoAdvance(activity.new PlaybackErrorMessageProvider(),
                    (RecyclerView) activity.findViewById(app.telnovia.R.id.recyclerView)));
        }
    }
}
