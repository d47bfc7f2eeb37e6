/*
 * Checks StreamMediaDataSource.readAt over a ten-byte in-memory SeekableStream whose available
 * counts the bytes left after the seek position.
 */
package app.telnovia.media;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamMediaDataSourceTest {
    @Test
    public void readsAtPositions() throws Exception {
        byte[] data = "0123456789".getBytes();
        StreamMediaDataSource source = new StreamMediaDataSource(new StreamMediaSources.SeekableStream() {
            int pos;

            public int available() {
                return data.length - pos;
            }

            public void seek(long position) {
                pos = (int) position;
            }

            // Copies exactly the size asked for, so the results below show readAt trimming each
            // request to what is available.
            public int read(byte[] buffer, int offset, int size) {
                System.arraycopy(data, pos, buffer, offset, size);
                pos += size;
                return size;
            }
        });
        byte[] buffer = new byte[8];
        // Position 10 is the end of the data, so the read gives -1. From 6 only 4 of the 8 bytes
        // asked for remain, and 4 come back.
        assertEquals(-1, source.readAt(10, buffer, 0, 1));
        assertEquals(4, source.readAt(6, buffer, 0, 8));
        assertEquals("6789", new String(buffer, 0, 4));
        assertEquals(2, source.readAt(2, buffer, 0, 2));
        assertEquals("23", new String(buffer, 0, 2));
    }
}
