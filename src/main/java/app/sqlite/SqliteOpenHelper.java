/*
 * Contract for an object that opens a named database and can be closed. A factory builds it from a
 * Configuration, which carries the context, database name, no-backup flag and a versioned Callback
 * for upgrades.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;

import framework.SqliteDatabase;

public interface SqliteOpenHelper extends Closeable {
    interface OpenHelperFactory {
        SqliteOpenHelper create(Configuration configuration);
    }
    /**
     * Immutable bundle passed to OpenHelperFactory.create. Every field is set once in the
     * constructor.
     */
    public static final class Configuration {
        public final Context context;
        public final Callback callback;
        public final String name;
        public final boolean noBackup;
        public Configuration(Context context, String name, Callback callback, boolean noBackup) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.noBackup = noBackup;
        }
    }

    String getDatabaseName();
    Database getDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
    @Override
    void close();

    /**
     * Subclasses supply the target schema version and implement onUpgrade, which receives the old
     * and new version numbers.
     */
    public static abstract class Callback {
        public final int version;
        public abstract void onUpgrade(SqliteDatabase sqliteDatabase, int oldVersion, int newVersion);
        public Callback(int version) {
            this.version = version;
        }
        /**
         * Skips in-memory names (":memory:" in any case) and blank paths. Any exception from the
         * deletion is swallowed.
         */
        public static void deleteDatabase(String databaseFilePath) {
            if (!databaseFilePath.equalsIgnoreCase(":memory:") && databaseFilePath.trim().length() != 0) {
                try {
		    SQLiteDatabase.deleteDatabase(new File(databaseFilePath));
		} catch (Exception ignored) {
		}
	    }
	}
    }
}
