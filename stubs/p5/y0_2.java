// Stand-in for ExoPlayer's TrackGroupArray (minified name p5.y0_2): a groups, each a list of track labels.
package p5;

public final class y0_2 {
    public final int a;
    public final String[][] b;

    public y0_2(String[]... groups) {
        a = groups.length;
        b = groups;
    }
}
