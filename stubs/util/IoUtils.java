// Stand-in for a library IoUtils: closeQuietly closes and drops any error.
package util;

public final class IoUtils {
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
