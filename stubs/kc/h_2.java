// Stand-in for Kotlin's Lambda base class (minified name kc.h_2): it keeps the arity.
package kc;

public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
