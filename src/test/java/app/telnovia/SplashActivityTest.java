/*
 * Starts SplashActivity with its database and remote config read from temporary JSON files named
 * by system properties, and checks two outcomes. With version_PLAYER at 1.0 it stores the settings
 * and ad flags, subscribes to the PLAYER topic and goes on to MainActivity. At 2.0 with the update
 * flag it shows an update dialog and stays. Lazy application loading lets start set the properties
 * before the Application is created.
 */
package app.telnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Application fetches and activates the remote config, then the splash runs on it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {
    /**
     * Cloned when the test instance is built, before start changes anything, so restore can put
     * every original property back and no path leaks into the next test.
     */
    private final Properties saved = (Properties) System.getProperties().clone();

    @After
    public void restore() {
        System.setProperties(saved);
    }

    /** Points the app at temporary files before it starts, then runs the splash for 2 s. */
    private static SplashActivity start(String config) throws Exception {
        Path db = Files.createTempFile("db", ".json"), rc = Files.createTempFile("rc", ".json");
        Files.writeString(db, "{\"settings\":{\"content\":{\"email\":\"a@localhost\"}},"
                + "\"ads\":{\"content\":{\"platform\":\"fan\",\"ad_state\":true}}}");
        Files.writeString(rc, config);
        System.setProperty("telnovia.database", db.toString());
        System.setProperty("telnovia.remoteconfig", rc.toString());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by 2 s so that the splash's delayed work has run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void sameVersionStoresSettingsAndOpensMain() throws Exception {
        SplashActivity a = start("{\"isUpdate_PLAYER\":\"true\",\"version_PLAYER\":\"1.0\"}");
        assertEquals("a@localhost", a.getSharedPreferences("settings", 0).getString("email", null));
        SharedPreferences ads = a.getSharedPreferences("ads_setting", 0);
        // The boolean ad_state is stored as the string true, and platform fan is stored as
        // ad_type.
        assertEquals("true", ads.getString("ad_status", null));
        assertEquals("fan", ads.getString("ad_type", null));
        // The splash must have subscribed to the PLAYER topic before it hands over to
        // MainActivity.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("PLAYER"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void flaggedUpdateShowsDialogAndStays() throws Exception {
        SplashActivity a = start("{\"isUpdate_PLAYER\":\"true\",\"version_PLAYER\":\"2.0\","
                + "\"updateUrl_PLAYER\":\"http://localhost/new.apk\",\"msgAR_PLAYER\":\"New version\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version", shadowOf(dialog).getMessage());
        AtomicBoolean cancelled = new AtomicBoolean();
        // The listener is set after the dialog is shown, so it sees only the cancel caused by the
        // neutral button.
        dialog.setOnCancelListener(d -> cancelled.set(true));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.get());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button starts a view of updateUrl_PLAYER. Nothing else was started,
        // MainActivity included, and the splash keeps running.
        assertEquals("http://localhost/new.apk", shadowOf(a).getNextStartedActivity().getDataString());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
