// Stand-in for the YouTube Player API's YouTubeInitializationResult: why the player could not start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SERVICE_MISSING(true), INTERNAL_ERROR(false);

    private final boolean recoverable;

    YouTubeInitializationResult(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public boolean isUserRecoverableError() {
        return recoverable;
    }

    /** A dialog offering the YouTube app's store page; its result comes back to the activity under requestCode. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube: " + name())
                .setPositiveButton("Get YouTube", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.youtube")), requestCode))
                .create();
    }
}
