// Stand-in for Kotlin's Sequence under its minified name oc.g_2.
package oc;

public interface g_2<T> extends kotlin.sequences.Sequence<T> {
}
