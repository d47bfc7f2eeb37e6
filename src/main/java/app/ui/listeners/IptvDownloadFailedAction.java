/*
 * Runs when the download request fails: it shows a toast and closes the holder's dialog. The entry
 * dialog that IptvDownloadAction would close on success is left open. requireContext() throws if
 * the fragment has been detached.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.telnovia.ui.IptvFragment;

import app.ads.DialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IptvDownloadFailedAction extends Lambda<Unit> implements Function0<Unit> {
    public final DialogHolder $dialogHolder;
    public final IptvFragment $fragment;

    public IptvDownloadFailedAction(IptvFragment iptvFragment, DialogHolder dialogHolder) {
        super(0);
        this.$fragment = iptvFragment;
        this.$dialogHolder = dialogHolder;
    }

    @Override
    public final Unit invoke() {
        Toast.makeText(this.$fragment.requireContext(), "Download failed ! Try again", Toast.LENGTH_LONG).show();
        this.$dialogHolder.getDialog().dismiss();
        return Unit.INSTANCE;
    }
}
