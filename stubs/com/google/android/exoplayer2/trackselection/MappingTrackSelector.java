// Stand-in for ExoPlayer's MappingTrackSelector: currentMappedTrackInfo is the current mapped track info.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    public MappedTrackInfo currentMappedTrackInfo;

    /** MappedTrackInfo: a renderers, c their track types, d their track groups. */
    public static final class MappedTrackInfo {
        public final int a;
        public final int[] c;
        public final TrackGroupArray[] d;

        public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] trackGroups) {
            a = rendererTypes.length;
            c = rendererTypes;
            d = trackGroups;
        }
    }
}
