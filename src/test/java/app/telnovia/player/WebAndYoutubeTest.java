/*
 * Starts the web, YouTube and privacy activities with a link extra and checks what each one loads.
 * The YouTube tests put the API key in the youtubeapi shared preferences. They then inspect fields
 * that this YouTubePlayerView exposes: key, player and the static nextFailure that makes
 * initialization fail.
 */
package app.telnovia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.telnovia.PrivacyActivity;
import app.telnovia.R;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebAndYoutubeTest {
    /**
     * Builds and sets up the activity with link as its only extra. A null link still adds the
     * extra, with a null value.
     */
    private static <T extends Activity> T start(Class<T> type, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("link", link);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void webPlayerLoadsLink() {
        PlayerWebActivity activity = start(PlayerWebActivity.class, "http://localhost/live");
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals("http://localhost/live", shadowOf(activity.mWebView).getLastLoadedUrl());
    }

    @Test
    public void youtubeLoadsLinkOnPlainStart() {
        // commit writes before returning, so the key is stored when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("youtubeapi", 0).edit().putString("key", "K7").commit();
        YtbPlayerActivity activity = start(YtbPlayerActivity.class, "vid7");
        // Idling runs the pending initialization, after which the view holds the key and the
        // video.
        ShadowLooper.idleMainLooper();
        YouTubePlayerView view = activity.findViewById(R.id.youtube_view);
        assertEquals("K7", view.key);
        assertEquals("vid7", view.player.video);
    }

    @Test
    public void youtubeRetriesWithStoredKeyAfterRecoverableFailure() {
        RuntimeEnvironment.getApplication().getSharedPreferences("youtubeapi", 0).edit().putString("key", "K1").commit();
        // SERVICE_MISSING is a recoverable result, so no player is set and a dialog is shown
        // instead.
        YouTubePlayerView.nextFailure = YouTubeInitializationResult.SERVICE_MISSING;
        YtbPlayerActivity activity = start(YtbPlayerActivity.class, "vid42");
        YouTubePlayerView view = activity.findViewById(R.id.youtube_view);
        ShadowLooper.idleMainLooper();
        assertEquals(null, view.player);

        // The positive button starts an activity for result. When that result comes back
        // cancelled, the activity initializes again with the stored key, and this time the video
        // loads.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(store, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        assertEquals("K1", view.key);
        assertEquals("vid42", view.player.video);
    }

    @Test
    public void privacyShowsPolicy() {
        // No link is needed here; the policy is read from the text view.
        PrivacyActivity activity = start(PrivacyActivity.class, null);
        String text = ((TextView) activity.findViewById(R.id.text)).getText().toString();
        assertTrue(text.contains("Telnovia Privacy Policy"));
        assertTrue(text.contains("the app\u2019s own database"));
    }
}
