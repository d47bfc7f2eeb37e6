// Stand-in for androidx AppCompatActivity: a FragmentActivity whose support action bar is the framework one.
package androidx.appcompat.app;

import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
