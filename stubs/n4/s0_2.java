// Stand-in for ExoPlayer's release-done condition (minified name n4.s0_2): true once the internal player released.
package n4;

import java.util.function.BooleanSupplier;

public final class s0_2 implements BooleanSupplier {
    private final v0_2 internalPlayer;

    public s0_2(v0_2 internalPlayer) {
        this.internalPlayer = internalPlayer;
    }

    public boolean getAsBoolean() {
        return internalPlayer.M;
    }
}
