/*
 * Hands out a compiled statement for the SQL a subclass supplies through createSql, and keeps one
 * cached statement that only one caller holds at a time. The inUse flag guards that cache. acquire
 * claims the flag and compiles the cached statement on first use. A caller who finds the flag
 * taken gets its own separately compiled statement. Callers hand whatever acquire returned back to
 * release.
 */
package app.database;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final DatabaseHolder holder;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile FrameworkSQLiteStatement statement;

    public SharedStatement(DatabaseHolder holder) {
        this.holder = holder;
    }

    /**
     * Create the SQL query associated with this statement.
     *
     * @return An SQL query.
     */
    public abstract String createSql();

    public final FrameworkSQLiteStatement acquire() {
        holder.ensureOpen();
        FrameworkSQLiteStatement statement;

        // compareAndSet lets exactly one thread move the flag from false to true, so two threads
        // never share the cached statement; the cache is filled lazily inside this branch.
        if (inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = createSql();
                DatabaseHolder holder = this.holder;
                holder.ensureOpen();
                holder.checkState();
                FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) holder.openHelper.getWritableDatabase();
                this.statement = new FrameworkSQLiteStatement(database.delegate.compileStatement(sql));
            }
            statement = this.statement;
        } else {
            // The flag is already held, so this compiles a throwaway statement from fresh SQL and
            // never stores it in the field.
            String sql = createSql();
            DatabaseHolder holder = this.holder;
            holder.ensureOpen();
            holder.checkState();
            FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) holder.openHelper.getWritableDatabase();
            statement = new FrameworkSQLiteStatement(database.delegate.compileStatement(sql));
        }
        return statement;
    }

    public final void release(FrameworkSQLiteStatement statement) {
        // This compares references, so only the cached instance frees the flag. A throwaway from
        // the busy path leaves the flag unchanged, and releasing the cached one twice just sets
        // false again.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
