// Stand-in for ExoPlayer's DefaultTrackSelector with its Parameters,
// ParametersBuilder and SelectionOverride.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class DefaultTrackSelector extends MappingTrackSelector {
    public final AtomicReference<Parameters> e;

    public DefaultTrackSelector(Context context) {
        e = new AtomicReference<>(new Parameters(new ParametersBuilder(context)));
    }

    public Parameters a() {
        return e.get();
    }

    public void b(ParametersBuilder builder) {
        e.set(new Parameters(builder));
    }

    /** Parameters: X the overrides per renderer, Y the disabled renderers. */
    public static final class Parameters {
        public static final Parameters a0 = new Parameters(new ParametersBuilder(null));
        public final SparseArray<Map<TrackGroupArray, SelectionOverride>> X;
        public final SparseBooleanArray Y;

        public Parameters(ParametersBuilder builder) {
            X = builder.X.clone();
            Y = builder.Y.clone();
        }

        /** Parameters saved by a(); overrides belong to the old track groups, so only disabled renderers return. */
        public Parameters d(Bundle bundle) {
            ParametersBuilder builder = new ParametersBuilder(null);
            for (int renderer : bundle.getIntArray("disabled")) {
                builder.Y.put(renderer, true);
            }
            return new Parameters(builder);
        }

        public Bundle a() {
            int[] disabled = new int[Y.size()];
            for (int i = 0; i < disabled.length; i++) {
                disabled[i] = Y.keyAt(i);
            }
            Bundle bundle = new Bundle();
            bundle.putIntArray("disabled", disabled);
            return bundle;
        }

        public ParametersBuilder b() {
            ParametersBuilder builder = new ParametersBuilder(null);
            builder.X = X.clone();
            builder.Y = Y.clone();
            return builder;
        }
    }

    public static final class ParametersBuilder {
        public SparseArray<Map<TrackGroupArray, SelectionOverride>> X = new SparseArray<>();
        /** Holds only disabled renderers (value true). */
        public SparseBooleanArray Y = new SparseBooleanArray();

        public ParametersBuilder(Context context) {
        }
    }

    /** SelectionOverride: track b of group a. */
    public static final class SelectionOverride {
        public final int a;
        public final int b;

        public SelectionOverride(int groupIndex, int trackIndex) {
            a = groupIndex;
            b = trackIndex;
        }
    }
}
