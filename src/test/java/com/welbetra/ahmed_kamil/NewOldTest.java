package com.welbetra.ahmed_kamil;

import static com.welbetra.ahmed_kamil.TestSupport.idleUntil;
import static com.welbetra.ahmed_kamil.TestSupport.nextStarted;
import static com.welbetra.ahmed_kamil.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewOldTest {

    /** new_old as List's "New songs" button opens it. */
    static new_old openFromList() {
        List list = Robolectric.buildActivity(List.class).setup().get();
        list.findViewById(R.id.new_old_list).performClick();
        return Robolectric.buildActivity(new_old.class, nextStarted(list)).setup().get();
    }

    @Test
    public void aFailedListLoadShowsRetryWhichLoadsItAgain() throws Exception {
        new_old screen = openFromList();
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.toast_loading)));
        View retry = screen.findViewById(R.id.button_retray);
        View spinner = screen.findViewById(R.id.my_spinner_new_old);

        // The stand-in of ApiHelper's native library gives no address, so the request fails.
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.toast_week_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());

        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void infoShowsTheDownloadManagerDialog() {
        new_old screen = openFromList();

        screen.findViewById(R.id.info_downloaded).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof info_download);

        dialog.getView().findViewById(R.id.btu_dm_sittings).performClick();
        Intent settings = nextStarted(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.android.providers.downloads", settings.getDataString());

        dialog.getView().findViewById(R.id.btu_exit1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        ShadowToast.reset();
        allDownloaded.performClick();
        assertEquals(unfinished, ShadowToast.getTextOfLatestToast());
        assertEquals(already_downloaded.class.getName(), startedClass(screen));
    }

    @Test
    public void backMoreAppsAndPlayPause() {
        TestSupport.decodeEverySong();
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
    }
}
