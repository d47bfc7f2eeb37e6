/*
 * Dialog button handler that opens the stored URL with an ACTION_VIEW intent started from the main
 * activity.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.telnovia.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainLinkClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String url;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context activity = this.activity;
        String url = this.url;
        int deFault = MainActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null url becomes the text "null" here.
        String string = String.valueOf(url);
        // Any exception from building or starting the intent, such as no installed app handling
        // the address, is caught so the click does not crash.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(string));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public MainLinkClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
