/*
 * Tests Player, reached from List with the bundled songs or from already_downloaded with song
 * files. A tap in either list opens Player, which plays through the static Player.mediaPlayer and
 * shows the song's name and lyrics. The tests drive Player's MediaController by the framework's
 * button ids. They advance the main looper so that seeks, song completion and phone-state changes
 * take effect. They also check the share, rate, store and download buttons, where back leads, and
 * that a phone call pauses only a song that was playing.
 */
package com.welbetra.ahmed_kamil;

import static com.welbetra.ahmed_kamil.TestSupport.nextStarted;
import static com.welbetra.ahmed_kamil.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void decode() {
        TestSupport.decodeEverySong();
    }

    /** Player on the bundled song at position, tapped in List. */
    static Player bundledSong(int position) {
        List list = Robolectric.buildActivity(List.class).setup().get();
        return TestSupport.tapRow(list, list.findViewById(R.id.l_v), position);
    }

    static String songName(Player player) {
        return ((TextView) player.findViewById(R.id.txt_song)).getText().toString();
    }

    static String lyrics(Player player) {
        return ((TextView) player.findViewById(R.id.txt_lyrics)).getText().toString();
    }

    /** Clicks a button of Player's MediaController, as a user does. */
    static void clickController(Player player, String button) {
        // MediaController's buttons carry ids from the android package, such as "pause", "ffwd",
        // "next" and "prev". They are therefore looked up in the system resources, not in R.
        player.controller.findViewById(Resources.getSystem().getIdentifier(button, "id", "android")).performClick();
    }

    @Test
    public void aDownloadedSongPlaysFromItsPathWithItsLyricsFileOrTxt0() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The files are listed by name, so the order is first, second, third.
        File first = TestSupport.songFile(app, "first.mp3");
        TestSupport.songFile(app, "second.mp3");
        // A file that nothing can read or decode.
        File third = TestSupport.songFile(app, "third.mp3");
        // ShadowMediaPlayer throws this IOException when the third path is set as a data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(third.getPath()), new IOException("unreadable"));
        // Only "first" gets a lyrics file, named with .txt, in the lyrics directory.
        try (FileWriter words = new FileWriter(new File(app.getExternalFilesDir("lyrics"), "first.txt"))) {
            words.write("first song's words");
        }
        already_downloaded downloads = Robolectric.buildActivity(already_downloaded.class).setup().get();
        Player player = TestSupport.tapRow(downloads, downloads.findViewById(R.id.l_v_a_d), 0);

        assertEquals("first", songName(player));
        assertEquals("first song's words", lyrics(player));
        assertEquals(DataSource.toDataSource(first.getPath()), shadowOf(Player.mediaPlayer).getDataSource());
        assertTrue(Player.mediaPlayer.isPlaying());

        clickController(player, "next");
        assertEquals("second", songName(player));
        // "second" has no lyrics file, so its lyrics are the raw txt0 resource.
        assertEquals(new String(player.getResources().openRawResource(R.raw.txt0).readAllBytes()), lyrics(player));

        // The unreadable file plays nothing and keeps no play state; next goes on to the first.
        clickController(player, "next");
        assertEquals("third", songName(player));
        assertNull(Player.mediaPlayer);
        assertFalse(app.getSharedPreferences("play_pause_data", 0).contains("id_play_song_is_playing"));
        clickController(player, "next");
        assertEquals("first", songName(player));
        assertTrue(Player.mediaPlayer.isPlaying());
    }

    @Test
    public void theControllerPausesPlaysSeeksAndWrapsAroundTheList() {
        // Position 54 is the last of List's 55 rows.
        Player player = bundledSong(54);
        assertEquals("ولا بننسي", songName(player));

        // The "pause" button toggles: this click pauses the song, and the later click resumes it.
        clickController(player, "pause");
        assertFalse(Player.mediaPlayer.isPlaying());
        int position = Player.mediaPlayer.getCurrentPosition();
        clickController(player, "ffwd");
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run the seek, fast forward has moved 15000 ms from the paused
        // position.
        assertEquals(position + 15000, Player.mediaPlayer.getCurrentPosition());
        clickController(player, "pause");
        assertTrue(Player.mediaPlayer.isPlaying());

        // next from row 54 wraps to row 0. prev then returns to row 54, and a second prev reaches
        // row 53.
        clickController(player, "next");
        assertEquals(" 2021 مين فى دول", songName(player));
        clickController(player, "prev");
        clickController(player, "prev");
        assertEquals("وانا سهران", songName(player));
        assertTrue(Player.mediaPlayer.isPlaying());

        // A finished song is followed by the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TestSupport.SONG_MILLIS));
        assertEquals("ولا بننسي", songName(player));
        assertTrue(Player.mediaPlayer.isPlaying());

        // Leaving the app and coming back goes on with the same song.
        MediaPlayer playing = Player.mediaPlayer;
        TestSupport.leaveAndReturn(player);
        assertSame(playing, Player.mediaPlayer);
    }

    @Test
    public void shareRateAndMoreAppsHandOnTheStoreLinks() {
        Player player = bundledSong(0);

        player.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStarted(player);
        // Share goes through a chooser that wraps the send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(player.getString(R.string.share1), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is a newline, the share2 string, two newlines and the app's store page.
        assertEquals("\n " + player.getString(R.string.share2) + "\n\n https://play.google.com/store/apps/details?id=com.welbetra.ahmed_kamil",
                share.getStringExtra(Intent.EXTRA_TEXT));

        player.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.welbetra.ahmed_kamil", nextStarted(player).getDataString());

        player.findViewById(R.id.more_apps_player).performClick();
        assertEquals("market://developer?id=Sample+Studio+Hub", nextStarted(player).getDataString());
    }

    @Test
    public void downloadShowsItsDialogWhoseFirstButtonOpensNewOld() {
        Player player = bundledSong(0);

        player.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog exists only after the looper has run the fragment transaction.
        DialogFragment dialog = (DialogFragment) player.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof download_class);

        dialog.getView().findViewById(R.id.btu_new_old).performClick();
        assertEquals(new_old.class.getName(), startedClass(player));
    }

    @Test
    public void backGoesToListOrToTheDownloadedSongs() throws Exception {
        Player bundled = bundledSong(3);
        bundled.onBackPressed();
        // A bundled song's Player goes back to List. After leaving and returning, it starts
        // nothing more.
        assertEquals(List.class.getName(), startedClass(bundled));
        TestSupport.leaveAndReturn(bundled);
        assertNull(nextStarted(bundled));

        TestSupport.songFile(RuntimeEnvironment.getApplication(), "song.mp3");
        already_downloaded downloads = Robolectric.buildActivity(already_downloaded.class).setup().get();
        Player file = TestSupport.tapRow(downloads, (ListView) downloads.findViewById(R.id.l_v_a_d), 0);
        file.onBackPressed();
        // A Player opened from a file goes back to already_downloaded.
        assertEquals(already_downloaded.class.getName(), startedClass(file));
    }

    @Test
    public void aCallPausesAPlayingSongAndItsEndResumesOnlyThat() {
        Player player = bundledSong(0);

        // mTelephonyMgr is static, so the call state set on its shadow reaches Player. Ringing
        // pauses the song, and idle resumes it.
        shadowOf(Player.mTelephonyMgr).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Player.mediaPlayer.isPlaying());
        shadowOf(Player.mTelephonyMgr).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Player.mediaPlayer.isPlaying());

        // A song that the user paused stays paused through a call.
        clickController(player, "pause");
        // Both state changes happen before a single idle of the looper, and the user-paused song
        // still ends up paused.
        shadowOf(Player.mTelephonyMgr).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Player.mTelephonyMgr).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Player.mediaPlayer.isPlaying());
    }
}
