/*
 * Advances playback to the next channel by clicking the next list item, wrapping to the first
 * after the last. The position lives in the player activity's spareCounter, which
 * PlaylistAutoAdvanceTask moves in the same way.
 */
package app.telnovia.player;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistAutoAdvance implements Runnable {

    public final PlayerActivity.PlaybackErrorMessageProvider owner;
    public final RecyclerView recyclerView;

    public PlaylistAutoAdvance(PlayerActivity.PlaybackErrorMessageProvider owner, RecyclerView
            recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        try {
            owner.playerActivity.spareCounter = owner.playerActivity.spareCounter + 1;
            owner.playerActivity.spareCounter = owner.playerActivity.spareCounter;
            // Past the last channel: wrap around to the first one
            if (owner.playerActivity.spareCounter > owner.playerActivity.channelAdapter.lastPosition) {
                recyclerView.E(0).itemView.performClick();
                // E.g. with lastPosition 4, the counter 4 becomes 5, item 0 is clicked and the
                // counter resets to 0.
                owner.playerActivity.spareCounter = 0;
            } else {
                recyclerView.E(owner.playerActivity.spareCounter).itemView.performClick();

            }
        } catch (Exception ignored) {

        }
    }
}
