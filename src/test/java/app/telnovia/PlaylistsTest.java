/*
 * Runs the playlist flow end to end under Robolectric. Adding a playlist downloads it from a local
 * HTTP server into the app's download folder, and the test then lists, opens and deletes it. A
 * failed download must close the progress dialog. The channels test writes the file itself, then
 * checks parsing, search and the intent that starts playback. Background steps are awaited with
 * StreamsTest.waitFor on a visible result, and later reads rely on that result having appeared.
 */
package app.telnovia;

import static app.telnovia.StreamsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telnovia.iptv.M3UItem;
import app.telnovia.player.PlayerActivity;

import com.sun.net.httpserver.HttpServer;

import db.IptvDatabaseHelper;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Playlists and their channels. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    /**
     * There are three EXTINF entries. Channel A has a logo, a group and an EXTGRP country. The
     * middle entry has no comma and no URL. Channel B has only a name and an https URL. Two
     * channels are expected, so the middle entry must be dropped.
     */
    static final String M3U = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-logo=\"http://logo/a.png\" group-title=\"News\",Channel A\n#EXTGRP:Spain\nhttp://host/a.m3u8\n"
            + "#EXTINF:-1 group-title=\"Sports\" no comma\n"
            + "#EXTINF:-1,Channel B\nhttps://host/b.m3u8\n";

    private static void addPlaylist(MainActivity main, String url) {
        // Fills the add form shown in the latest dialog. UA/9 is checked later both in the
        // server's User-Agent header and in the intent that opens the list.
        main.findViewById(R.id.add).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.etName)).setText("My list");
        ((TextView) form.findViewById(R.id.etUrl)).setText(url);
        ((TextView) form.findViewById(R.id.etAgent)).setText("UA/9");
        form.findViewById(R.id.btnAdd).performClick();
    }

    @Test
    public void playlistDownloadedListedOpenedAndDeleted() throws Exception {
        String[] agent = new String[1];
        // Port 0 lets the system pick a free port, read back through getAddress(); a backlog of 0
        // uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lists/tv.m3u", exchange -> {
            // Records the download's User-Agent so the test can check that the form's agent was
            // sent.
            agent[0] = exchange.getRequestHeaders().getFirst("User-Agent");
            byte[] body = M3U.getBytes(StandardCharsets.UTF_8);
            // The exact length is declared so the client reads the whole body; the saved file must
            // then match M3U byte for byte.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The server is stopped in finally, so a failed assertion does not leave it listening.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Switches the bottom bar to playlists so that the add button and the list are on
            // screen.
            main.findViewById(R.id.playlists).performClick();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lists/tv.m3u";
            addPlaylist(main, url);
            // The toast text is the signal that the download and the insert have finished.
            waitFor(() -> "M3u Added with successfully".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("UA/9", agent[0]);
            File saved = new File(Environment.getExternalStorageDirectory(), "app.telnovia/download/tv.m3u");
            assertEquals(M3U, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
            RecyclerView list = main.findViewById(R.id.recyclerView);
            assertEquals(1, list.getChildCount());
            assertEquals("My list", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());

            list.getChildAt(0).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), open.getComponent().getClassName());
            // The url extra is the saved file's name with a leading slash, not the download
            // address.
            assertEquals("/tv.m3u", open.getStringExtra("url"));
            assertEquals("UA/9", open.getStringExtra("userAgent"));

            list.getChildAt(0).findViewById(R.id.menu).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // Item 0 of the row's popup deletes: the file is gone at once, while the database row
            // and the list update only after the looper is idled.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(0));
            assertFalse(saved.exists());
            ShadowLooper.idleMainLooper();
            assertFalse(new IptvDatabaseHelper(main).database.rawQuery("SELECT ID FROM NotesIptv", null).moveToFirst());
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount());

            // a URL ending with '/' saves, opens and deletes the file of its last segment
            addPlaylist(main, url + "/");
            // Waits on the file itself, since the success toast text already matches from the
            // first add.
            waitFor(saved::exists);
            list.getChildAt(0).performClick();
            assertEquals("/tv.m3u", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
            list.getChildAt(0).findViewById(R.id.menu).performClick();
            popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(0));
            assertFalse(saved.exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadToastsAndClosesProgress() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Closing the exchange without sending a status line ends the response, so the client's
        // download fails.
        server.createContext("/", exchange -> exchange.close());
        server.start();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.playlists).performClick();
            addPlaylist(main, "http://127.0.0.1:" + server.getAddress().getPort() + "/tv.m3u");
            // The latest dialog right after the add is the progress dialog, still showing while
            // the download runs.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            waitFor(() -> "Download failed ! Try again".equals(ShadowToast.getTextOfLatestToast()));
            // The failure path must dismiss the progress dialog as well as show the toast.
            assertFalse(progress.isShowing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void channelsParsedListedSearchedAndPlayed() throws Exception {
        // Writes the file where the add flow saves it, so ListActivity finds it from the /tv.m3u
        // extra.
        File dir = new File(Environment.getExternalStorageDirectory(), "app.telnovia/download");
        dir.mkdirs();
        Files.write(new File(dir, "tv.m3u").toPath(), M3U.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)
                .putExtra("name", "My list").putExtra("url", "/tv.m3u").putExtra("userAgent", "UA/1");
        ListActivity screen = Robolectric.buildActivity(ListActivity.class, intent).setup().get();

        assertEquals(2, screen.getChannels().size());
        M3UItem first = screen.getChannels().get(0);
        assertEquals("Channel A", first.getName());
        assertEquals("News", first.getGroup());
        assertEquals("Spain", first.getCountry());
        assertEquals("http://logo/a.png", first.getLogoUrl());
        assertEquals("http://host/a.m3u8", first.getUrl());
        // Channel B's group is null, so the dropped entry's Sports group did not carry over.
        assertNull(screen.getChannels().get(1).getGroup());

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The PopupMenu only supplies an empty Menu for onCreatePanelMenu to fill with the
        // activity's options, including the search view.
        Menu menu = new PopupMenu(screen, grid).getMenu();
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        ((SearchView) menu.findItem(R.id.app_bar_search).getActionView()).setQuery("b", false);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // The adapter count changes before the RecyclerView lays out its rows; idling binds row 0
        // so its text can be read.
        ShadowLooper.idleMainLooper();
        assertEquals("Channel B", ((TextView) grid.E(0).itemView.findViewById(R.id.channels_name)).getText().toString());

        // Tapping the card starts the player with the channel's URL and the user agent from the
        // list intent.
        grid.E(0).itemView.findViewById(R.id.channels_card).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://host/b.m3u8", play.getStringExtra("link"));
        assertEquals("UA/1", play.getStringExtra("userAgent"));
    }
}
