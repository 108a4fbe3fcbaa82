/*
 * Plays a list of songs in one of two modes and keeps the title, lyrics and a spinning image in
 * step with the current song. Mode 1 plays bundled raw resources and mode 2 plays file paths; both
 * are chosen by extras passed to onCreate. A MediaController drives playback through the
 * MediaPlayerControl methods, which forward to one static MediaPlayer. A static phone-state
 * listener pauses on a call and resumes when the line goes idle, reading a play flag kept in the
 * "play_pause_data" preferences. Next, previous, pause, completion and back update a click counter
 * stored in the same preferences and may show an interstitial. The step to run afterwards is kept
 * as a pending code, run by onResume once the ad closes or at once by showAds when no ad is
 * loaded.
 */
package com.welbetra.ahmed_kamil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The MediaController calls start, pause, seekTo and the getters here, so this activity acts as
 * the player control and forwards each call to the static mediaPlayer.
 */
public class Player extends AppCompatActivity implements View.OnClickListener, MediaController.MediaPlayerControl {
    /**
     * Static so that the static phone listener can pause and restart it. Each play_function call
     * replaces it, and after a file that cannot be opened in mode 2 it is null.
     */
    static MediaPlayer mediaPlayer;
    /**
     * Number of songs, taken from the names array length; the upper bound used when next, previous
     * or completion wrap around.
     */
    int play_to_code_mp3_number;
    /**
     * 1 selects raw-resource playback, 2 selects file-path playback; for any other value onCreate
     * plays nothing and back does nothing.
     */
    int play_song_id;
    /**
     * play_song_number is 1-based, kept within 1..play_to_code_mp3_number by the wrap logic, and
     * turned into an array index by subtracting 1.
     */
    int play_song_number, contents_size_num;
    String play_song_name, song_path;
    TextView txt_song;
    MediaController controller;
    TextView text_lyrics;
    /**
     * Static handle used to register the call listener in onCreate and start and to unregister it
     * in pause.
     */
    static TelephonyManager mTelephonyMgr;
    /**
     * Raw resource id of the current list song, set by myresid just before MediaPlayer.create
     * reads it.
     */
    int resid;
    /**
     * Shared stream field reused by both lyrics readers; layrics2 also has a local stream with the
     * same name that shadows it.
     */
    InputStream inputStream;
    ImageView share, rate, download;
    Button more_apps_player;
    String[] array_name_contents, array_path_contents;
    private AdView mAdViewplayer;
    private RotateAnimation rotate;
    /**
     * 0 until back is handled, then 1, after which the controller swallows further back keys
     * instead of calling onBackPressed again.
     */
    int play_song_id_onback = 0;
    /**
     * Counts taps and completions toward the interstitial threshold; it is mirrored as a string
     * under "id_total_clickes" so that its value carries over between screens.
     */
    int id_total_clickes_player;
    /**
     * True while the activity is paused or after back. While true, a controller pause is not
     * counted and a finished song goes straight to the next one with no ad.
     */
    private boolean just_player;
    /**
     * Play state for the call listener: 1 playing, 0 paused by the user, 3 paused by a call. Only
     * 3 is resumed when the call ends.
     */
    static int id_play_song_is_playing;
    /**
     * Static so that the static listener can read the stored play flag without an activity
     * reference.
     */
    static SharedPreferences settings_play_pause_phonelicener;
    private InterstitialAd mInterstitialAdplayer;
    /**
     * 0 means onResume should restart the spinning image; start sets 0 and pause sets 1.
     */
    private int rotate_check =0;
     /**
      * 0 means no pending step; other values are set just before showAds and cleared once acted
      * on.
      */
     private int after_ad_action_player=0;
    /**
     * A single static final instance, so the listener registered in onCreate and start is the same
     * one that pause removes with LISTEN_NONE.
     */
    public static final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // The decision to pause relies on the stored flag. play_pause_1 writes "1" while a
            // song plays, and play_pause_2 removes the key on pause or when a file fails.
            String id_play_song_is_playing_phonelistner = settings_play_pause_phonelicener.getString("id_play_song_is_playing", null);

            // Ringing and an active call both count as interruptions.
            if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (id_play_song_is_playing_phonelistner != null && id_play_song_is_playing_phonelistner.equals("1")) {

                    mediaPlayer.pause();
                    // Marks a call-caused pause so the idle branch restarts only this case, not a
                    // pause the user made (that sets 0).
                    id_play_song_is_playing = 3;
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // When the call ends, playback resumes only if it was this listener that paused
                // it.
                if (id_play_song_is_playing == 3) {
                    mediaPlayer.start();
                    id_play_song_is_playing = 1;
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };


    /**
     * Builds the screen, wires ads and the controller, restores the click counter, then starts the
     * first song for the chosen mode and registers the call listener.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        more_apps_player = findViewById(R.id.more_apps_player);
        more_apps_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                more_apps_player();

            }

        });

        // Banner is requested before its listener is attached; the listener only logs and reloads
        // the banner after it is closed.
        mAdViewplayer = findViewById(R.id.adViewplayer);
        showbanneradsplayer();
        mAdViewplayer.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("TAG_benner_player", "banner onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("TAG_benner_player", "banner failed to Load  " + error.getMessage());

            }

            @Override
            public void onAdOpened() {
                Log.i("TAG_benner_player", "banner ad opened");
            }

            @Override
            public void onAdClicked() {
                Log.i("TAG_benner_player", "banner ad clicked");
            }


            @Override
            public void onAdClosed() {
                Log.i("TAG_benner_player", "banner ad closed");
                // A closed banner is requested again so the slot does not stay empty.
                showbanneradsplayer();
            }


        });

        // Starts loading the interstitial early so it may be ready when the counter first crosses
        // its threshold.
        loadAds();


        //getting the total number of clikes on ads//


        SharedPreferences settings_play_pause = getSharedPreferences("play_pause_data", MODE_PRIVATE);

        // The counter is stored as a string by total_clickes_function_player; a missing key starts
        // the count at 0.
        String id_total_clickes_String_player = settings_play_pause.getString("id_total_clickes", null);
        if (id_total_clickes_String_player != null) {

            id_total_clickes_player = Integer.parseInt(id_total_clickes_String_player);

        } else {
            id_total_clickes_player = 0;
        }
        Log.i("TAG_total_clickes_playe", "player  " + id_total_clickes_player);
        FrameLayout controller_container = findViewById(R.id.my_view_container);
        // Anonymous MediaController that stays visible and turns the back key into this activity's
        // back handling.
        controller = new MediaController(this) {
            //Custom taking off the time hidde on idle state for controller//
            @Override
            public void show(int timeout) {
                // Whatever timeout is asked for, 0 is passed, which keeps the controller shown
                // until hide is called.
                super.show(0);
            }

            //Custom setting for Back button click
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // The controller's window receives key events first, so back is caught here. Only
                // the first press navigates; later presses are consumed with no effect.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (play_song_id_onback == 0) {
                        onBackPressed();
                    }
                    return true;
                }
                // All other keys keep MediaController's default handling.
                return super.dispatchKeyEvent(event);
            }

        };
        // The first listener serves the next button and the second serves previous.
        controller.setPrevNextListeners(new OnClickListener() {
            public void onClick(View v) {
                playNext();
            }
        }, new OnClickListener() {
            public void onClick(View v) {
                playPrev();
            }
        });
        download = findViewById(R.id.btn_download);
        share = findViewById(R.id.btn_share);
        rate = findViewById(R.id.btn_rate);
        download.setOnClickListener(this);
        share.setOnClickListener(this);
        rate.setOnClickListener(this);
        mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Must be assigned before the listener can fire, because onCallStateChanged reads it
        // unguarded.
        settings_play_pause_phonelicener = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        // The launching intent must carry extras, with play_song_id and contents_size_num among
        // them.
        play_song_id = getIntent().getExtras().getInt("play_song_id");
        contents_size_num = getIntent().getExtras().getInt("contents_size_num");
        // Mode 1 needs only the names and a 1-based starting number; audio and lyrics come from
        // raw resources picked by that number.
        if (play_song_id == 1) {
            array_name_contents = getIntent().getExtras().getStringArray("array_name_contents");
            play_song_number = getIntent().getExtras().getInt("play_song_number");
            // The song count comes from the received array's length, not from contents_size_num.
            play_to_code_mp3_number = array_name_contents.length;
            play_function1();
        }
        // Mode 2 needs parallel names and paths arrays; entry n-1 of each describes song n.
        if (play_song_id == 2) {
            array_name_contents = getIntent().getExtras().getStringArray("array_name_contents");
            array_path_contents = getIntent().getExtras().getStringArray("array_path_contents");
            play_to_code_mp3_number = array_name_contents.length;
            play_song_number = getIntent().getExtras().getInt("play_song_number");
            play_function2();
        }
        // The anchor can only be set once the container is laid out. This listener is not removed,
        // so every layout pass sets the anchor and shows the controller again.
        controller_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                controller.setAnchorView(findViewById(R.id.my_view_container));
                controller.setEnabled(true);
                // Any exception from show is caught and logged so a layout pass cannot crash the
                // activity.
                try {
                    controller.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("TAG_controller", "controller showing failes " + e.getMessage());
                }
            }
        });
        // Registered after the first song has started and its flag has been stored.
        mTelephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    //Seting the rotation of player image//
    public void myrotation() {
        // One full turn about the image centre every 20 seconds at constant speed, repeating until
        // cancelled. Each call creates a new animation that starts again from 0 degrees.
        rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(20000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        ImageView img = findViewById(R.id.circular_image);
        img.startAnimation(rotate);

    }

    /**
     * Hands the controller this activity rather than the MediaPlayer, so it keeps working after
     * mediaPlayer is replaced for a new song.
     */
    public void setController() {
        controller.setMediaPlayer(this);
    }

    public boolean canPause() {
        return true;
    }

    public boolean canSeekBackward() {
        return true;
    }

    public boolean canSeekForward() {
        return true;
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /**
     * Reports no buffering because songs are local resources or files.
     */
    public int getBufferPercentage() {
        return 0;
    }


    //Function for next button on controller

    public void playNext() {
        // Pauses first so the old song is silent while an ad shows. The old player is released in
        // play_function1 or play_function2. There is none after a file that could not play.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Wraps past the end. With 10 songs, number 10 becomes 11 and is reset to 1.
        play_song_number++;
        if (play_song_number > play_to_code_mp3_number) {
            play_song_number = 1;
        }
        // Each next tap counts toward the ad threshold; the fallback in showAds sets it back to 2
        // when no ad was ready.
        id_total_clickes_player = id_total_clickes_player + 1;
        // Every third counted click shows an interstitial. The counter goes 1, 2, 3, then resets
        // to 0 and the ad flow starts. The new song is not started here; onResume or showAds
        // starts it once the ad is done.
        if (id_total_clickes_player > 2) {
            id_total_clickes_player = 0;
            //record the total numbers of clikes on ads//

            total_clickes_function_player();
            // Codes for the pending action, resumed in onResume after an interstitial or run at
            // once in showAds when none is loaded. 1 returns to List, 2 returns to
            // already_downloaded, 3 plays after next or previous, 4 follows a pause, 5 plays the
            // next list song after completion, and 6 plays the next file song after completion.
            after_ad_action_player = 3;
            showAds();
        } else {

            //record the total numbers of clikes on ads//

            total_clickes_function_player();
            // Below the threshold the new song starts at once; the mode picks which loader builds
            // the player.
            if (play_song_id == 1) {
                play_function1();
            } else if (play_song_id == 2) {
                play_function2();
            }
        }
        Log.i("TAG_total_clickes_playe", "player  " + id_total_clickes_player);
    }

    //Function for Previous button on controller
    public void playPrev() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Wraps before the start. Number 1 becomes 0 and is reset to the last song, for example 10
        // of 10.
        play_song_number--;
        if (play_song_number == 0) {
            play_song_number = play_to_code_mp3_number;

        }
        // Same counting as next: the third counted tap resets to 0 and goes through the ad flow
        // with code 3.
        id_total_clickes_player = id_total_clickes_player + 1;
        if (id_total_clickes_player > 2) {
            id_total_clickes_player = 0;
            //record the total numbers of clikes on ads//

            total_clickes_function_player();
            after_ad_action_player = 3;
            showAds();
        } else {

            //record the total numbers of clikes on ads//

            total_clickes_function_player();
            // Below the threshold the previous song starts at once.
            if (play_song_id == 1) {
                play_function1();
            } else if (play_song_id == 2) {
                play_function2();
            }
        }
        Log.i("TAG_total_clickes_playe", "player  " + id_total_clickes_player);
    }

    //Function for play button on controller
    public void start() {
        // After a file that could not play there is nothing to start.
        if (mediaPlayer == null) {
            return;
        }
        // The spin restarts from 0 degrees because a new animation replaces the cancelled one.
        myrotation();
        rotate_check = 0;//this variable is used on Onresume to check if rotate object started
        mediaPlayer.start();
        id_play_song_is_playing = 1;//this variable is used to check if the song if playing for the phone listner
        // Stores "1" under id_play_song_is_playing so that an incoming call will pause this song.
        play_pause_1();
        // Listening resumes because pause removed the listener.
        mTelephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //Function for pause button on controller
    public void pause() {
        // Stops the spin; rotate_check set to 1 keeps onResume from restarting it while the song
        // is paused.
        rotate.cancel();
        rotate_check = 1;//this variable is used on Onresume to check if rotate object started

        mediaPlayer.pause();
        // 0 rather than 3, so the idle branch of the call listener will not resume a pause the
        // user made.
        id_play_song_is_playing = 0;
        play_pause_2();
        // With no listener, a call during a user pause does nothing.
        mTelephonyMgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Only a pause the user makes while the screen is in front counts toward ads. After
        // onPause or back, just_player skips the count.
        if (!just_player) {
            id_total_clickes_player = id_total_clickes_player + 1;
            if (id_total_clickes_player > 2) {
                id_total_clickes_player = 0;
                //record the total numbers of clikes on ads//

                total_clickes_function_player();
                // Code 4 runs no playback step after the ad; it only reloads the interstitial, so
                // the song stays paused.
                after_ad_action_player = 4;
                showAds();
            } else {

                //record the total numbers of clikes on ads//

                total_clickes_function_player();
            }
        }
        Log.i("TAG_total_clickes_playe", "player  " + id_total_clickes_player);
    }

    //Function to get the duration time
    public int getDuration() {
        // The controller may query before a player exists or after a file failed, so a missing
        // player reports 0 instead of throwing.
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    //Function to get the current time
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    //Function to set the time to wherever the bar Position
    public void seekTo(int pos) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(pos);
        }
    }

    //Function to check the playing state
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }


    //play_music_function from list usind mediaplay function//
    public void play_function1() {
        // The previous player is released before the field is replaced, freeing its native
        // resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }  //Release the old mediaplayer
        // The play state is marked and stored before the new player exists, so the listener treats
        // the coming song as playing.
        id_play_song_is_playing = 1;
        play_pause_1();
        txt_song = findViewById(R.id.txt_song);
        // Converts the 1-based song number to an array index, for example song 1 reads element 0.
        play_song_name = array_name_contents[play_song_number - 1];
        txt_song.setText(play_song_name);
        // myresid must run first, because create reads the resid field it sets.
        myresid();
        // create returns a prepared player, so start can follow directly.
        mediaPlayer = MediaPlayer.create(this, resid);
        mediaPlayer.start();
        setController();
        // Lyrics are loaded after playback starts, so a slow read does not delay the audio.
        layrics1();
        // On completion the number advances with wrap. In the foreground the counter resets to 0
        // and the ad flow runs with code 5; while paused or after back, the next song plays
        // directly with no ad.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                play_song_number++;
                if (play_song_number > play_to_code_mp3_number) {
                    play_song_number = 1;
                }
                if (!just_player) {
                    // Completion goes to an ad on every song end in the foreground, whatever the
                    // count was. If no ad is ready, showAds sets the counter to 2.
                    id_total_clickes_player = 0;
                    //record the total numbers of clikes on ads//

                    total_clickes_function_player();
                    after_ad_action_player = 5;
                    showAds();
                } else {
                    play_function1();
                }
                Log.i("TAG_total_clickes_playe", "player  " + id_total_clickes_player);
            }
        });

    }

    //play_music_function from mysdcard usind mediaplay function//
    public void play_function2() {
        // Releases the previous player before building the next one, as play_function1 does.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }  //Release the old mediaplayer
        id_play_song_is_playing = 1;
        play_pause_1();
        txt_song = findViewById(R.id.txt_song);
        play_song_name = array_name_contents[play_song_number - 1];
        txt_song.setText(play_song_name);
        // Path from the array parallel to the names; it feeds setDataSource and, if that fails,
        // Uri.parse.
        song_path = array_path_contents[play_song_number - 1];
        // A path that setDataSource or prepare rejects with an IOException gets a second attempt
        // through MediaPlayer.create with the path as a Uri, after the first player is released.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(song_path);
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                // create prepares the player itself, so no prepare call follows the fallback.
                mediaPlayer=MediaPlayer.create(this, Uri.parse(song_path));
            }
        } catch (IOException e) {

            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer=MediaPlayer.create(this, Uri.parse(song_path));

        }
        // create returns null when the second attempt fails too: nothing can play this file, so
        // no play state is kept for the call listener and the other screens.
        if (mediaPlayer == null) {
            id_play_song_is_playing = 0;
            play_pause_2();
            return;
        }

        mediaPlayer.start();
        // Reached only with a prepared player, so the controller and lyrics are set only for songs
        // that play.
        setController();
        layrics2();
        // Same completion flow as the list mode, using code 6 so that the path loader is used
        // again.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                play_song_number++;

                if (play_song_number > play_to_code_mp3_number) {
                    play_song_number = 1;
                }
                if (!just_player) {
                    id_total_clickes_player = 0;
                    //record the total numbers of clikes on ads//

                    total_clickes_function_player();
                    after_ad_action_player = 6;
                    showAds();
                } else {
                    play_function2();

                }
                Log.i("TAG_total_clickes_playe", "player  " + id_total_clickes_player);
            }
        });


    }

    //Function to get the layrics of the songs for mysdcard songs//
    public void layrics2() {
        // True only when the song's own lyrics file could be opened; it selects between reading
        // that file and the bundled default.
        boolean inExternalAppDir = false;
        text_lyrics = findViewById(R.id.txt_lyrics);
        // Lyrics come from <app external files>/lyrics/<song name>.txt, so the file name must
        // match the displayed name exactly.
        File songFolder = new File(getExternalFilesDir("lyrics")+"");
         File songFolderdb = new File(songFolder,play_song_name+".txt");
        FileInputStream inputStream = null;
        try {
            // A missing file throws FileNotFoundException, which leaves the flag false and selects
            // the default text.
            inputStream = new FileInputStream(songFolderdb);
            inExternalAppDir = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        if (inExternalAppDir) {

            try {
                // Copies one byte at a time until read returns -1 at end of stream.
                i = inputStream.read();
                while(i!=-1) {
                    byteArrayOutputStream.write(i);
                    i = inputStream.read();
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();

                // If reading the file fails, the default raw text is appended after any bytes
                // already copied from the file.
                this.inputStream = getResources().openRawResource(R.raw.txt0);
                try {
                    i = this.inputStream.read();
                    while(i!=-1) {
                        byteArrayOutputStream.write(i);
                        i = this.inputStream.read();
                    }
                    this.inputStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }

            }
        } else {
            // No lyrics file for this song, so the bundled default text txt0 is shown.
            this.inputStream = getResources().openRawResource(R.raw.txt0);
            try {
                i = this.inputStream.read();
                while(i!=-1) {
                    byteArrayOutputStream.write(i);
                    i = this.inputStream.read();
                }
                this.inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }



        // The bytes are decoded with the platform default charset.
        text_lyrics.setText(byteArrayOutputStream.toString());
    }

    //Function to get the layrics of the songs for list songs//

    public void layrics1() {
        // Song n maps to raw resource txtn for n from 1 to 55; a number outside that range opens
        // no new stream.
        text_lyrics = findViewById(R.id.txt_lyrics);
        if (play_song_number == 1) {
            inputStream = getResources().openRawResource(R.raw.txt1);
        } else if (play_song_number == 2) {
            inputStream = getResources().openRawResource(R.raw.txt2);
        } else if (play_song_number == 3) {
            inputStream = getResources().openRawResource(R.raw.txt3);
        } else if (play_song_number == 4) {
            inputStream = getResources().openRawResource(R.raw.txt4);
        } else if (play_song_number == 5) {
            inputStream = getResources().openRawResource(R.raw.txt5);
        } else if (play_song_number == 6) {
            inputStream = getResources().openRawResource(R.raw.txt6);
        } else if (play_song_number == 7) {
            inputStream = getResources().openRawResource(R.raw.txt7);
        } else if (play_song_number == 8) {
            inputStream = getResources().openRawResource(R.raw.txt8);
        } else if (play_song_number == 9) {
            inputStream = getResources().openRawResource(R.raw.txt9);
        } else if (play_song_number == 10) {
            inputStream = getResources().openRawResource(R.raw.txt10);
        } else if (play_song_number == 11) {
            inputStream = getResources().openRawResource(R.raw.txt11);
        } else if (play_song_number == 12) {
            inputStream = getResources().openRawResource(R.raw.txt12);
        } else if (play_song_number == 13) {
            inputStream = getResources().openRawResource(R.raw.txt13);
        } else if (play_song_number == 14) {
            inputStream = getResources().openRawResource(R.raw.txt14);
        } else if (play_song_number == 15) {
            inputStream = getResources().openRawResource(R.raw.txt15);
        } else if (play_song_number == 16) {
            inputStream = getResources().openRawResource(R.raw.txt16);
        } else if (play_song_number == 17) {
            inputStream = getResources().openRawResource(R.raw.txt17);
        } else if (play_song_number == 18) {
            inputStream = getResources().openRawResource(R.raw.txt18);
        } else if (play_song_number == 19) {
            inputStream = getResources().openRawResource(R.raw.txt19);
        } else if (play_song_number == 20) {
            inputStream = getResources().openRawResource(R.raw.txt20);
        } else if (play_song_number == 21) {
            inputStream = getResources().openRawResource(R.raw.txt21);
        } else if (play_song_number == 22) {
            inputStream = getResources().openRawResource(R.raw.txt22);
        } else if (play_song_number == 23) {
            inputStream = getResources().openRawResource(R.raw.txt23);
        } else if (play_song_number == 24) {
            inputStream = getResources().openRawResource(R.raw.txt24);
        } else if (play_song_number == 25) {
            inputStream = getResources().openRawResource(R.raw.txt25);
        } else if (play_song_number == 26) {
            inputStream = getResources().openRawResource(R.raw.txt26);
        } else if (play_song_number == 27) {
            inputStream = getResources().openRawResource(R.raw.txt27);
        } else if (play_song_number == 28) {
            inputStream = getResources().openRawResource(R.raw.txt28);
        } else if (play_song_number == 29) {
            inputStream = getResources().openRawResource(R.raw.txt29);
        } else if (play_song_number == 30) {
            inputStream = getResources().openRawResource(R.raw.txt30);
        } else if (play_song_number == 31) {
            inputStream = getResources().openRawResource(R.raw.txt31);
        } else if (play_song_number == 32) {
            inputStream = getResources().openRawResource(R.raw.txt32);
        } else if (play_song_number == 33) {
            inputStream = getResources().openRawResource(R.raw.txt33);
        } else if (play_song_number == 34) {
            inputStream = getResources().openRawResource(R.raw.txt34);
        } else if (play_song_number == 35) {
            inputStream = getResources().openRawResource(R.raw.txt35);
        } else if (play_song_number == 36) {
            inputStream = getResources().openRawResource(R.raw.txt36);
        } else if (play_song_number == 37) {
            inputStream = getResources().openRawResource(R.raw.txt37);
        } else if (play_song_number == 38) {
            inputStream = getResources().openRawResource(R.raw.txt38);
        } else if (play_song_number == 39) {
            inputStream = getResources().openRawResource(R.raw.txt39);
        } else if (play_song_number == 40) {
            inputStream = getResources().openRawResource(R.raw.txt40);
        } else if (play_song_number == 41) {
            inputStream = getResources().openRawResource(R.raw.txt41);
        } else if (play_song_number == 42) {
            inputStream = getResources().openRawResource(R.raw.txt42);
        } else if (play_song_number == 43) {
            inputStream = getResources().openRawResource(R.raw.txt43);
        } else if (play_song_number == 44) {
            inputStream = getResources().openRawResource(R.raw.txt44);
        } else if (play_song_number == 45) {
            inputStream = getResources().openRawResource(R.raw.txt45);
        } else if (play_song_number == 46) {
            inputStream = getResources().openRawResource(R.raw.txt46);
        } else if (play_song_number == 47) {
            inputStream = getResources().openRawResource(R.raw.txt47);
        } else if (play_song_number == 48) {
            inputStream = getResources().openRawResource(R.raw.txt48);
        } else if (play_song_number == 49) {
            inputStream = getResources().openRawResource(R.raw.txt49);
        } else if (play_song_number == 50) {
            inputStream = getResources().openRawResource(R.raw.txt50);
        } else if (play_song_number == 51) {
            inputStream = getResources().openRawResource(R.raw.txt51);
        } else if (play_song_number == 52) {
            inputStream = getResources().openRawResource(R.raw.txt52);
        } else if (play_song_number == 53) {
            inputStream = getResources().openRawResource(R.raw.txt53);
        } else if (play_song_number == 54) {
            inputStream = getResources().openRawResource(R.raw.txt54);
        } else if (play_song_number == 55) {
            inputStream = getResources().openRawResource(R.raw.txt55);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            // Reads the chosen resource byte by byte into memory, then shows it as one string.
            i = inputStream.read();
            while(i!=-1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();

            // On a read error the default text txt0 is read and appended after whatever was
            // already copied.
            inputStream = getResources().openRawResource(R.raw.txt0);
            try {
                i = inputStream.read();
                while(i!=-1) {
                    byteArrayOutputStream.write(i);
                    i = inputStream.read();
                }
                inputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }

        }



        text_lyrics.setText(byteArrayOutputStream.toString());

    }

    //function to configure the button of share rate and download

    public void onClick(View v) {
        // Shares plain text made of two string resources and a store link built from this app's
        // package name. Any failure, including having no target app, is ignored.
        if (v.getId() == R.id.btn_share) {
            try {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share1));
                intent.putExtra(Intent.EXTRA_TEXT, "\n " + getString(R.string.share2) + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {

            }
        }
        if (v.getId() == R.id.btn_rate) {

            // Tries the market scheme first. If no app handles it, a web store page is opened,
            // over http on KitKat and older and https on newer versions.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        }

        // Shows download_class as a dialog fragment with no tag.
        if (v.getId() == R.id.btn_download) {
            FragmentManager fragmentManager=getSupportFragmentManager();
            new download_class().show(fragmentManager,null);
        }
    }

    @Override
    protected void onPause() {
        // Pauses the banner, stops the spin, and sets just_player so that completions while away
        // skip ads and pauses are not counted.
        if (mAdViewplayer != null) {
            mAdViewplayer.pause();
        }
        if (rotate != null) {
            rotate.cancel();
        }
        just_player = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdViewplayer != null) {
            mAdViewplayer.resume();
        }
        // Restarts the spin unless the user had paused; it was cancelled in onPause.
        if(rotate_check==0){
            myrotation();
        }
        // The screen is in front again, so taps and completions count toward ads once more.
        just_player = false;
        // onResume also runs when an interstitial is dismissed. The pending code stored before
        // showAds decides what happens next.
        if(after_ad_action_player==1){
            // Code 1: the banner is destroyed before opening List, the list-mode screen that back
            // returns to.
            if (mAdViewplayer != null) {
                mAdViewplayer.destroy();
            }
            startActivity(new Intent(this, List.class));

        }
         else if(after_ad_action_player==2){
            // Code 2: as code 1, but it returns to already_downloaded, the screen for file-path
            // mode.
            if (mAdViewplayer != null) {
                mAdViewplayer.destroy();
            }
            startActivity(new Intent(this, already_downloaded.class));

        }
         else if(after_ad_action_player==3){
            // The shown ad was cleared in onAdShowedFullScreenContent, so a new one is requested.
            // Then the song chosen by next or previous starts.
            if (mInterstitialAdplayer == null){
                loadAds();
            }

            if (play_song_id == 1) {
                play_function1();
            } else if (play_song_id == 2) {
                play_function2();
            }
        }
        else if(after_ad_action_player==4){
            // Code 4 follows a pause, so only a reload is needed; nothing plays.
            if (mInterstitialAdplayer == null){
                loadAds();
            }

        }
        else if(after_ad_action_player==5){
            // Code 5 plays the list song the completion handler already advanced to.
            if (mInterstitialAdplayer == null){
                loadAds();
            }
            play_function1();

        }

        else if(after_ad_action_player==6){
            // Code 6 plays the file song the completion handler already advanced to.
            if (mInterstitialAdplayer == null){
                loadAds();
            }
            play_function2();

        }
        // Done: a later return to this screen must not run it again.
        after_ad_action_player = 0;


    }


    //functions For Ads//
    public void showbanneradsplayer() {
        // A fresh request each time; it also runs again from onAdClosed.
        Log.i("TAG_benner_player", "banner requested");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewplayer.loadAd(adRequest);

    }

    public void loadAds() {
        Log.i("TAG_int_player", "int ad requested");
        // Each load result replaces the previous state: success sets mInterstitialAdplayer, and
        // failure leaves it null.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously. mInterstitialAdplayer stays null until onAdLoaded, so showAds may
        // find no ad and take its fallback.
        InterstitialAd.load(this, getString(R.string.int_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAdplayer = interstitialAd;
                        Log.i("TAG_int_player", "onAdLoaded");
                        // Callbacks for the full-screen lifecycle of this ad; dismissal only logs,
                        // because onResume takes up the pending step.
                        mInterstitialAdplayer.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG_int_player", "The ad was dismissed.");
                            }

                            // If the ad cannot be shown, the reference is dropped and showAds runs
                            // again, this time taking its no-ad branch.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the ad reference to null so you don't show the ad a second time.
                                if (mInterstitialAdplayer != null) {
                                    mInterstitialAdplayer = null;
                                }
                                Log.d("TAG_int_player", "The ad failed to show.");
                                // For the back actions, the counter is stored as 3. showAds is
                                // then called with no ad, which runs the fallback navigation for
                                // the pending code.
                                if (after_ad_action_player == 1 || after_ad_action_player == 2) {
                                    id_total_clickes_player = 3;
                                    total_clickes_function_player();
                                }
                                // With the reference now null, this runs the pending action
                                // directly, as if no ad had loaded.
                                showAds();
                            }

                            // The reference is dropped as soon as the ad appears. onResume then
                            // sees null and requests a new ad.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Set the reference to null so it is not
                                // shown a second time.
                                if (mInterstitialAdplayer != null) {
                                    mInterstitialAdplayer = null;
                                }
                                Log.d("TAG_int_player", "The ad was shown.");
                            }
                        });
                    }

                    // A failed load leaves no ad, so the next showAds takes its fallback branch.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        if (mInterstitialAdplayer != null) {
                            mInterstitialAdplayer = null;
                        }
                        Log.i("TAG_int_player", "The int ad failed to load "+loadAdError.getMessage());
                    }


                });


    }

    /**
     * With an ad loaded, the ad is shown and the pending code waits for onResume. Without one, the
     * code's action runs here at once.
     */
    public void showAds() {
        if (mInterstitialAdplayer != null) {
            mInterstitialAdplayer.show(this);

        } else {
            Log.d("TAG_int_player", "The interstitial ad wasn't ready yet.");
            // Back actions leave the screen at once, destroying the banner first as onResume does.
            if(after_ad_action_player==1){
                if (mAdViewplayer != null) {
                    mAdViewplayer.destroy();
                }
                startActivity(new Intent(this, List.class));

            }
            else if(after_ad_action_player==2){
                if (mAdViewplayer != null) {
                    mAdViewplayer.destroy();
                }
                startActivity(new Intent(this, already_downloaded.class));

            }
            else if(after_ad_action_player==3){
                // Counter set to 2 so the very next counted tap crosses the threshold again.
                // Example: no ad on the third tap leaves the count at 2, and the fourth tap makes
                // it 3 and tries the ad again.
                id_total_clickes_player = 2;
                total_clickes_function_player();
                if (mInterstitialAdplayer == null){
                    loadAds();
                }

                if (play_song_id == 1) {
                    play_function1();
                } else if (play_song_id == 2) {
                    play_function2();
                }
            }
            else if(after_ad_action_player==4){
                // A pause with no ad only stores the counter and requests a new ad.
                id_total_clickes_player = 2;
                total_clickes_function_player();
                if (mInterstitialAdplayer == null){
                    loadAds();
                }

            }
            else if(after_ad_action_player==5){
                // Same retry setup as code 3, then the next list song plays.
                id_total_clickes_player = 2;
                total_clickes_function_player();
                if (mInterstitialAdplayer == null){
                    loadAds();
                }
                play_function1();

            }
            else if(after_ad_action_player==6){
                // Same retry setup, then the next file song plays.
                id_total_clickes_player = 2;
                total_clickes_function_player();
                if (mInterstitialAdplayer == null){
                    loadAds();
                }
                play_function2();

            }
            // The code is cleared here because onResume will not be reached through an ad in this
            // branch.
            after_ad_action_player = 0;


        }


    }


    //Function to open more apps
    public void more_apps_player() {

        // Opens the store's developer page through the market scheme, falling back to a web page
        // when no app handles it, with http on KitKat Watch and older.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=Sample+Studio+Hub")));
        } catch (android.content.ActivityNotFoundException anfe) {
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio+Hub")));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio+Hub")));
            }
        }
    }

    //Function use to write the playing state of the current song for the phone listener
    public void play_pause_1() {
        // The old key is removed before the current state is written; commit writes to storage
        // synchronously before returning.
        play_pause_2();
        SharedPreferences settings_play_pause = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings_play_pause.edit();
        // Stored as a string; the listener compares it with "1".
        editor.putString("id_play_song_is_playing", String.valueOf(id_play_song_is_playing));
        editor.commit();
    }

    //Function use to remove the stored playing state of the current song

    public void play_pause_2() {
        // With the key removed, the call listener reads null and no longer pauses on a call.
        SharedPreferences settings_play_pause = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String id_play_song_is_playing_String = settings_play_pause.getString("id_play_song_is_playing", null);
        if (id_play_song_is_playing_String != null) {
            SharedPreferences.Editor editor = settings_play_pause.edit();
            editor.remove("id_play_song_is_playing");
            editor.commit();
        }
    }

    //Overiding the back button to change play_song_id_onback variable to 1

    public void onBackPressed() {
        // Set first so the pause that follows when the screen leaves is not counted toward ads.
        just_player = true;
        if (play_song_id == 1) {
            // Blocks further back presses from the controller while navigation or an ad is
            // pending.
            play_song_id_onback = 1;

            // Back counts toward a threshold of 3. Example: a stored count of 3 becomes 4, resets
            // to 0, and any loaded ad is shown; a count of 1 becomes 2, the ad is dropped, and
            // List opens at once.
            id_total_clickes_player = id_total_clickes_player+1;
            // Back uses its own threshold. The fourth back press resets the counter and keeps any
            // loaded ad. Otherwise the ad reference is cleared, so showAds navigates straight
            // away with no ad.
            if (id_total_clickes_player > 3) {
                id_total_clickes_player = 0;
            } else {
                if (rotate != null) {
                    rotate.cancel();
                }
                // Dropping the ad makes showAds take its no-ad branch, which leaves the screen
                // directly.
                if (mInterstitialAdplayer != null) {
                    mInterstitialAdplayer = null;
                }
            }
            // Persisted before showAds, so the next screen reads the updated count.
            total_clickes_function_player();
            // Code 1 returns to List, either at once or in onResume after the ad.
            after_ad_action_player = 1;
            showAds();

        } else if (play_song_id == 2) {
            // File-path mode takes the same steps but ends with code 2, which returns to
            // already_downloaded.
            play_song_id_onback = 1;

            id_total_clickes_player = id_total_clickes_player+1;
            if (id_total_clickes_player > 3) {
                id_total_clickes_player = 0;
            } else {

                if (rotate != null) {
                    rotate.cancel();
                }
                if (mInterstitialAdplayer != null) {
                    mInterstitialAdplayer = null;
                }
            }
            total_clickes_function_player();
            after_ad_action_player = 2;
            showAds();

        }
    }


    //Function for writing the total number of clickes on ads on share preferences//

    public void total_clickes_function_player(){
        // The key is removed and then written again, with two separate commits; the result is the
        // current counter as a string.
        SharedPreferences settings_play_pause = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String id_total_clickes_String = settings_play_pause.getString("id_total_clickes", null);
        if (id_total_clickes_String != null) {
            SharedPreferences.Editor editor = settings_play_pause.edit();
            editor.remove("id_total_clickes");
            editor.commit();
        }
        SharedPreferences.Editor editor = settings_play_pause.edit();
        editor.putString("id_total_clickes", String.valueOf(id_total_clickes_player));
        editor.commit();
    }

    //To get the raw id of the list song from "play_song_number"

    public void myresid(){
        // Song numbers 1 to 55 map to raw resources saakh1 to saakh55; any other number leaves
        // resid as it was.
        if (play_song_number == 1) {
            resid = R.raw.saakh1;
        } else if (play_song_number == 2) {
            resid = R.raw.saakh2;
        } else if (play_song_number == 3) {
            resid = R.raw.saakh3;
        } else if (play_song_number == 4) {
            resid = R.raw.saakh4;
        } else if (play_song_number == 5) {
            resid = R.raw.saakh5;
        } else if (play_song_number == 6) {
            resid = R.raw.saakh6;
        } else if (play_song_number == 7) {
            resid = R.raw.saakh7;
        } else if (play_song_number == 8) {
            resid = R.raw.saakh8;
        } else if (play_song_number == 9) {
            resid = R.raw.saakh9;
        } else if (play_song_number == 10) {
            resid = R.raw.saakh10;
        } else if (play_song_number == 11) {
            resid = R.raw.saakh11;
        } else if (play_song_number == 12) {
            resid = R.raw.saakh12;
        } else if (play_song_number == 13) {
            resid = R.raw.saakh13;
        } else if (play_song_number == 14) {
            resid = R.raw.saakh14;
        } else if (play_song_number == 15) {
            resid = R.raw.saakh15;
        } else if (play_song_number == 16) {
            resid = R.raw.saakh16;
        } else if (play_song_number == 17) {
            resid = R.raw.saakh17;
        } else if (play_song_number == 18) {
            resid = R.raw.saakh18;
        } else if (play_song_number == 19) {
            resid = R.raw.saakh19;
        } else if (play_song_number == 20) {
            resid = R.raw.saakh20;
        } else if (play_song_number == 21) {
            resid = R.raw.saakh21;
        } else if (play_song_number == 22) {
            resid = R.raw.saakh22;
        } else if (play_song_number == 23) {
            resid = R.raw.saakh23;
        } else if (play_song_number == 24) {
            resid = R.raw.saakh24;
        } else if (play_song_number == 25) {
            resid = R.raw.saakh25;
        } else if (play_song_number == 26) {
            resid = R.raw.saakh26;
        } else if (play_song_number == 27) {
            resid = R.raw.saakh27;
        } else if (play_song_number == 28) {
            resid = R.raw.saakh28;
        } else if (play_song_number == 29) {
            resid = R.raw.saakh29;
        } else if (play_song_number == 30) {
            resid = R.raw.saakh30;
        } else if (play_song_number == 31) {
            resid = R.raw.saakh31;
        } else if (play_song_number == 32) {
            resid = R.raw.saakh32;
        } else if (play_song_number == 33) {
            resid = R.raw.saakh33;
        } else if (play_song_number == 34) {
            resid = R.raw.saakh34;
        } else if (play_song_number == 35) {
            resid = R.raw.saakh35;
        } else if (play_song_number == 36) {
            resid = R.raw.saakh36;
        } else if (play_song_number == 37) {
            resid = R.raw.saakh37;
        } else if (play_song_number == 38) {
            resid = R.raw.saakh38;
        } else if (play_song_number == 39) {
            resid = R.raw.saakh39;
        } else if (play_song_number == 40) {
            resid = R.raw.saakh40;
        } else if (play_song_number == 41) {
            resid = R.raw.saakh41;
        } else if (play_song_number == 42) {
            resid = R.raw.saakh42;
        } else if (play_song_number == 43) {
            resid = R.raw.saakh43;
        } else if (play_song_number == 44) {
            resid = R.raw.saakh44;
        } else if (play_song_number == 45) {
            resid = R.raw.saakh45;
        } else if (play_song_number == 46) {
            resid = R.raw.saakh46;
        } else if (play_song_number == 47) {
            resid = R.raw.saakh47;
        } else if (play_song_number == 48) {
            resid = R.raw.saakh48;
        } else if (play_song_number == 49) {
            resid = R.raw.saakh49;
        } else if (play_song_number == 50) {
            resid = R.raw.saakh50;
        } else if (play_song_number == 51) {
            resid = R.raw.saakh51;
        } else if (play_song_number == 52) {
            resid = R.raw.saakh52;
        } else if (play_song_number == 53) {
            resid = R.raw.saakh53;
        } else if (play_song_number == 54) {
            resid = R.raw.saakh54;
        } else if (play_song_number == 55) {
            resid = R.raw.saakh55;
        }
    }
}
