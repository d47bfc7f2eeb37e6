package app.database;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final DatabaseHolder holder;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile s1.e_2 statement;

    public SharedStatement(DatabaseHolder holder) {
        this.holder = holder;
    }

    /**
     * Create the SQL query associated with this statement.
     *
     * @return An SQL query.
     */
    public abstract String createSql();

    /**
     * Whichever caller wins the inUse flag gets the cached statement, which is compiled once on
     * first use. Callers that overlap with it each get a freshly compiled statement that is not
     * cached.
     */
    public final s1.e_2 acquire() {
        holder.ensureOpen();
        s1.e_2 statement;

        if (inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = createSql();
                DatabaseHolder holder = this.holder;
                holder.ensureOpen();
                holder.checkState();
                s1.a_2 database = (s1.a_2) holder.openHelper.m();
                this.statement = new s1.e_2(database.a.compileStatement(sql));
            }
            statement = this.statement;
        } else {
            String sql = createSql();
            DatabaseHolder holder = this.holder;
            holder.ensureOpen();
            holder.checkState();
            s1.a_2 database = (s1.a_2) holder.openHelper.m();
            statement = new s1.e_2(database.a.compileStatement(sql));
        }
        return statement;
    }

    /**
     * Only the cached instance clears inUse. Releasing a fresh statement leaves the flag
     * unchanged.
     */
    public final void release(s1.e_2 statement) {
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
