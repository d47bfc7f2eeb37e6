// Stand-in for androidx FragmentActivity: the framework Activity, whose FragmentManager serves as the support one.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
