package app.ui.listeners;

import android.widget.Toast;

import app.telnovia.ui.IptvFragment;

import app.ads.DialogHolder;

/**
 * Runs after a failed download request: shows a long toast, then dismisses the dialog held by
 * dialogHolder.
 */
public final class IptvDownloadFailedAction extends kc.h_2 implements jc.a_2 {
    public final DialogHolder $dialogHolder;
    public final IptvFragment $fragment;

    public IptvDownloadFailedAction(IptvFragment iptvFragment, DialogHolder dialogHolder) {
        super(0);
        this.$fragment = iptvFragment;
        this.$dialogHolder = dialogHolder;
    }

    @Override
    public final Object k() {
        Toast.makeText(this.$fragment.requireContext(), "Download failed ! Try again", 1).show();
        this.$dialogHolder.getDialog().dismiss();
        return cc.f_2.a;
    }
}
