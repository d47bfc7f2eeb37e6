/*
 * Checks that closing a ManagedResource reaches its data source even when the source throws
 * IOException, and that the exception does not escape close().
 */
package app.resource;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;

import stream.DataSource;

public class ManagedResourceTest {
    @Test
    public void closeReleasesSourceQuietly() {
        boolean[] closed = {false};
        new ManagedResource() {
            public Descriptor getDescriptor() {
                return null;
            }

            public long getOffset() {
                return 0;
            }

            public DataSource getSource() {
                // The source records that it ran and then throws, so the test passes only if
                // close() calls it and swallows the error.
                return () -> {
                    closed[0] = true;
                    throw new IOException();
                };
            }
        }.close();
        assertTrue(closed[0]);
    }
}
