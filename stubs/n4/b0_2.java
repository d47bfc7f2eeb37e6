// Stand-in for ExoPlayer's release-timeout event (minified name n4.b0_2): reports error 1003 to a listener.
package n4;

import n6.p_2.a_2;

public final class b0_2 implements a_2<v1_2.b_2> {
    public void a(v1_2.b_2 listener) {
        listener.J(new p_2(1003));
    }
}
