// Stand-in for ExoPlayer's release-done condition (minified name n4.s0_2): true once the internal player released.
package n4;

import com.google.android.exoplayer2.ExoPlayerImplInternal;

import java.util.function.BooleanSupplier;

public final class s0_2 implements BooleanSupplier {
    private final ExoPlayerImplInternal internalPlayer;

    public s0_2(ExoPlayerImplInternal internalPlayer) {
        this.internalPlayer = internalPlayer;
    }

    public boolean getAsBoolean() {
        return internalPlayer.M;
    }
}
