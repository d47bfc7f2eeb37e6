// Stand-in for androidx NavHostFragment: a <fragment> whose view carries a NavController (as its tag) showing its app:navGraph's destinations.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private int graph;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {app.telnovia.R.attr.navGraph});
        graph = values.getResourceId(0, 0);
        values.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        FrameLayout host = new FrameLayout(inflater.getContext());
        // The view takes this fragment's id, which the controller uses as its container.
        try {
            host.setTag(new NavController(inflater.getContext(), getChildFragmentManager(), getId(), graph));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graph, e);
        }
        return host;
    }
}
