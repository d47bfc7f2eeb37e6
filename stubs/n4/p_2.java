// Stand-in for ExoPlayer's ExoPlaybackException (minified name n4.p_2).
package n4;

public final class p_2 extends s1_2 {
    public p_2(int errorCode) {
        super(errorCode);
    }
}
