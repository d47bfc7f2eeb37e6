// Stand-in for androidx Navigation's parent step (minified name i1.z_2): a view's parent when that is a view, else null.
package i1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class z_2 {
    public static final Function1<View, View> a = view -> view.getParent() instanceof View ? (View) view.getParent() : null;
}
