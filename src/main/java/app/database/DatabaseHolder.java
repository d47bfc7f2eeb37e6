package app.database;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Owns the open helper of a database and guards each use of it.
 */
public class DatabaseHolder {
    public final SupportSQLiteOpenHelper openHelper;
    public final boolean allowMainThread;
    public volatile boolean closed;

    public DatabaseHolder(SupportSQLiteOpenHelper openHelper, boolean allowMainThread) {
        this.openHelper = openHelper;
        this.allowMainThread = allowMainThread;
    }

    /** Throws once the holder has been closed, and where checkState throws. */
    public final void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Database is closed");
        }
        checkState();
    }

    /** Throws on the main thread unless the holder allows it, since queries would block the UI. */
    public final void checkState() {
        if (!allowMainThread && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public final void close() {
        closed = true;
        openHelper.close();
    }
}
