// Stand-in for a library data source: something readable that must be closed.
package stream;

import java.io.Closeable;

public interface DataSource extends Closeable {
}
