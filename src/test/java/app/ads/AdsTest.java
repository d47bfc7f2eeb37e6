/*
 * Runs the ad code under Robolectric with the ad settings written into the ads_setting preferences
 * first, then checks what each screen builds: ListActivity's banner for each status and type, a
 * consent form only while no consent status is known, and PlayerActivity's interstitial on back.
 * bannerArea links the steps. It writes the settings, gives ListActivity an empty playlist file to
 * open, and idles the main looper so deferred work has run before R.id.adView is read.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.RelativeLayout;

import app.telnovia.ListActivity;
import app.telnovia.R;
import app.telnovia.player.PlayerActivity;

import com.facebook.ads.AdView;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentStatus;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void adPrefs(String status, String type) {
        // commit() writes synchronously, so the activity built right after already sees the
        // status, the type and both unit ids.
        app.getSharedPreferences("ads_setting", 0).edit().putString("ad_status", status).putString("ad_type", type)
                .putString("admob_banner_unit_id", "B1").putString("admob_interstitial_unit_id", "I1").commit();
    }

    /** Opens an empty playlist's channels screen and returns its banner area. */
    private RelativeLayout bannerArea(String status, String type) throws Exception {
        adPrefs(status, type);
        // The empty t.m3u gives ListActivity a playlist with no channels to open, so the banner
        // area is what the test inspects.
        File dir = new File(Environment.getExternalStorageDirectory(), "app.telnovia/download");
        dir.mkdirs();
        new File(dir, "t.m3u").createNewFile();
        ListActivity list = Robolectric.buildActivity(ListActivity.class,
                new Intent(app, ListActivity.class).putExtra("url", "t.m3u")).setup().get();
        // Runs tasks posted to the main looper during setup, so the banner area is filled before
        // it is read.
        ShadowLooper.idleMainLooper();
        return list.findViewById(R.id.adView);
    }

    /** The banner measures as a banner, 50dp high, and leaves the channel grid room on screen. */
    private static void assertBannerHeight(RelativeLayout area) {
        // Pixels are compared, not dp. At density 1.5 the first child must be 75 px high, within
        // 0.5 px, and the channel grid must still have a height above 0.
        assertEquals(50 * area.getResources().getDisplayMetrics().density, area.getChildAt(0).getHeight(), 0.5);
        assertTrue(area.getRootView().findViewById(R.id.recyclerView).getHeight() > 0);
    }

    @Test
    public void bannerFollowsStatusAndType() throws Exception {
        // Status false leaves the banner area empty. With true, the type picks the view: admob
        // gives Google's AdView carrying unit id B1 from adPrefs, and fan gives the Facebook
        // AdView.
        assertEquals(0, bannerArea("false", "admob").getChildCount());
        RelativeLayout area = bannerArea("true", "admob");
        com.google.android.gms.ads.AdView admob = (com.google.android.gms.ads.AdView) area.getChildAt(0);
        assertEquals("B1", admob.adUnitId);
        assertTrue(admob.loaded);
        assertBannerHeight(area);
        area = bannerArea("true", "fan");
        assertTrue(((AdView) area.getChildAt(0)).loaded);
        assertBannerHeight(area);
    }

    @Test
    public void consentFormOnlyWhileStatusUnknown() throws Exception {
        // shown is static, so it is cleared before each launch to tell whether that launch showed
        // a form.
        ConsentForm.shown = null;
        bannerArea("true", "admob");
        ConsentForm form = ConsentForm.shown;
        assertNotNull(form);
        // Answering PERSONALIZED gives consent a known status, so the second launch must show no
        // form.
        form.close(ConsentStatus.PERSONALIZED);
        ConsentForm.shown = null;
        bannerArea("true", "admob");
        assertNull(ConsentForm.shown);
    }

    @Test
    public void interstitialShownOnBack() {
        adPrefs("true", "admob");
        Intent intent = new Intent(app, PlayerActivity.class).putExtra("onStream", "off").putExtra("link", "");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // With admob settings, back must show the interstitial on this same activity and still
        // finish it.
        player.onBackPressed();
        assertSame(player, player.admobInterstitial.shownOn);
        assertTrue(player.isFinishing());
    }
}
