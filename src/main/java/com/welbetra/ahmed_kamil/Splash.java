/*
 * Shows a splash layout, then about two seconds later conditionally clears two preference stores
 * and opens the List activity unless Back was pressed. A java.util.Timer fires on a background
 * thread every second after a one-second delay. Each tick posts its work to the UI thread, so
 * count_splash and the navigation step run only there. T_splash and mIsBackButtonPressed are
 * shared between the tick callback and the lifecycle methods.
 */
package com.welbetra.ahmed_kamil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {
    int count_splash = 0;
    Timer T_splash;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        T_splash = new Timer();

        T_splash.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // At 1000 ms the first tick sets the count to 1 and does nothing else. At
                        // 2000 ms the count reaches 2, passes the check, and the timer is
                        // cancelled so that no further ticks are scheduled.
                        count_splash++;
                        if (count_splash > 1) {

                            T_splash.cancel();

                            SharedPreferences share_played_before_play_after = getSharedPreferences("play_pause_data", MODE_PRIVATE);
                            String id_play_song_is_playing_data = share_played_before_play_after.getString("id_play_song_is_playing", null);
                            String id_total_clikes_data = share_played_before_play_after.getString("id_total_clickes", null);
                            SharedPreferences.Editor editor_play_before_play_after = share_played_before_play_after.edit();
                            // play_pause_data is wiped if either key is present; commit writes
                            // synchronously on the UI thread.
                            if (id_play_song_is_playing_data != null || id_total_clikes_data != null) {
                                editor_play_before_play_after.clear();
                                editor_play_before_play_after.commit();
                            }

                            SharedPreferences dm_enqueue_data = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);
                            String id_enqueue_1_data = dm_enqueue_data.getString("id_enqueue_1", null);
                            String id_enqueue_2_data = dm_enqueue_data.getString("id_enqueue_2", null);
                            SharedPreferences.Editor dm_enqueue_data_editor = dm_enqueue_data.edit();
                            // dm_enqueue_data is wiped only when both enqueue ids exist; if just
                            // one is present, the store is kept.
                            if (id_enqueue_1_data != null && id_enqueue_2_data != null) {
                                dm_enqueue_data_editor.clear();
                                dm_enqueue_data_editor.commit();
                            }





                                // If Back was pressed before the second tick, navigation is
                                // skipped. finish removes the splash, so Back from List cannot
                                // return here.
                                if (!mIsBackButtonPressed) {
                                    Intent intent = new Intent(Splash.this, com.welbetra.ahmed_kamil.List.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                    }
                });
            }
        }, 1000,1000
        );

    }

    private boolean mIsBackButtonPressed;
    @Override
    public void onBackPressed()
    {
        mIsBackButtonPressed = true;
        super.onBackPressed();



    }

    /**
     * A destroyed splash (rotated or recreated) stops its timer, so that only the live one opens
     * List.
     */
    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks when the activity is destroyed before the second tick.
        // Cancelling an already cancelled Timer has no effect, so this is harmless after the
        // tick's own cancel.
        T_splash.cancel();
        super.onDestroy();
    }
}
