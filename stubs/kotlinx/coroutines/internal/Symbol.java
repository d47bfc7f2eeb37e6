// Stand-in for a kotlinx.coroutines Symbol: a unique marker known by its name.
package kotlinx.coroutines.internal;

public final class Symbol {
    public final String name;

    public Symbol(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
