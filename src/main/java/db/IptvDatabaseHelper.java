/*
 * Opens iptv.db at version 1 and holds the writable handle in database for the helper's lifetime;
 * onCreate makes the NotesIptv table when the file is first created.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The downloaded playlists: table NotesIptv in iptv.db, opened writable on construction.
 */
public final class IptvDatabaseHelper extends SQLiteOpenHelper {
    public final SQLiteDatabase database;

    public IptvDatabaseHelper(Context context) {
        super(context, "iptv.db", null, 1);
        // getWritableDatabase creates the file and runs onCreate on first use, so construction
        // does disk work and throws if the database cannot be opened.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE NotesIptv (ID INTEGER PRIMARY KEY AUTOINCREMENT, Title TEXT, Description TEXT, Agent TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
