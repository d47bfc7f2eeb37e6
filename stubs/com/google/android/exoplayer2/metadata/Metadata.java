// Stand-in for ExoPlayer's Metadata, a listener parameter type.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
