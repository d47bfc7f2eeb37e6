package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

/**
 * Wraps another helper: checks on the first open that the database file is there (a copy source
 * would fill it in; none is set), then passes every call on to the wrapped helper.
 */
public final class OpenHelperDelegate implements SupportSQLiteOpenHelper {
    public final Context context;
    public final SupportSQLiteOpenHelper helper;
    public Database database;
    public boolean opened;

    public OpenHelperDelegate(Context context, SupportSQLiteOpenHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public final synchronized void close() {
        helper.close();
        database = null;
    }

    @Override
    public final String getDatabaseName() {
        return helper.getDatabaseName();
    }

    public final void copyFromFile(File file) throws IOException {
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

    public final void validateConfig() {
        String name = this.getDatabaseName();
        // An in-memory database (no name) has no file to check.
        if (name != null && !context.getDatabasePath(name).exists()) {
            try {
                copyFromFile(context.getDatabasePath(name));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final synchronized SupportSQLiteDatabase getWritableDatabase() {
        // The flag is set only after validateConfig returns. If validation throws, opened stays
        // false and the next call validates again.
        if (!opened) {
            validateConfig();
            opened = true;
        }
        SupportSQLiteDatabase open = helper.getWritableDatabase();
        database = open;
        return open;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
