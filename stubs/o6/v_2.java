// Stand-in for ExoPlayer's VideoSize (minified name o6.v_2), a listener parameter type.
package o6;

public final class v_2 {
}
