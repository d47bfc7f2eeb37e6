/*
 * Connects an OkHttp download request to the IPTV fragment. The constructor stores the URL, the
 * entry dialog, its three text fields and the dialog holder. The action built on success gets the
 * response and all of these. The action built on failure needs only the fragment and the holder.
 */
package app.ui.listeners;

import android.app.AlertDialog;

import app.telnovia.ui.IptvFragment;

import com.google.android.material.textfield.TextInputEditText;

import app.ads.DialogHolder;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback for the download request. onResponse() receives the response and onFailure() receives an
 * IOException. Both hand their work to IptvFragment.runIfAdded.
 */
public final class IptvDownloadCallback implements Callback {
    public final AlertDialog $dialog;
    public final DialogHolder $dialogHolder;
    public final TextInputEditText $dis;
    public final TextInputEditText $ename;
    public final TextInputEditText $euser;
    public final IptvFragment $fragment;
    public final String $url;

    public IptvDownloadCallback(IptvFragment iptvFragment, DialogHolder dialogHolder, String url, TextInputEditText nameText, TextInputEditText descriptionText, TextInputEditText userText, AlertDialog alertDialog) {
        this.$fragment = iptvFragment;
        this.$dialogHolder = dialogHolder;
        this.$url = url;
        this.$ename = nameText;
        this.$dis = descriptionText;
        this.$euser = userText;
        this.$dialog = alertDialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        IptvFragment fragment = this.$fragment;
        // The response is handed on whatever its HTTP status, and IptvDownloadAction reads its
        // body as the file contents.
        IptvDownloadAction action = new IptvDownloadAction(fragment, this.$url, response, this.$ename, this.$dis, this.$euser, this.$dialog, this.$dialogHolder);
        // Calling getClass() throws NullPointerException if the fragment is null, before
        // runIfAdded is reached.
        fragment.getClass();
        IptvFragment.runIfAdded(fragment, action);
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        IptvFragment fragment = this.$fragment;
        // Only the holder's dialog is passed, so a failure leaves the entry dialog open.
        IptvDownloadFailedAction action = new IptvDownloadFailedAction(fragment, this.$dialogHolder);
        fragment.getClass();
        IptvFragment.runIfAdded(fragment, action);
    }
}
