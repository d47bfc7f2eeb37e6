package app.resource;

import java.io.FileDescriptor;

/**
 * The file descriptor a ManagedResource reads from.
 */
public final class Descriptor {
    public final FileDescriptor fd;

    public Descriptor(FileDescriptor fd) {
        this.fd = fd;
    }
}
