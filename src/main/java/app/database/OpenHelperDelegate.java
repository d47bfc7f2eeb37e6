package app.database;

import java.io.File;
import java.io.IOException;

public final class OpenHelperDelegate implements r1.c_2 {
    public Database database;
    public boolean opened;

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    public final void copyFromFile(File file) throws IOException {
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

    public final void validateConfig() {
        this.getDatabaseName();
        throw null;
    }

    @Override
    public final synchronized r1.b_2 m() {
        // The flag is set only after validateConfig returns. If validation throws, opened stays
        // false and the next call validates again.
        if (!opened) {
            validateConfig();
            opened = true;
        }
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
