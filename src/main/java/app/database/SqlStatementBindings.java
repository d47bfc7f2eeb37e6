/*
 * Holds SQL text plus typed bind values in parallel arrays indexed from 1, and recycles instances
 * through a shared pool keyed by capacity. obtain takes the smallest pooled instance that is large
 * enough, or builds a new one, and sets its SQL and argument count. Callers then bind values, and
 * bindTo writes them into a program. recycle returns an instance to the pool and trims the pool
 * once it grows past 15 entries.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query made of its SQL and an array of bind arguments.
 * The objects themselves are stored in a recycled pool, using a best fit strategy.
 */
public final class SqlStatementBindings implements SupportSQLiteQuery, Closeable {
    /**
     * Codes start at 1, so the default 0 in a new types array marks an index with no bound value,
     * and bindTo's switch matches nothing for it.
     */
    private static final int TYPE_NULL = 1;
    private static final int TYPE_LONG = 2;
    private static final int TYPE_DOUBLE = 3;
    private static final int TYPE_STRING = 4;
    private static final int TYPE_BLOB = 5;

    /**
     * The map is keyed by capacity, so it holds at most one pooled instance per capacity, and
     * putting a second of the same size replaces the first. All access synchronizes on the map
     * itself.
     */
    public static final TreeMap<Integer, SqlStatementBindings> pool = new TreeMap<>();

    public static SqlStatementBindings obtain(int countArgs, String stmt) {
        SqlStatementBindings obj;
        synchronized (pool) {
            // Return the smallest pooled object whose capacity is at least the requested count
            Map.Entry<Integer, SqlStatementBindings> entry = pool.ceilingEntry(countArgs);
            // Example: with pool keys {2, 5, 8} and countArgs 3, the capacity-5 instance is taken
            // out, and its count becomes 3, so bindTo walks only indexes 1 to 3.
            if (entry != null) {
                // Remove the program from the pool
                Integer bestFit = entry.getKey();
                pool.remove(bestFit);
                SqlStatementBindings bindings = entry.getValue();
                bindings.sql = stmt; // Reinitialize the sql query
                bindings.count = countArgs;
                return bindings;
            }
        }
        // Nothing large enough is pooled, so the new instance gets a capacity of exactly
        // countArgs.
        obj = new SqlStatementBindings(countArgs);
        obj.sql = stmt;
        obj.count = countArgs;
        return obj;
    }


    public final void bindLong(int index, long value) {
        types[index] = TYPE_LONG;
        longValues[index] = value;
    }

    public final void bindNull(int index) {
        types[index] = TYPE_NULL;
    }

    public void bindString(int index, String value) {
        types[index] = TYPE_STRING;
        stringValues[index] = value;
    }

    @Override
    public void close() {
    }

    @Override
    public final void bindTo(FrameworkSQLiteProgram statement) {
        // Index 0 is never read; the loop runs from 1 to count inclusive, matching SQL's 1-based
        // parameter positions.
        for (int i = 1; i <= count; i++) {
            switch (types[i]) {
                case TYPE_NULL: statement.u(i); break;
                case TYPE_LONG: statement.p(i, longValues[i]); break;
                case TYPE_DOUBLE: statement.k(doubleValues[i], i); break;
                case TYPE_STRING: statement.B(i, stringValues[i]); break;
                case TYPE_BLOB: statement.j(i, blobValues[i]); break;
            }
        }
    }

    @Override
    public final String j() {
        return sql;
    }

    public volatile String sql;
    public int count;
    public final int capacity;
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public SqlStatementBindings(int capacity) {
        this.capacity = capacity;
        int numValues = capacity + 1; // Take into account the 1-indexing for bind arguments
        types = new int[numValues];
        longValues = new long[numValues];
        doubleValues = new double[numValues];
        stringValues = new String[numValues];
        blobValues = new byte[numValues][];
    }

    public final void recycle() {
        synchronized (pool) {
            pool.put(capacity, this);
            // This trims the pool back to 10 by dropping the largest capacities: at 16 entries
            // delta is 6, and the descending iterator removes the six biggest keys.
            if (pool.size() > 15) {
                int delta = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();
                while (delta-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
