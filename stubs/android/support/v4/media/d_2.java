// Stand-in for a minified merged lambda (android.support.v4.media.d_2): the remote config step that drops a stored container's result.
package android.support.v4.media;

import j8.h_2;
import j8.i_2;
import j8.l_2;

public final class d_2 implements h_2 {
    public d_2(int lambdaCase) {
    }

    @Override
    public i_2 a(Object result) {
        return l_2.e(null);
    }
}
