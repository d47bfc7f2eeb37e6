// Stand-in for androidx Navigation's view lookup steps: a view's parent when that is a view, else null; and the NavController a view carries as its tag, or null.
package androidx.navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class Navigation {
    public static final Function1<View, View> parentView = view -> view.getParent() instanceof View ? (View) view.getParent() : null;

    public static final Function1<View, NavController> viewNavController = view -> view.getTag() instanceof NavController ? (NavController) view.getTag() : null;
}
