/*
 * Drives MainActivity under Robolectric through its drawer items and back handling, a link extra,
 * the update dialog and the bottom bar's fragment switching. Items are tapped as a user would,
 * through openDrawer and tapItem. Each result is read from the intent Robolectric records as the
 * next started activity, so each check reads the intent of the tap just made.
 */
package app.telnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.telnovia.ui.HomeFragment;
import app.telnovia.ui.IptvFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps the toolbar icon that opens the drawer. */
    private static void openDrawer(MainActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The navigation icon is found by matching the drawer_open string against content
        // descriptions.
        activity.toolbar.findViewsWithText(found, activity.getString(R.string.drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        assertTrue(DrawerLayout.n(activity.navDrawer));
    }

    private static Intent tapItem(MainActivity activity, int id) {
        openDrawer(activity);
        activity.findViewById(id).performClick();
        // Tapping an item must also close the drawer.
        assertFalse(DrawerLayout.n(activity.navDrawer));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsAndBack() {
        MainActivity activity = start(null);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Email and share come wrapped in another intent that carries the real one under
        // EXTRA_INTENT, so the inner intent is checked. Its address is the remote config email
        // value.
        Intent mail = tapItem(activity, R.id.email_item).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(config.getString("email"), mail.getData().getSchemeSpecificPart());
        // Privacy is an explicit, unwrapped intent to PrivacyActivity.
        assertEquals(PrivacyActivity.class.getName(),
                tapItem(activity, R.id.privacy_item).getComponent().getClassName());
        Intent share = tapItem(activity, R.id.share_item).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(config.getString("share"), share.getStringExtra(Intent.EXTRA_TEXT));

        // With the drawer open, the first back only closes it; the second back finishes the
        // activity.
        openDrawer(activity);
        activity.onBackPressed();
        assertFalse(DrawerLayout.n(activity.navDrawer));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkExtraOpensBrowserAndFinishes() {
        // A link extra makes MainActivity start a view of that link and finish at once, without
        // staying on screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("link", "http://localhost/page");
        MainActivity activity = start(intent);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/page", view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogDownloadOpensUrl() {
        MainActivity activity = start(null);
        // The arguments are the download link, the message and the version; the negative button is
        // the one that opens the link.
        activity.onUpdateAvailable("http://localhost/app.apk", "New version", "2.0");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomBarSwitchesLists() {
        // Ads on with admob, so the banner takes part in the layout alongside the list and the
        // bottom bar.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", 0).edit()
                .putString("ad_status", "true").putString("ad_type", "admob").commit();
        MainActivity activity = start(null);
        // with ads on, the banner leaves the list and the bottom bar room on screen
        assertTrue(activity.findViewById(R.id.adView).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.nav_host_fragment).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.navViewBottom).getHeight() > 0);
        // Uses the platform FragmentManager; the screen shown is the child fragment placed in the
        // nav host's own container id.
        FragmentManager host = activity.getFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        assertTrue(host.findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
        // Tapping playlists swaps in IptvFragment, and tapping streams brings HomeFragment back.
        activity.findViewById(R.id.playlists).performClick();
        assertTrue(host.findFragmentById(R.id.nav_host_fragment) instanceof IptvFragment);
        activity.findViewById(R.id.streams).performClick();
        assertTrue(host.findFragmentById(R.id.nav_host_fragment) instanceof HomeFragment);
    }
}
