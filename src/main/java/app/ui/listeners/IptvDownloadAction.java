/*
 * Runs once a download response has arrived. It saves the whole response body to a download folder
 * in external storage, using the last URL path segment as the file name. It then inserts a
 * NotesIptv row from the dialog's title, description and agent fields. On success it shows a
 * toast, closes both dialogs and reloads the fragment's list. IptvDownloadCallback.onResponse
 * creates it and passes it to IptvFragment.runIfAdded.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import app.telnovia.ui.IptvFragment;

import com.google.android.material.textfield.TextInputEditText;

import db.IptvDatabaseHelper;

import app.ads.DialogHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;

public final class IptvDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlertDialog $dialog;
    public final DialogHolder $dialogHolder;
    public final TextInputEditText $dis;
    public final TextInputEditText $ename;
    public final TextInputEditText $euser;
    public final IptvFragment $fragment;
    public final String $url;
    public final Response $ytRes;

    public IptvDownloadAction(IptvFragment iptvFragment, String url, Response response, TextInputEditText nameText, TextInputEditText descriptionText, TextInputEditText userText, AlertDialog alertDialog, DialogHolder dialogHolder) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.$fragment = iptvFragment;
        this.$url = url;
        this.$ytRes = response;
        this.$ename = nameText;
        this.$dis = descriptionText;
        this.$euser = userText;
        this.$dialog = alertDialog;
        this.$dialogHolder = dialogHolder;
    }

    @Override
    public final Unit invoke() {
        // invoke() cannot declare checked exceptions, so I/O failures are rethrown unchanged
        try {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Trailing slashes are dropped so the name is the last path segment, as in
            // IptvMenuDeleteListener and IptvClickListener.
            String url = this.$url.replaceAll("/+$", "");
            // The folder is external storage, then the app's package name, then download.
            File file = new File(("" + absolutePath + '/' + this.$fragment.requireContext().getPackageName() + "/download/"));
            file.mkdirs();
            String substring = url.substring(url.lastIndexOf('/') + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            file.mkdirs();
            File outputFile = new File(file, substring);
            // An existing file with that name is removed first, so the new download replaces it.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            // The whole body is read into memory one byte at a time, with the buffer growing from
            // 50 bytes. try-with-resources closes the stream even if a read fails.
            InputStream inputStream = this.$ytRes.body().byteStream();
            ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(50);
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
                while (true) {
                    int read = bufferedInputStream.read();
                    if (read == -1) {
                        break;
                    }
                    byteArrayBuffer.append((byte) read);
                }
            }
            // The file is written only after the full body is buffered. A failed read leaves no
            // new file, but the old one is already deleted.
            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                fileOutputStream.write(byteArrayBuffer.toByteArray());
            }
            Context requireContext = this.$fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            IptvDatabaseHelper iptvDatabaseHelper = new IptvDatabaseHelper(requireContext);
            ContentValues contentValues = new ContentValues();
            contentValues.put("Title", String.valueOf(this.$ename.getText()));
            contentValues.put("Description", String.valueOf(this.$dis.getText()));
            contentValues.put("Agent", String.valueOf(this.$euser.getText()));
            SQLiteDatabase writableDatabase = iptvDatabaseHelper.database;
            Intrinsics.checkNotNull(writableDatabase);
            // insert returns the new row id, or -1 on error, so a positive id counts as success.
            boolean inserted = writableDatabase.insert("NotesIptv", "", contentValues) > 0;
            if (inserted) {
                // Any exception from the toast, the dismissals or the reload is swallowed here, so
                // some of these steps may not run.
                try {
                    Toast.makeText(this.$fragment.requireContext(), "M3u Added with successfully", Toast.LENGTH_LONG).show();
                    this.$dialog.dismiss();
                    IptvFragment iptvFragment = this.$fragment;
                    Context reloadContext = iptvFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(reloadContext, "requireContext()");
                    iptvFragment.loadItems(reloadContext);
                    this.$dialogHolder.getDialog().dismiss();
                } catch (Exception unused) {
                }
            } else {
                // The downloaded file stays on disk even when the row is not inserted.
                Toast.makeText(this.$fragment.requireContext(), "Cannot Add URL ", Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any throwable
     * passes unchanged. The return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
