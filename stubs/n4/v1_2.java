// Stand-in for ExoPlayer's Player interface (minified name n4.v1_2) and its listener types.
package n4;

public interface v1_2 {
    void g(int mediaItemIndex, long positionMs);

    int A();

    /** Player.Commands. */
    final class a_2 {
    }

    /** Player.Events. */
    final class c_2 {
    }

    /** Player.PositionInfo. */
    final class e_2 {
    }

    /** Player.EventListener: the callbacks the player makes. */
    interface b_2 {
        default void B(int playbackState) {
        }

        default void R(int playbackState, boolean playWhenReady) {
        }

        default void J(p_2 error) {
        }

        default void w(p2_2 tracksInfo) {
        }

        default void b() {
        }

        default void u(boolean isLoading) {
        }
    }

    /** Player.Listener. */
    interface d_2 extends b_2 {
    }
}
