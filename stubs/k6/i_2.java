// Stand-in for ExoPlayer's MappingTrackSelector (minified name k6.i_2): c is the current mapped track info.
package k6;

import p5.y0_2;

public abstract class i_2 {
    public a_2 c;

    /** MappedTrackInfo: a renderers, c their track types, d their track groups. */
    public static final class a_2 {
        public final int a;
        public final int[] c;
        public final y0_2[] d;

        public a_2(int[] rendererTypes, y0_2[] trackGroups) {
            a = rendererTypes.length;
            c = rendererTypes;
            d = trackGroups;
        }
    }
}
