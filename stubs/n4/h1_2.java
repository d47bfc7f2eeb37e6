// Stand-in for ExoPlayer's MediaMetadata (minified name n4.h1_2), a listener parameter type.
package n4;

public final class h1_2 {
}
