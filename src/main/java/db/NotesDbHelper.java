/*
 * Opens notes.db at version 1 and holds the writable handle in database; onCreate makes the Notes
 * table, which has a Type column that NotesIptv lacks.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved stream links: table Notes in notes.db, opened writable on construction.
 */
public final class NotesDbHelper extends SQLiteOpenHelper {
    /**
     * Must match the table name written in onCreate's SQL; the two change together.
     */
    public final String tableName = "Notes";
    public final SQLiteDatabase database;

    public NotesDbHelper(Context context) {
        super(context, "notes.db", null, 1);
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Notes (ID INTEGER PRIMARY KEY AUTOINCREMENT, Title TEXT, Description TEXT, Agent TEXT, Type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
