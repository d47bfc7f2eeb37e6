/*
 * Opens a form for a playlist's name, URL and user agent in an AlertDialog, and on the form's add
 * button starts an OkHttp download. The progress dialog is placed in dialogHolder before the
 * request is built, so both exits receive the same holder: IptvDownloadFailedAction when the
 * request cannot be built, IptvDownloadCallback once the call is enqueued.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import app.ads.DialogHolder;
import app.telnovia.R;
import app.telnovia.ui.IptvFragment;

import com.google.android.material.textfield.TextInputEditText;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The playlists FAB: asks for a name, an M3U URL and a user agent, then downloads the playlist with
 * that user agent. The progress dialog is kept in the DialogHolder until the download ends.
 */
public final class AddIptvClickListener implements View.OnClickListener {
    public final IptvFragment fragment;
    public final DialogHolder dialogHolder;

    public AddIptvClickListener(IptvFragment fragment, DialogHolder dialogHolder) {
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        // Inflated with no parent, since the AlertDialog takes the form as its view.
        View form = fragment.getLayoutInflater().inflate(R.layout.dialog_add_iptv, null);
        TextInputEditText nameText = form.findViewById(R.id.etName);
        TextInputEditText urlText = form.findViewById(R.id.etUrl);
        TextInputEditText userText = form.findViewById(R.id.etAgent);
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(form).create();
        form.findViewById(R.id.btnAdd).setOnClickListener(button -> {
            // String.valueOf turns a null Editable into the text "null", which then fails URL
            // parsing below.
            String url = String.valueOf(urlText.getText());
            ProgressDialog progress = new ProgressDialog(fragment.requireContext());
            progress.setMessage("Downloading...");
            dialogHolder.dialog = progress;
            progress.show();
            Request request;
            try {
                request = new Request.Builder().url(url).header("User-Agent", String.valueOf(userText.getText())).build();
            } catch (IllegalArgumentException e) {
                new IptvDownloadFailedAction(fragment, dialogHolder).invoke();
                return;
            }
            // enqueue runs the call on OkHttp's threads, so the callback is given the form fields
            // and the alert dialog it needs once the call ends.
            new OkHttpClient().newCall(request).enqueue(new IptvDownloadCallback(fragment, dialogHolder, url, nameText, urlText, userText, dialog));
        });
        dialog.show();
    }
}
