/*
 * Dialog button handler that cancels the dialog it is attached to when clicked.
 */
package app.telnovia.player;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
