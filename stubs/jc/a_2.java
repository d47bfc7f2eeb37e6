// Stand-in for Kotlin's Function0 (minified name jc.a_2): k() is invoke().
package jc;

public interface a_2 {
    Object k();
}
