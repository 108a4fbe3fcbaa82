/*
 * Tests new_old, the screen that lists songs from the app's server and downloads them through
 * DownloadManager. The list request fails when no server answers, and the first test uses that
 * failure to check the retry button. The second test gives the screen a Volley RequestQueue whose
 * network answers from server(). It then taps rows and reads the download ids that new_old records
 * in the "dm_enqueue_data" preferences. SwitchableDownloadManager lets a test make enqueue throw.
 * Other tests cover the info dialog, the "All downloaded" button and the back, store and
 * play/pause controls.
 */
package com.welbetra.ahmed_kamil;

import static com.welbetra.ahmed_kamil.TestSupport.idleUntil;
import static com.welbetra.ahmed_kamil.TestSupport.nextStarted;
import static com.welbetra.ahmed_kamil.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NewOldTest {

    /** new_old as List's "New songs" button opens it. */
    static new_old openFromList() {
        // Reaches new_old through List's "New songs" button; the other tests reuse this.
        List list = Robolectric.buildActivity(List.class).setup().get();
        list.findViewById(R.id.new_old_list).performClick();
        return Robolectric.buildActivity(new_old.class, nextStarted(list)).setup().get();
    }

    @Test
    public void aFailedListLoadShowsRetryWhichLoadsItAgain() throws Exception {
        new_old screen = openFromList();
        // toast_loading appears as soon as the screen starts loading.
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.toast_loading)));
        View retry = screen.findViewById(R.id.button_retray);
        View spinner = screen.findViewById(R.id.my_spinner_new_old);

        // The stand-in of ApiHelper's native library gives no address, so the request fails.
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.toast_week_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Retry hides itself and shows the spinner at once, before any answer. When the request
        // fails again, the two swap back.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** DownloadManager, or, while off, the error that a device gives when its Download Manager is disabled. */
    @Implements(DownloadManager.class)
    public static class SwitchableDownloadManager extends ShadowDownloadManager {
        /**
         * The field is static, so it outlives a single test. The one test that sets it clears it
         * right after a single tap, before its asserts.
         */
        static boolean off;

        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            if (off) {
                throw new IllegalArgumentException("Unknown URL content://downloads/my_downloads");
            }
            // While the flag is off, enqueue behaves as ShadowDownloadManager does and records the
            // request for getRequest.
            return super.enqueue(request);
        }
    }

    /** The app's server, answering the list request with these songs. */
    static RequestQueue server(String... names) throws Exception {
        // Each song carries its name and a localhost download URL. The URLs are not fetched,
        // because DownloadManager is shadowed.
        JSONArray songs = new JSONArray();
        for (String name : names) {
            songs.put(new JSONObject().put("server_song_name", name).put("server_song_path_download", "http://localhost/" + name));
        }
        JSONObject count = new JSONObject().put("to_server_songs_number", names.length);
        // The answer has the shape
        // {"songs_number":[{"to_server_songs_number":N}],"server_songs":[...]}. With three names,
        // N is 3.
        byte[] answer = new JSONObject().put("songs_number", new JSONArray().put(count)).put("server_songs", songs).toString().getBytes(StandardCharsets.UTF_8);
        // NoCache, plus a network lambda that returns the same bytes, gives every request this
        // answer whatever its URL. One dispatcher thread handles the requests.
        RequestQueue queue = new RequestQueue(new NoCache(), request -> new NetworkResponse(answer), 1);
        // A RequestQueue dispatches nothing until it is started.
        queue.start();
        return queue;
    }

    static String pending(new_old screen, String key) {
        // A null result means that nothing is recorded under that key.
        return screen.getSharedPreferences("dm_enqueue_data", 0).getString(key, null);
    }

    @Test
    @Config(shadows = SwitchableDownloadManager.class)
    public void aTappedSongDownloadsItsLyricsAndSongOneAtATime() throws Exception {
        new_old screen = openFromList();
        View retry = screen.findViewById(R.id.button_retray);
        // The first load must have failed before the queue is swapped. The retry then sends its
        // request through the queue set in the screen's requestQueue field.
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        screen.requestQueue = server("Layla", "Sahar", "Salam");
        retry.performClick();
        ListView rows = screen.findViewById(R.id.l_v_n_o);
        idleUntil(() -> rows.getAdapter() != null);
        // A successful load shows toast_Hi and all 3 songs.
        assertEquals(screen.getString(R.string.toast_Hi), ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows.getAdapter().getCount());

        ((SearchView) screen.findViewById(R.id.search_place)).setQuery("sa", false);
        // "sa" keeps "Sahar" and "Salam" but not "Layla", so matching ignores case; row 0 is then
        // "Sahar".
        idleUntil(() -> rows.getAdapter().getCount() == 2);
        TestSupport.tap(rows, 0);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        // One tap enqueues two downloads: key 1 holds the lyrics request and key 2 holds the song
        // request.
        long lyrics = Long.parseLong(pending(screen, "id_enqueue_1"));
        long song = Long.parseLong(pending(screen, "id_enqueue_2"));
        // Both destination files are named after the song with no extension, one in the lyrics
        // directory and one in songs.
        assertEquals(Uri.fromFile(new File(screen.getExternalFilesDir("lyrics"), "Sahar")), shadowOf(downloads.getRequest(lyrics)).getDestination());
        assertEquals("http://localhost/Sahar", shadowOf(downloads.getRequest(song)).getUri().toString());
        assertEquals(Uri.fromFile(new File(screen.getExternalFilesDir("songs"), "Sahar")), shadowOf(downloads.getRequest(song)).getDestination());
        assertEquals("Sahar", pending(screen, "id_enqueue_song_name"));
        // The filtered rows lose the song.
        idleUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals("Salam", rows.getAdapter().getItem(0));

        // While "Sahar" is pending, tapping "Salam" only shows a toast with the unfinished name.
        TestSupport.tap(rows, 0);
        assertEquals("Sahar : " + screen.getString(R.string.toast_download_unfineshed), ShadowToast.getTextOfLatestToast());
        // Completion is broadcast with the song's id. After the main looper runs, the pending
        // lyrics key is gone.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, song));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pending(screen, "id_enqueue_1"));

        // With the Download Manager off, nothing is recorded and the row stays.
        SwitchableDownloadManager.off = true;
        TestSupport.tap(rows, 0);
        SwitchableDownloadManager.off = false;
        assertEquals(screen.getString(R.string.toast_enable_dm), ShadowToast.getTextOfLatestToast());
        assertNull(pending(screen, "id_enqueue_1"));
        assertEquals(1, rows.getAdapter().getCount());

        TestSupport.tap(rows, 0);
        // With the manager back on, the same row now downloads "Salam".
        assertEquals("http://localhost/Salam", shadowOf(downloads.getRequest(Long.parseLong(pending(screen, "id_enqueue_2")))).getUri().toString());
    }

    @Test
    public void infoShowsTheDownloadManagerDialog() {
        new_old screen = openFromList();

        screen.findViewById(R.id.info_downloaded).performClick();
        // The dialog is added by a fragment transaction, which runs only when the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof info_download);

        dialog.getView().findViewById(R.id.btu_dm_sittings).performClick();
        Intent settings = nextStarted(screen);
        // The settings button opens the app details page of the downloads provider package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.android.providers.downloads", settings.getDataString());

        dialog.getView().findViewById(R.id.btu_exit1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The exit button dismisses the dialog, which leaves no fragments.
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void allDownloadedToastsOrOpensTheDownloadedSongs() throws Exception {
        new_old screen = openFromList();
        View allDownloaded = screen.findViewById(R.id.all_downloaded_newold);

        allDownloaded.performClick();
        assertEquals(screen.getString(R.string.toast_no_downloads), ShadowToast.getTextOfLatestToast());

        TestSupport.songFile(screen, "one.mp3");
        TestSupport.pendingDownload(screen, "one");
        allDownloaded.performClick();
        String unfinished = "one : " + screen.getString(R.string.toast_download_unfineshed_continue);
        assertEquals(unfinished, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(screen));

        TestSupport.songFile(screen, "two.mp3");
        // The toast reset means that the next toast read can only come from this click, since its
        // text matches the previous toast.
        ShadowToast.reset();
        allDownloaded.performClick();
        // With one finished file beside the pending one, the click both repeats the unfinished
        // toast and opens already_downloaded.
        assertEquals(unfinished, ShadowToast.getTextOfLatestToast());
        assertEquals(already_downloaded.class.getName(), startedClass(screen));
    }

    @Test
    public void backMoreAppsAndPlayPause() {
        TestSupport.decodeEverySong();
        // Player first plays song 0; back then leads to List, and List's "New songs" button leads
        // to new_old, so a song is loaded when new_old starts.
        Player player = PlayerTest.bundledSong(0);
        player.onBackPressed();
        List list = Robolectric.buildActivity(List.class, nextStarted(player)).setup().get();
        list.findViewById(R.id.new_old_list).performClick();
        new_old screen = Robolectric.buildActivity(new_old.class, nextStarted(list)).setup().get();

        View playPause = screen.findViewById(R.id.media_player_play_pause_newold);
        playPause.performClick();
        assertFalse(Player.mediaPlayer.isPlaying());
        playPause.performClick();
        assertTrue(Player.mediaPlayer.isPlaying());

        screen.findViewById(R.id.more_apps_new_old).performClick();
        assertEquals("market://developer?id=Example+Apps+Studio", nextStarted(screen).getDataString());

        screen.onBackPressed();
        assertEquals(List.class.getName(), startedClass(screen));
        TestSupport.leaveAndReturn(screen);
        // Coming back after leaving starts nothing more.
        assertNull(nextStarted(screen));
    }
}
