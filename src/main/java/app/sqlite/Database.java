package app.sqlite;

/**
 * The open database of a SqliteOpenHelper; the same thing as app.database.Database.
 */
public interface Database extends app.database.Database {
}
