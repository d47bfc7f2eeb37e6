/*
 * Holds an owner object and a dialog slot, and acts as a ComponentProvider that combines both into
 * a CompositeComponent. The activity constructor leaves dialog unset for later assignment, while
 * the two-argument constructor supplies both.
 */
package app.ads;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import component.Component;
import component.ComponentProvider;
import component.ComponentSource;
import component.CompositeComponent;
import component.Payload;
import component.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import v1.u_2;

public final class DialogHolder implements ComponentProvider, ValueCallback {
    public Object dialog;
    public final Object first;

    public DialogHolder(FragmentActivity activity) {
        this.first = activity;
    }

    @Override
    public final void onValue(Object obj) {
        Payload payload = (Payload) obj;
    }

    @Override
    public final Component get() {
        // get requires first to be a ComponentSource and dialog to be a ComponentProvider, or the
        // casts throw ClassCastException.
        ComponentSource source = (ComponentSource) this.first;
        ComponentProvider provider = (ComponentProvider) this.dialog;
        return new CompositeComponent(source.owner, provider.get(), source.primary, source.secondary, source, new u_2(2, source));
    }

    public DialogHolder(Object first, Object dialog) {
        this.first = first;
        this.dialog = dialog;
    }

    public final Dialog getDialog() {
        Dialog current = (Dialog) this.dialog;
        if (current != null) {
            return current;
        }
        // Throws UninitializedPropertyAccessException while dialog is null; a non-Dialog value
        // instead fails the cast above.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
