// Stand-in for ExoPlayer's AudioBecomingNoisyManager (minified name n4.b_2); a() disables it.
package n4;

public final class b_2 {
    public boolean enabled;

    public void a() {
        enabled = false;
    }
}
