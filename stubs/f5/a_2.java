// Stand-in for ExoPlayer's Metadata (minified name f5.a_2), a listener parameter type.
package f5;

public final class a_2 {
}
