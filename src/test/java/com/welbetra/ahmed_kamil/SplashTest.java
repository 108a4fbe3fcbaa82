/*
 * Tests the launcher activity. After a timer it starts List and clears the play and download state
 * left in the preferences, and a back press during the wait keeps List closed. launch resolves the
 * launcher from the manifest as the home screen would. waitForNextActivity polls for the started
 * intent while idling the main looper.
 */
package com.welbetra.ahmed_kamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts the activity that the manifest names as the launcher, as a phone does. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows whichever activity
        // the manifest marks as the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Splash's Timer runs on its own thread: waits for what it starts, idling the main looper. */
    static Intent waitForNextActivity(Activity splash) throws InterruptedException {
        // A one-element array lets the lambda store the intent, since a captured local variable
        // must be effectively final.
        Intent[] next = new Intent[1];
        TestSupport.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void opensListWithItsSongsAndClearsLeftoverState() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This seeds state left over from an earlier run, which the launcher activity must remove
        // before List opens.
        app.getSharedPreferences("play_pause_data", 0).edit().putString("id_play_song_is_playing", "1").commit();
        app.getSharedPreferences("dm_enqueue_data", 0).edit().putString("id_enqueue_1", "4").putString("id_enqueue_2", "5").commit();

        Activity splash = launch();
        Intent next = waitForNextActivity(splash);

        assertEquals(List.class.getName(), next.getComponent().getClassName());
        assertFalse(app.getSharedPreferences("play_pause_data", 0).contains("id_play_song_is_playing"));
        assertFalse(app.getSharedPreferences("dm_enqueue_data", 0).contains("id_enqueue_1"));
        List list = Robolectric.buildActivity(List.class, next).setup().get();
        // The List started this way shows all 55 songs.
        assertEquals(55, ((ListView) list.findViewById(R.id.l_v)).getAdapter().getCount());
    }

    @Test
    public void backDuringTheSplashKeepsListClosed() throws Exception {
        Activity splash = launch();
        splash.onBackPressed();

        // Back before the timer fires means that no activity is started.
        assertNull(waitForNextActivity(splash));
    }
}
