// Stand-in for a kotlinx.coroutines Symbol (minified name v7.NamedMarker): a unique marker known by its name.
package v7;

public final class NamedMarker {
    public final String name;

    public NamedMarker(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
