/*
 * One class with two uses. As a program it binds an Object[] of arguments to a statement, choosing
 * the bind call by runtime type. As a lock holder it is built by acquireLock around an exclusive
 * file lock, which release2 later frees.
 */
package app.sqlite;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import framework.SqliteStatement;

public final class BindArgsProgram implements SqliteProgram {
    /**
     * Holds either the program name or a FileChannel, depending on which use built the instance.
     */
    public final Object channel;
    /**
     * Holds either the argument array or a FileLock, depending on which use built the instance.
     */
    public final Object lock;
    public BindArgsProgram(Object channel, Object lock) {
        this.channel = channel;
        this.lock = lock;
    }
    @Override
    public final void bindArgs(SqliteStatement sqliteStatement) {
        // A null array means no parameters, and nothing is bound.
        Object[] args = (Object[]) this.lock;
        if (args != null) {
            int length = args.length;
            int index = 0;
            while (index < length) {
                Object arg = args[index];
                // bind positions are 1-based
                index++;
                // Index was incremented just above, so the first element binds at position 1, the
                // second at 2, and so on.
                if (arg == null) {
                    sqliteStatement.bindNull(index);
                } else if (arg instanceof byte[]) {
                    sqliteStatement.bindBlob(index, (byte[]) arg);
                } else {
                    double doubleValue;
                    // Floats and doubles both go through bindDouble.
                    if (arg instanceof Float) {
                        doubleValue = ((Float) arg).floatValue();
                    } else if (arg instanceof Double) {
                        doubleValue = ((Double) arg).doubleValue();
                    } else {
                        // Integral boxes widen to long. For example, Short 7 binds as 7L.
                        long longValue;
                        if (arg instanceof Long) {
                            longValue = ((Long) arg).longValue();
                        } else if (arg instanceof Integer) {
                            longValue = ((Integer) arg).intValue();
                        } else if (arg instanceof Short) {
                            longValue = ((Short) arg).shortValue();
                        } else if (arg instanceof Byte) {
                            longValue = ((Byte) arg).byteValue();
                        } else if (arg instanceof String) {
                            sqliteStatement.bindString(index, (String) arg);
                            continue;
                        } else if (arg instanceof Boolean) {
                            // Booleans become integers: true binds as 1, false as 0.
                            longValue = ((Boolean) arg).booleanValue() ? 1L : 0L;
                        } else {
                            // Arguments before the failing one stay bound on the statement when
                            // this throws.
                            throw new IllegalArgumentException(
                                    "Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                        }
                        sqliteStatement.bindLong(index, longValue);
                        continue;
                    }
                    // Unlike the other bind calls, this one takes the value first and the index
                    // second.
                    sqliteStatement.bindDouble(doubleValue, index);
                }
            }
        }
    }
    @Override
    public final String getName() {
        return (String) this.channel;
    }
    /**
     * Creates or opens the lock file in the app's files directory and blocks until it holds an
     * exclusive lock. On an IOException, Error or overlapping lock, it releases whatever was
     * acquired and returns null.
     */
    public static BindArgsProgram acquireLock(Context context) {
        FileChannel ch = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
	    ch = new RandomAccessFile(file, "rw").getChannel();
	    lock = ch.lock();
            return new BindArgsProgram(ch, lock);
	} catch (IOException|Error|OverlappingFileLockException e) {
            if (lock != null) {
	        try {
		    lock.release();
	        } catch (IOException ignored) {}
	    }
	    if (ch != null) {
                try {
		    ch.close();
		} catch (IOException ignored) {}
	    }
	    return null;
	}
    }
    /**
     * Releases the lock before closing its channel. An IOException from either step is swallowed.
     */
    public final void release2() {
        try {
	    ((FileLock) this.lock).release();
	    ((FileChannel) this.channel).close();
	} catch (IOException e) {}
    }
}
