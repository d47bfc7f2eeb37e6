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
    public final AtomicReference<Parameters> parametersReference;

    public DefaultTrackSelector(Context context) {
        parametersReference = new AtomicReference<>(new Parameters(new ParametersBuilder(context)));
    }

    public Parameters getParameters() {
        return parametersReference.get();
    }

    public void setParameters(ParametersBuilder builder) {
        // Only swaps the reference; ExoPlayer's also invalidates so tracks are reselected.
        parametersReference.set(new Parameters(builder));
    }

    /** Parameters: selectionOverrides the overrides per renderer, Y the disabled renderers. */
    public static final class Parameters {
        public static final Parameters DEFAULT_WITHOUT_CONTEXT = new Parameters(new ParametersBuilder(null));
        public final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        public final SparseBooleanArray Y;

        public Parameters(ParametersBuilder builder) {
            selectionOverrides = builder.selectionOverrides.clone();
            Y = builder.Y.clone();
        }

        /** Parameters saved by a(); overrides belong to the old track groups, so only disabled renderers return. */
        public Parameters fromBundle(Bundle bundle) {
            ParametersBuilder builder = new ParametersBuilder(null);
            for (int renderer : bundle.getIntArray("disabled")) {
                builder.Y.put(renderer, true);
            }
            return new Parameters(builder);
        }

        /**
         * Saves only disabled renderers; ExoPlayer's bundle also holds the selection overrides and
         * other settings.
         */
        public Bundle a() {
            int[] disabled = new int[Y.size()];
            for (int i = 0; i < disabled.length; i++) {
                disabled[i] = Y.keyAt(i);
            }
            Bundle bundle = new Bundle();
            bundle.putIntArray("disabled", disabled);
            return bundle;
        }

        public ParametersBuilder buildUpon() {
            ParametersBuilder builder = new ParametersBuilder(null);
            builder.selectionOverrides = selectionOverrides.clone();
            builder.Y = Y.clone();
            return builder;
        }
    }

    public static final class ParametersBuilder {
        public SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();
        /** Holds only disabled renderers (value true). */
        public SparseBooleanArray Y = new SparseBooleanArray();

        /**
         * Ignores context; ExoPlayer's reads viewport size and caption settings from it.
         */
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
