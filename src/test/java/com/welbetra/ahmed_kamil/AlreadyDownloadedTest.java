/*
 * Checks the already_downloaded screen under Robolectric, reached the way a user reaches it.
 * Before each test, downloadSongs creates four song files. A click on List's "All downloaded"
 * button then starts the screen, which is built from the intent that List started. The tests check
 * the listed names and their search filter, the extras and playback that Player gets from a tapped
 * row, and the screen's play/pause, store and back buttons. Filtered rows do not appear as soon as
 * a query is set, so each search is followed by idleUntil on the row count.
 */
package com.welbetra.ahmed_kamil;

import static com.welbetra.ahmed_kamil.TestSupport.idleUntil;
import static com.welbetra.ahmed_kamil.TestSupport.nextStarted;
import static com.welbetra.ahmed_kamil.TestSupport.startedClass;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AlreadyDownloadedTest {
    List list;
    File songs;

    @Before
    public void downloadSongs() throws Exception {
        TestSupport.decodeEverySong();
        list = Robolectric.buildActivity(List.class).setup().get();
        // The first letters of the names are upper-case, lower-case and non-Latin. "pending.mp3"
        // is the file that the first test marks as an unfinished download.
        for (String name : new String[] {"كان.mp3", "abc.mp3", "Abd.mp3", "pending.mp3"}) {
            TestSupport.songFile(list, name);
        }
        songs = list.getExternalFilesDir("songs");
    }

    /** already_downloaded as List's "All downloaded" button opens it. */
    already_downloaded openFromList() {
        list.findViewById(R.id.all_downloaded_list).performClick();
        return Robolectric.buildActivity(already_downloaded.class, nextStarted(list)).setup().get();
    }

    @Test
    public void listsTheSongFilesByNameSortedWithoutThePendingOneAndFiltersThem() throws Exception {
        TestSupport.pendingDownload(list, "pending");
        already_downloaded screen = openFromList();
        ListView rows = screen.findViewById(R.id.l_v_a_d);
        // Four files minus the pending one leave 3 rows, in the order that String.compareTo gives.
        // "Abd" comes before "abc" because 'A' (65) is below 'a' (97), and the non-Latin name,
        // whose letters have far higher codes, comes last.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("Abd", rows.getAdapter().getItem(0));
        assertEquals("abc", rows.getAdapter().getItem(1));
        assertEquals("كان", rows.getAdapter().getItem(2));

        ((SearchView) screen.findViewById(R.id.search_place)).setQuery("AB", false);
        // "AB" keeps both "Abd" and "abc", so the match ignores case. The wait ends once the count
        // leaves 3, and 2 rows remain with "abc" second.
        idleUntil(() -> rows.getAdapter().getCount() != 3);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("abc", rows.getAdapter().getItem(1));
    }

    @Test
    public void aTappedFilteredRowOpensPlayerOnThatFile() throws Exception {
        already_downloaded screen = openFromList();
        ListView rows = screen.findViewById(R.id.l_v_a_d);
        ((SearchView) screen.findViewById(R.id.search_place)).setQuery("كان", false);
        idleUntil(() -> rows.getAdapter().getCount() == 1);

        // The tapped row is row 0 of the one-row filtered list, yet the extras describe the whole
        // songs directory.
        Player player = TestSupport.tapRow(screen, rows, 0);
        Bundle extras = player.getIntent().getExtras();
        assertEquals(2, extras.getInt("play_song_id"));
        // The arrays hold all 4 files in sorted order, the pending one included. The tapped song's
        // path sits at index 3, beside its name.
        assertEquals(4, extras.getInt("play_song_number"));
        assertArrayEquals(new String[] {"Abd", "abc", "pending", "كان"}, extras.getStringArray("array_name_contents"));
        assertEquals(new File(songs, "كان.mp3").getPath(), extras.getStringArray("array_path_contents")[3]);
        assertEquals("كان", PlayerTest.songName(player));
        // The tap alone is enough to start playback through the static Player.mediaPlayer.
        assertTrue(Player.mediaPlayer.isPlaying());
    }

    @Test
    public void backMoreAppsAndPlayPause() {
        already_downloaded first = openFromList();
        Player player = TestSupport.tapRow(first, first.findViewById(R.id.l_v_a_d), 0);
        // Back from Player starts already_downloaded again. Building the screen from that intent
        // tests its buttons while Player's song is still loaded.
        player.onBackPressed();
        already_downloaded screen = Robolectric.buildActivity(already_downloaded.class, nextStarted(player)).setup().get();

        View playPause = screen.findViewById(R.id.media_player_play_pause_already);
        // Each click flips the shared Player.mediaPlayer: the first pauses it and the second
        // resumes it.
        playPause.performClick();
        assertFalse(Player.mediaPlayer.isPlaying());
        playPause.performClick();
        assertTrue(Player.mediaPlayer.isPlaying());

        screen.findViewById(R.id.more_apps_already_downloaded).performClick();
        Intent store = nextStarted(screen);
        assertEquals("market://developer?id=Sample+Studio", store.getDataString());

        // Back from this screen starts List.
        screen.onBackPressed();
        assertEquals(List.class.getName(), startedClass(screen));
        // Leaving and coming back starts no further activity.
        TestSupport.leaveAndReturn(screen);
        assertNull(nextStarted(screen));
    }
}
