/*
 * Handles the popup menu for one IPTV entry. Item 0 deletes the downloaded file, the entry's
 * NotesIptv row by ID, and then reloads the list. The file name comes from the URL the same way
 * IptvDownloadAction builds it. Any other item does nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.telnovia.ui.IptvFragment;

import db.IptvDatabaseHelper;

import java.io.File;

import app.model.Iptv;

import kotlin.jvm.internal.Intrinsics;


public final class IptvMenuDeleteListener implements PopupMenu.OnMenuItemClickListener {
    public final IptvFragment iptvFragment;
    public final Iptv obj;

    public IptvMenuDeleteListener(IptvFragment iptvFragment, Iptv iptv) {
        this.iptvFragment = iptvFragment;
        this.obj = iptv;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        IptvFragment fragment = this.iptvFragment;
        Iptv iptv = this.obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(iptv, "$obj");
        if (menuItem.getItemId() == 0) {
            String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + fragment.requireContext().getPackageName() + "/download/";
            // String.valueOf turns a null URL into the text "null", so the file looked for is then
            // named "null".
            String url = String.valueOf(iptv.getIptvUrl()).replaceAll("/+$", "");
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
            File file = new File(directory);
            // File.delete returns false when the file is missing; that result is ignored and the
            // row is deleted anyway.
            new File(file, fileName).delete();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            IptvDatabaseHelper helper = new IptvDatabaseHelper(context);
            String[] args = {String.valueOf(iptv.getIptvID())};
            SQLiteDatabase database = helper.database;
            Intrinsics.checkNotNull(database);
            database.delete("NotesIptv", "ID=?", args);
            Context reloadContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(reloadContext, "requireContext()");
            fragment.loadItems(reloadContext);
        }
        // Returning false does not report the click as handled.
        return false;
    }
}
