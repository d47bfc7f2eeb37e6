/*
 * Abstract closeable resource exposing a descriptor, offset and data source; closing it passes the
 * source to IoUtils.closeQuietly.
 */
package app.resource;

import java.io.Closeable;

import stream.DataSource;
import util.IoUtils;

public abstract class ManagedResource implements Closeable {
    public abstract Descriptor getDescriptor();

    public abstract long getOffset();

    public abstract DataSource getSource();

    @Override // java.io.Closeable
    public void close() {
        IoUtils.closeQuietly(getSource());
    }
}
