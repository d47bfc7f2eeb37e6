/*
 * Handles the home screen's add button by starting AddStream with no extras. requireContext()
 * throws if the fragment is no longer attached.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.telnovia.AddStream;
import app.telnovia.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAddStreamClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public HomeAddStreamClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.requireContext(), AddStream.class));
    }
}
