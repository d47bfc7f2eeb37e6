// Stand-in for ExoPlayer's PlaybackException (minified name n4.s1_2); a is the error code.
package n4;

public class s1_2 extends Exception {
    public final int a;

    public s1_2(int errorCode) {
        super("Playback error " + errorCode);
        a = errorCode;
    }
}
