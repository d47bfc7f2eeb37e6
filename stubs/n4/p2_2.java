// Stand-in for ExoPlayer's TracksInfo (minified name n4.p2_2): the track types of the current media.
package n4;

public final class p2_2 {
    public static final p2_2 b = new p2_2();
    private final int[] types;

    public p2_2(int... trackTypes) {
        types = trackTypes;
    }

    public boolean b(int trackType) {
        for (int type : types) {
            if (type == trackType) {
                return true;
            }
        }
        return false;
    }
}
