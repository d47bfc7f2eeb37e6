// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public interface ExoPlayer extends Player {
    final class Builder {
        private final Context context;
        private DefaultMediaSourceFactory mediaSourceFactory;
        private DefaultTrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder b(DefaultMediaSourceFactory factory) {
            mediaSourceFactory = factory;
            return this;
        }

        public Builder c(DefaultTrackSelector selector) {
            trackSelector = selector;
            return this;
        }

        /**
         * Unset parts stay null and repeat calls are allowed; ExoPlayer's build supplies defaults
         * and throws if called twice.
         */
        public SimpleExoPlayer a() {
            return new SimpleExoPlayer(context, mediaSourceFactory, trackSelector);
        }
    }
}
