package app.database;

/**
 * An open database, as a helper hands it out.
 */
public interface Database {
}
