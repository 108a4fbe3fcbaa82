package com.welbetra.ahmed_kamil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the tests share: a decoder for Robolectric's MediaPlayer, waiting on other threads, files. */
final class TestSupport {
    /** A song's length, as a device's decoder would report it. */
    static final int SONG_MILLIS = 300_000;

    private TestSupport() {
    }

    /** Robolectric plays no sound: it needs each data source's media info, as a decoder gives it. */
    static void decodeEverySong() {
        // Zero is the preparation delay, so prepare completes at once; each song reports 300000
        // ms.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(SONG_MILLIS, 0));
    }

    /** Idles the main looper until done holds, for what other threads post (Filter, Volley, Timer). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 6000 ms, so the caller must check its own condition afterwards.
        long end = System.currentTimeMillis() + 6000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Each call consumes one started intent and gives null when none is left.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedClass(Activity activity) {
        // This consumes the intent, so a later nextStarted returns the one after it.
        Intent next = nextStarted(activity);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Taps the row at position, as a user does. */
    static void tap(ListView rows, int position) {
        // A null convertView makes the adapter build a fresh row.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, rows.getAdapter().getItemId(position));
    }

    /** Taps the row at position and starts the Player that the screen asked for. */
    static Player tapRow(Activity screen, ListView rows, int position) {
        tap(rows, position);
        // Gives the Player the intent the tap started.
        return Robolectric.buildActivity(Player.class, nextStarted(screen)).setup().get();
    }

    /** The user leaves a screen (home, another app, a screen above it) and comes back to it. */
    static void leaveAndReturn(Activity screen) {
        // A stopped activity gets onRestart before onStart on its way back, so this order matches
        // a device.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
    }

    static File songFile(Context context, String name) throws IOException {
        File file = new File(context.getExternalFilesDir("songs"), name);
        file.createNewFile();
        return file;
    }

    /** The record that new_old stores while DownloadManager fetches a song. */
    static void pendingDownload(Context context, String songName) {
        // commit writes before returning, unlike apply, so the screen under test sees it at once.
        context.getSharedPreferences("dm_enqueue_data", 0).edit().putString("id_enqueue_1", "1")
                .putString("id_enqueue_2", "2").putString("id_enqueue_song_name", songName).commit();
    }
}
