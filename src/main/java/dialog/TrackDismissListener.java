package dialog;

import android.content.DialogInterface;

import app.telnovia.player.PlayerActivity;

/** Lets PlayerActivity open the track dialog again once it is closed. */
public final class TrackDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerActivity activity;

    public TrackDismissListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.trackDialogOpen = false;
    }
}
