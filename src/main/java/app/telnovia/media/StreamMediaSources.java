package app.telnovia.media;

import java.io.IOException;

/**
 * The stream types a StreamMediaDataSource reads from.
 */
public final class StreamMediaSources {
    /** A stream that can jump to any position and tells how many bytes remain after it. */
    public interface SeekableStream {
        int available() throws IOException;

        void seek(long position) throws IOException;

        int read(byte[] buffer, int offset, int size) throws IOException;
    }
}
