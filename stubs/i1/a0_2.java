// Stand-in for androidx Navigation's view lookup (minified name i1.a0_2): the NavController a view carries as its tag, or null.
package i1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    public static final Function1<View, i_2> a = view -> view.getTag() instanceof i_2 ? (i_2) view.getTag() : null;
}
