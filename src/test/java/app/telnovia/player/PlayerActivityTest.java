/*
 * Runs PlayerActivity under Robolectric against a local HTTP server that answers any path with one
 * byte typed video/mp2t and records each request's headers by path. Each test starts the activity
 * with an onStream mode. "off" plays a single link. "on" plays a channel whose servers come from a
 * JSON file named by a system property. "api" plays a JSON list passed in the intent. until then
 * advances the main looper until a request or a view state shows up. System properties are
 * restored and the server stopped after each test.
 */
package app.telnovia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import dialog.PlayerSelectionDialog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.android.exoplayer2.ExoPlaybackException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The player against a stream served on localhost. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Copy taken when the test instance is built; stop puts it back so that telnovia.database, set
     * in one test, does not reach the next.
     */
    private final Properties saved = (Properties) System.getProperties().clone();
    /**
     * Written on the server's thread while the test thread polls. A later request to the same path
     * replaces the earlier entry.
     */
    private final Map<String, Headers> requests = new ConcurrentHashMap<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", x -> {
            requests.put(x.getRequestURI().getPath(), x.getRequestHeaders());
            x.getResponseHeaders().add("Content-Type", "video/mp2t");
            // The length of 1 matches the single zero byte written next.
            x.sendResponseHeaders(200, 1);
            x.getResponseBody().write(0);
            x.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        System.setProperties(saved);
    }

    private String url(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    /**
     * Extras come as name/value pairs, so their count must be even. setup() runs the lifecycle
     * through resume.
     */
    private static ActivityController<PlayerActivity> start(String mode, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("onStream", mode);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    /**
     * Makes up to 300 rounds of a 10 ms sleep plus 50 ms of main-looper time, then fails if the
     * condition is still false.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds one JSON object by concatenation, so values must not hold quotes or backslashes. cat
     * is always "7".
     */
    private static String row(String name, String type, String url, String uag, String ref) {
        return "{\"name\":\"" + name + "\",\"cat\":\"7\",\"type\":\"" + type + "\",\"url\":\"" + url
                + "\",\"uag\":\"" + uag + "\",\"ref\":\"" + ref + "\"}";
    }

    @Test
    public void linkPlaysWithHeadersTracksAndRestarts() throws Exception {
        ActivityController<PlayerActivity> c = start("off", "link", url("/live"), "userAgent", "UA1",
                "referer", "Referer\u00b2http://ref X-Key\u00b2v");
        PlayerActivity a = c.get();
        until(() -> a.selectTracksButton.isEnabled());
        // Removed so that the wait after the error below only passes on a fresh request for /live.
        Headers h = requests.remove("/live");
        assertEquals("UA1", h.getFirst("User-Agent"));
        assertEquals("http://ref", h.getFirst("Referer"));
        assertEquals("v", h.getFirst("X-Key"));
        // behind the live window: opened again
        a.new PlayerEventListener().onPlayerError(new ExoPlaybackException(1002));
        until(() -> requests.containsKey("/live"));
        // track dialog: the video tab's "None" disables renderer 0, kept across a restart
        a.selectTracksButton.performClick();
        // Idling lets the dialog fragment be added before it is fetched as the first fragment.
        ShadowLooper.idleMainLooper();
        // The clicks that follow press the first view in the first tab, then the second child of
        // the dialog's third child. Handling those clicks closes the dialog, as trackDialogOpen
        // shows.
        PlayerSelectionDialog d = (PlayerSelectionDialog) a.getFragmentManager().getFragments().get(0);
        ((ViewGroup) d.tabFragments.valueAt(0).getView()).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) d.getView()).getChildAt(2)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.trackDialogOpen);
        // After recreate, c.get() returns the new instance, so the check reads state carried
        // across the restart.
        c.recreate();
        assertTrue(c.get().trackParameters.Y.get(0));
    }

    @Test
    public void onListsServersOfChannel() throws Exception {
        // Servers 1 to 3 go in the file. Server 2 has its cat turned to "8", so only A and C
        // belong to channel 7.
        Path db = Files.createTempFile("db", ".json");
        Files.writeString(db, "{\"servers\":{\"1\":" + row("A", "hls", url("/a"), "UA", "") + ",\"2\":"
                + row("B", "hls", url("/b"), "UA", "").replace("\"7\"", "\"8\"") + ",\"3\":" + row("C", "hls", url("/c"), "UA", "") + "}}");
        // Points the player at the temporary file; stop restores the properties.
        System.setProperty("telnovia.database", db.toString());
        PlayerActivity a = start("on", "channelsID", "7").get();
        // The channel's first server plays first, with its uag sent as User-Agent.
        until(() -> requests.containsKey("/a"));
        assertEquals("UA", requests.get("/a").getFirst("User-Agent"));
        // Once the progress bar is invisible the server list is filled: two rows, with C second
        // and row 0 selected.
        until(() -> a.progressBar.getVisibility() == View.INVISIBLE);
        RecyclerView list = a.findViewById(app.telnovia.R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("C", ((TextView) list.E(1).itemView.findViewById(app.telnovia.R.id.server_name)).getText().toString());
        assertTrue(list.E(0).itemView.isSelected());
    }

    @Test
    public void apiSkipsUnreachableRow() throws Exception {
        // Binds a socket only to learn a free port and closes it, so the Down row points at a port
        // with nothing listening.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The list goes inline as a JSON array. Down fails, and the player moves on to Up at index
        // 1 and selects it.
        ActivityController<PlayerActivity> c = start("api", "private_list", "[" + row("Down", "hls", "http://localhost:" + closed + "/x", "U", "")
                + "," + row("Up", "hls", url("/up"), "U2", "Referer\u00b2http://r2") + "]");
        PlayerActivity a = c.get();
        until(() -> requests.containsKey("/up"));
        // Up's uag U2 is sent, and its ref pair gives the Referer header checked after the
        // restart.
        assertEquals("U2", requests.remove("/up").getFirst("User-Agent"));
        assertEquals(1, a.channelAdapter.selectedPosition);
        // back from the background the selected channel opens again; destroy releases the player
        c.pause().stop().start().resume();
        // Waits for a new /up request, the earlier entry having been removed above.
        until(() -> requests.containsKey("/up"));
        assertEquals("http://r2", requests.get("/up").getFirst("Referer"));
        c.pause().stop().destroy();
        assertNull(a.player);
    }

    @Test
    public void webAndYoutubeRowsOpenTheirPlayers() throws Exception {
        // Web and YouTube rows open other activities. After a second of looper time the first row,
        // web, has opened PlayerWebActivity, and clicking row 1 opens YtbPlayerActivity with the
        // url as link.
        PlayerActivity a = start("api", "private_list", "[" + row("W", "web", "http://localhost/page", "", "")
                + "," + row("Y", "youtube", "vid1", "", "") + "]").get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/page", web.getStringExtra("link"));
        ((RecyclerView) a.findViewById(app.telnovia.R.id.recyclerView)).E(1).itemView.performClick();
        Intent yt = shadowOf(a).getNextStartedActivity();
        assertEquals(YtbPlayerActivity.class.getName(), yt.getComponent().getClassName());
        assertEquals("vid1", yt.getStringExtra("link"));
    }

    @Test
    public void resizeCyclesAndCastFallsBackToStore() throws Exception {
        PlayerActivity a = start("off", "link", url("/r"), "userAgent", "UA").get();
        StringBuilder modes = new StringBuilder();
        // Each scale click moves to the next resize mode. Four clicks give 3, 4, 1, 0, which are
        // ExoPlayer's FILL, ZOOM, FIXED_WIDTH and FIT.
        for (int i = 0; i < 4; i++) {
            a.scaleButton.performClick();
            modes.append(a.playerView.getResizeMode());
        }
        assertEquals("3410", modes.toString());
        // While activity checking is on, Robolectric throws when a started intent resolves to no
        // activity. The cast click meets that case and shows a dialog instead. The dialog's
        // positive button starts the store page for the cast app's package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.castButton.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.instantbits.cast.webvideo", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
