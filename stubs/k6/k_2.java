// Stand-in for ExoPlayer's TrackSelectionArray (minified name k6.k_2), a listener parameter type.
package k6;

public final class k_2 {
}
