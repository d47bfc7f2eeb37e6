/*
 * Lets a media player read a SeekableStream through the MediaDataSource interface. readAt keeps
 * the stream's offset in mPos and seeks only when the requested position differs from it. End of
 * stream or an IOException sets mPos to -1, so the next read always seeks.
 */
package app.telnovia.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final StreamMediaSources.SeekableStream mStream;
    public long mPos;

    public StreamMediaDataSource(StreamMediaSources.SeekableStream stream) {
        super();
        mStream = stream;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (size == 0) {
            return 0;
        }

        if (position < 0) {
            return -1;
        }

        try {
            if (mPos != position) {
                // A position at or past mPos plus the bytes still available is treated as end of
                // data without seeking, e.g. mPos 100 with available() returning 50 rejects
                // position 150.
                if (mPos >= 0 && mPos + mStream.available() <= position) {
                    return -1;
                }
                mStream.seek(position);
                mPos = position;
            }

            if (size > mStream.available()) {
                size = mStream.available();
            }
            int extractedLength = mStream.read(buffer, offset, size);
            if (extractedLength < 0) {
                mPos = -1;
                return -1;
            }
            mPos += extractedLength;
            return extractedLength;
        } catch (IOException e) {
            mPos = -1;
            throw e;
        }
    }

    @Override
    public long getSize() throws IOException {
        return -1;
    }

    @Override
    public void close() throws IOException {

    }
}
