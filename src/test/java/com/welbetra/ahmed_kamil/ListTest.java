/*
 * Tests List with its 55 songs: search filtering, playing a tapped song in Player, the "All
 * downloaded" and "New songs" buttons, the store link with its web fallback, play/pause of a song
 * that Player left running, and the two-step exit on back. Each test starts from a new List built
 * after TestSupport.decodeEverySong. Playback state is read from the static Player.mediaPlayer.
 */
package com.welbetra.ahmed_kamil;

import static com.welbetra.ahmed_kamil.TestSupport.idleUntil;
import static com.welbetra.ahmed_kamil.TestSupport.nextStarted;
import static com.welbetra.ahmed_kamil.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    List list;

    @Before
    public void startList() {
        TestSupport.decodeEverySong();
        // Splash opens List with a plain intent.
        list = Robolectric.buildActivity(List.class).setup().get();
    }

    ListView rows() {
        return list.findViewById(R.id.l_v);
    }

    /**
     * Returns only once the row count differs from its value before the query, so the query must
     * change the count for the wait to end this way.
     */
    void search(String query) throws InterruptedException {
        ((SearchView) list.findViewById(R.id.search_place)).setQuery(query, false);
        int before = rows().getAdapter().getCount();
        idleUntil(() -> rows().getAdapter().getCount() != before);
    }

    @Test
    public void searchKeepsTheMatchingRowsAndAnEmptyQueryBringsAllBack() throws Exception {
        // Of the 55 rows, 5 contain "2020". The first keeps its leading space, so names are
        // matched and shown untrimmed.
        search("2020");
        assertEquals(5, rows().getAdapter().getCount());
        assertEquals(" 2020 انا رايح", rows().getAdapter().getItem(0));

        // An empty query restores all 55 rows.
        search("");
        assertEquals(55, rows().getAdapter().getCount());
    }

    @Test
    public void aTappedFilteredSongPlaysInPlayerWithItsNameAndLyrics() throws Exception {
        search("2021");
        // Player receives row 1 of the filtered rows, not row 1 of the full list.
        Player player = TestSupport.tapRow(list, rows(), 1);

        assertEquals(" 2021 نشكي لمين مع عبد الرحمن رشدي و معتز", ((TextView) player.findViewById(R.id.txt_song)).getText().toString());
        // The lyrics text has no leading space and ends with a newline, unlike the title.
        assertEquals("2021 نشكي لمين مع عبد الرحمن رشدي و معتز\n", ((TextView) player.findViewById(R.id.txt_lyrics)).getText().toString());
        assertTrue(Player.mediaPlayer.isPlaying());
        // Arriving in Player starts both playback and the image's animation.
        assertTrue(((ImageView) player.findViewById(R.id.circular_image)).getAnimation().hasStarted());

        // Back at the list, it stays: Player is not opened again.
        TestSupport.leaveAndReturn(list);
        assertNull(nextStarted(list));
    }

    @Test
    public void allDownloadedToastsOrOpensTheDownloadedSongs() throws Exception {
        View allDownloaded = list.findViewById(R.id.all_downloaded_list);
        // With no song files, the button only shows a toast.
        allDownloaded.performClick();
        assertEquals(list.getString(R.string.toast_no_downloads), ShadowToast.getTextOfLatestToast());

        TestSupport.songFile(list, "one.mp3");
        // When the only file is still marked as a pending download, the button shows a toast
        // naming it and starts nothing.
        TestSupport.pendingDownload(list, "one");
        allDownloaded.performClick();
        assertEquals("one : " + list.getString(R.string.toast_download_unfineshed_continue), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(list));

        // A second, finished file is enough to open already_downloaded while "one" stays pending.
        TestSupport.songFile(list, "two.mp3");
        allDownloaded.performClick();
        assertEquals(already_downloaded.class.getName(), startedClass(list));
    }

    @Test
    public void newSongsOpensNewOld() {
        list.findViewById(R.id.new_old_list).performClick();
        assertEquals(new_old.class.getName(), startedClass(list));
    }

    @Test
    public void moreAppsOpensTheStoreOrItsWebPageWithoutAStoreApp() {
        list.findViewById(R.id.more_apps_list).performClick();
        assertEquals("market://developer?id=Example+Studio", nextStarted(list).getDataString());

        // No store app: only a browser handles the link.
        shadowOf(list.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device without a store. The browser registered here
        // accepts only https, so the market link still fails and List must send the https page
        // instead.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(list.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(list.getPackageManager()).addIntentFilterForActivity(browser, web);
        list.findViewById(R.id.more_apps_list).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", nextStarted(list).getDataString());
    }

    @Test
    public void playPauseControlsTheSongThatPlayerLeftPlaying() throws Exception {
        Player player = TestSupport.tapRow(list, rows(), 0);
        player.onBackPressed();
        List back = Robolectric.buildActivity(List.class, nextStarted(player)).setup().get();
        View playPause = back.findViewById(R.id.media_player_play_pause_list);
        // The control is visible because Player left a song loaded. A new List keeps it GONE, as
        // the last test checks.
        assertEquals(View.VISIBLE, playPause.getVisibility());

        playPause.performClick();
        assertFalse(Player.mediaPlayer.isPlaying());
        playPause.performClick();
        assertTrue(Player.mediaPlayer.isPlaying());
    }

    @Test
    public void theFirstBackToastsAndTheSecondLeavesTheApp() {
        assertEquals(View.GONE, list.findViewById(R.id.media_player_play_pause_list).getVisibility());
        // The first press only shows a toast and leaves the activity running.
        list.onBackPressed();
        assertEquals(list.getString(R.string.toast_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        // The second press ends the process: the exit is caught here so that the tests go on.
        SecurityManager none = System.getSecurityManager();
        // Turns the app's exit into a catchable exception. checkExit throws with the status, and
        // checkPermission is left empty so that every other check passes, including
        // setSecurityManager in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            list.onBackPressed();
            fail("the app did not exit");
        } catch (SecurityException exit) {
            // The message shows that the app exited with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restoring the previous manager keeps the exit trap from reaching later tests.
            System.setSecurityManager(none);
        }
        // finish() ran before the exit call.
        assertTrue(list.isFinishing());
    }
}
