// Stand-in for ExoPlayer's DefaultMediaSourceFactory: dataSourceFactory makes the HTTP data sources.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class DefaultMediaSourceFactory {
    public final DefaultHttpDataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DefaultHttpDataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
