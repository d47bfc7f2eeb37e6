// Stand-in for ExoPlayer's PlaybackParameters (minified name n4.u1_2), a listener parameter type.
package n4;

public final class u1_2 {
}
