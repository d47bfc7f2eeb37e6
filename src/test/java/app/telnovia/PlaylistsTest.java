package app.telnovia;

import static app.telnovia.StreamsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telnovia.iptv.M3UItem;
import app.telnovia.player.PlayerActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6 playlists and J7 channels. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    static final String M3U = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-logo=\"http://logo/a.png\" group-title=\"News\",Channel A\n#EXTGRP:Spain\nhttp://host/a.m3u8\n"
            + "#EXTINF:-1 group-title=\"Sports\" no comma\n"
            + "#EXTINF:-1,Channel B\nhttps://host/b.m3u8\n";

    @Test
    public void channelsParsedListedSearchedAndPlayed() throws Exception {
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
        assertNull(screen.getChannels().get(1).getGroup());

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getChildCount());
        Menu menu = new PopupMenu(screen, grid).getMenu();
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        ((SearchView) menu.findItem(R.id.app_bar_search).getActionView()).setQuery("b", false);
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("Channel B", ((TextView) grid.getChildAt(0).findViewById(R.id.channels_name)).getText().toString());

        grid.getChildAt(0).findViewById(R.id.channels_card).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://host/b.m3u8", play.getStringExtra("link"));
        assertEquals("UA/1", play.getStringExtra("userAgent"));
    }
}
