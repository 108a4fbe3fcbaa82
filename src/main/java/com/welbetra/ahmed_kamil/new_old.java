/*
 * Fetches a JSON song catalogue with Volley and splits it into songs already in the app's external
 * "songs" folder and songs still to get. The songs still to get are shown in a searchable
 * ListView. Tapping a row queues two DownloadManager requests, one for lyrics and one for the song
 * file, and saves their ids in the "dm_enqueue_data" preferences; while both ids are stored, no
 * other download can start, and a receiver clears them when the song file finishes. Moving to the
 * list screen or the downloaded-songs screen passes through an interstitial gate: a click counter
 * saved in "play_pause_data" decides whether a loaded ad is dropped or shown, and
 * after_ad_action_newold holds the destination for showAdsnewold or onResume. A play/pause button
 * toggles the shared Player.mediaPlayer and saves its state in the same preferences.
 */
package com.welbetra.ahmed_kamil;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class new_old extends AppCompatActivity {
    /**
     * Hidden until a catalogue fetch fails; tapping it runs button_retray, which fetches again.
     */
    Button button_retray;

    Button info_downloaded;
    /**
     * Catalogue URL passed to my_json_call; it starts as myfile2 and switches to myfile22 on SDK
     * 20 and lower after Play services errors or repeated retries.
     */
    private String myfilee;
    RequestQueue requestQueue;
    /**
     * Base URL for downloads; the click handler appends a song's server path and a file extension
     * to it.
     */
    private String myfilee1;
    ProgressBar my_spinner_new_old;
    SearchView search_place_newold;
    ListView ls1;
    private static final String myfile2 = ApiHelper.my_f_u_j;
    private static final String myfile22 = ApiHelper.my_f_u_j1;
    private static final String myfile1 = ApiHelper.my_f_u_s;
    private static final String myfile11 = ApiHelper.my_f_u_s1;
    /**
     * myfile3 and myfile4 are the lyrics and song file extensions, used both in download URLs and
     * in local file names, so a saved song is later found as name + myfile4.
     */
    private static final String myfile3 = ApiHelper.my_f_u_j_ext_t;
    private static final String myfile4 = ApiHelper.my_f_u_j_ext_s;
    Button  all_downloaded_newold;
    Button more_apps_new_old;

    /**
     * Name of the song whose download is pending, read by function_to_already_downloaded and shown
     * in the mode-2 toast by showAdsnewold and onResume.
     */
    String id_enqueue_song_name_newold_to_alreay;
    /**
     * song_name_download_newold holds the server path used in the URL, while song_name_txt_newold
     * holds the display name used as the local file name and notification title.
     */
    String song_name_download_newold, song_name_txt_newold, server_song_path_download_newold, server_song_name_newold;
    String[] path_songs_lyrics_newold, path_songs_lyrics_file_newold, path_songs_lyrics_extinsion_newold;
    /**
     * to_code_mp3_number_on_click_newold is the server count plus one, because the click loop
     * starts at 0 and row ids start at 1. song_number_newold is the 1-based id of the tapped row.
     */
    int after_chech_to_server_songs_number_newold, to_code_mp3_number_on_click_newold, song_number_newold, to_server_songs_number_newold;

    /**
     * id_url_change counts fetch attempts for the URL switch in button_retray. id_dm_started
     * records whether the current click queued at least one download.
     */
    int id_url_change = 0,id_dm_started = 0;
    Button media_player_play_pause_newold;
    /**
     * play_song_is_playing_newold is 1 while playing and 0 while paused.
     * downloaded_songs_count_newold counts songs found on the device plus songs queued in this
     * session.
     */
    int play_song_is_playing_newold, downloaded_songs_count_newold = 0;
    /**
     * Counter of navigation and pause actions that decides when an interstitial may show; it is
     * saved after each change, so it carries across screens.
     */
    int id_total_clickes_newold;
    /**
     * DownloadManager ids of the last click: index 0 is the lyrics request and index 1 is the song
     * request, matching the order of the path arrays.
     */
    final long[] enqueue = new long[2];
    /**
     * Rows not yet on the device. Their song_id values run 1..n in list order, so the click
     * handler can use id - 1 as the index.
     */
    final ArrayList<Songinfonewold> fullsongpathnewold = new ArrayList<>();
    /**
     * The adapter is given this same list object, so rows removed by the click handler disappear
     * after notifyDataSetChanged.
     */
    final MyCustomAdapter1 myadapter1 = new MyCustomAdapter1(fullsongpathnewold);
    /**
     * Every server song in server order; a song found on the device gets id 1000 and is counted
     * rather than listed.
     */
    ArrayList<Songinfonewold> check_songs_array;
    private static final String TAG_json = "MyTag_json";

    ///interstitial start
    private int after_ad_action_newold = 0;
    /**
     * Loaded interstitial; it is set back to null when it is shown, fails to show, fails to load
     * or is dropped by the counter gate, so showAdsnewold can show it only once.
     */
    private InterstitialAd mInterstitialAdnewold;
    ///interstitial end
    ///banner start
    private AdView mAdViewnewold;
    ///banner end
    static  BroadcastReceiver onComplete;
    /**
     * App-specific external folders for lyrics and songs; the songs folder is where existing songs
     * are looked up.
     */
    File applictionFile_newold;
    File applictionFilesongs_newold;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each button is wired to the method of the same name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_old);
        button_retray = findViewById(R.id.button_retray);
        button_retray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button_retray();
            }
        });
        media_player_play_pause_newold = findViewById(R.id.media_player_play_pause_newold);
        media_player_play_pause_newold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play_pause_new_old();
            }
        });
        all_downloaded_newold = findViewById(R.id.all_downloaded_newold);
        all_downloaded_newold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                function_to_already_downloaded();
            }
        });
        info_downloaded = findViewById(R.id.info_downloaded);
        info_downloaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                info_downloaded();
            }
        });
        more_apps_new_old = findViewById(R.id.more_apps_new_old);
        more_apps_new_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                more_apps_new_old();
            }
        });
        // On SDK 20 and lower, external storage write permission is checked before the folders are
        // set up. Without it, the code opens the list screen and then this app's settings page so
        // the user can grant it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            if (ismyPermissionGranted()) {
                Log.d("TAG_myFilespermission", "  ok  ");
                applictionFilesongs_newold = new File(String.valueOf(getExternalFilesDir("songs")));
                applictionFile_newold = new File(String.valueOf(getExternalFilesDir("lyrics")));
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.toast_permission), Toast.LENGTH_LONG).show();

                startActivity(new Intent(this, List.class));
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        } else {
            applictionFilesongs_newold = new File(String.valueOf(getExternalFilesDir("songs")));
            applictionFile_newold = new File(String.valueOf(getExternalFilesDir("lyrics")));
        }

        // Default catalogue and download base URLs; the SDK checks below may replace them.
        myfilee = myfile2;
        myfilee1 = myfile1;
        // One queue for this activity. Requests are tagged TAG_json so retry, back and the
        // downloaded-songs path can cancel a pending fetch.
        requestQueue = Volley.newRequestQueue(this);
        my_spinner_new_old = findViewById(R.id.my_spinner_new_old);
        Toast.makeText(getApplicationContext(), getString(R.string.toast_loading), Toast.LENGTH_SHORT).show();
        search_place_newold = findViewById(R.id.search_place);

        // The banner loads at once, and the listener only logs events, except on close, when it
        // loads the banner again.
        mAdViewnewold = findViewById(R.id.adViewnewold);
showbanneradsnewold();
        mAdViewnewold.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("TAG_banner_newold", "banner onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.i("TAG_banner_newold", "banner failed to Load  "+adError.getMessage());

            }

            @Override
            public void onAdOpened() {
                Log.i("TAG_banner_newold", "banner ad opened");
            }

            @Override
            public void onAdClicked() {
                Log.i("TAG_banner_newold", "banner ad clicked");
            }

            @Override
            public void onAdClosed() {
                Log.i("TAG_banner_newold", "banner ad closed");
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                showbanneradsnewold();
            }
        });

        // Preloads the interstitial so a later showAdsnewold call can show it instead of
        // navigating at once.
        loadAdsnewold();
        // The play/pause button is shown only if a play state was ever saved. The saved click
        // counter is restored, or starts at 0.
        SharedPreferences settings_play_pause = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String id_play_song_is_playing = settings_play_pause.getString("id_play_song_is_playing", null);
        String id_total_clickes = settings_play_pause.getString("id_total_clickes", null);
        if (id_play_song_is_playing != null) {
            play_song_is_playing_newold = Integer.parseInt(id_play_song_is_playing);
            media_player_play_pause_newold.setVisibility(View.VISIBLE);
        } else {
            media_player_play_pause_newold.setVisibility(View.GONE);
        }
        if (id_total_clickes != null) {
            id_total_clickes_newold = Integer.parseInt(id_total_clickes);
        }else{
            id_total_clickes_newold = 0;
        }
        Log.i("TAG_total_clickes_newol", "newold  " + id_total_clickes_newold);

        // A completion for the lyrics request leaves the record in place. Only the song request's
        // id in enqueue[1] unblocks the next click.
        onComplete = new BroadcastReceiver() {

            @Override
            public void onReceive(Context ctxt, Intent intent) {
                // Uses -1 as the default when the broadcast carries no download id.
                long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                // the song file finished, so the pending download record is cleared
                if (enqueue[1] == reference) {
                    SharedPreferences.Editor editor_dm_enqueue_data = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE).edit();
                    editor_dm_enqueue_data.clear();
                    editor_dm_enqueue_data.commit();
                }

            }
        };

        // ProviderInstaller updates the security provider before the HTTPS fetch. On success
        // id_url_change becomes 1, which button_retray uses to decide when to switch URLs.
        try {

            ProviderInstaller.installIfNeeded(this);
            Log.d("TAG_KKK_TAG0", "  ok ");
            id_url_change = id_url_change + 1;
            my_json_call();

        } catch (GooglePlayServicesRepairableException e) {
            // Shows a notification through which the user can repair Play services. The fetch
            // still runs, using the alternate URL on SDK 20 and lower.
            GoogleApiAvailability.getInstance()
                    .showErrorNotification(this,
                            e.getConnectionStatusCode());
            Log.d("TAG_KKK_TAG1", "  " + e.getConnectionStatusCode());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                myfilee = myfile22;
            }
            my_json_call();
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.d("TAG_KKK_TAG2", "  " + e.toString());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                myfilee = myfile22;
            }
            my_json_call();
        }

    }///oncreate

    /**
     * Expects an object with a "songs_number" array, whose first item holds
     * "to_server_songs_number", and a "server_songs" array of items with "server_song_name" and
     * "server_song_path_download". Any missing key throws JSONException, which hides the spinner
     * and shows the retry button.
     */
    public void my_json_call() {
        Log.d("TAG_myFiles_j", "value1  " + myfilee);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, myfilee, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray jsonArray2 = response.getJSONArray("songs_number");
                    JSONObject jsonObject_j2 = jsonArray2.getJSONObject(0);
                    to_server_songs_number_newold = jsonObject_j2.getInt("to_server_songs_number");
                    // For example, a server count of 5 gives 6, so the click loop visits i = 0..5
                    // and can match row ids 1 through 5.
                    to_code_mp3_number_on_click_newold = to_server_songs_number_newold + 1;
                    after_chech_to_server_songs_number_newold = to_server_songs_number_newold;
                    check_songs_array = new ArrayList<>();

                    JSONArray jsonArray = response.getJSONArray("server_songs");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        server_song_name_newold = jsonObject.getString("server_song_name");
                        server_song_path_download_newold = jsonObject.getString("server_song_path_download");
                        // The local name is the server name plus the song extension in the songs
                        // folder, the same name the click handler later downloads to.
                        File song_file = new File(applictionFilesongs_newold, server_song_name_newold + myfile4);
                        // id 1000 marks a song that is already on the device
                        if (applictionFilesongs_newold.exists() && song_file.exists()) {
                            after_chech_to_server_songs_number_newold--;
                            check_songs_array.add(new Songinfonewold(server_song_name_newold, 1000, server_song_path_download_newold));
                        } else {
                            // i + 1 is only the server position; listnewold gives the listed rows
                            // their own ids from 1.
                            check_songs_array.add(new Songinfonewold(server_song_name_newold, i + 1, server_song_path_download_newold));
                        }

                    }///end fore
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_Hi), Toast.LENGTH_SHORT).show();

                    my_spinner_new_old.setVisibility(View.GONE);
                    // Builds the visible list from check_songs_array only after a successful
                    // parse.
                    listnewold();
                } catch (JSONException e) {
                    e.printStackTrace();
                    my_spinner_new_old.setVisibility(View.GONE);
                    button_retray.setVisibility(View.VISIBLE);
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.e("TAG_kkk", error.toString());
                Toast.makeText(getApplicationContext(), getString(R.string.toast_week_connection), Toast.LENGTH_SHORT).show();
                my_spinner_new_old.setVisibility(View.GONE);
                button_retray.setVisibility(View.VISIBLE);
            }
        });


        // Each attempt waits up to 5 seconds, with Volley's default retry count and backoff.
        int socketTimeout = 5000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        jsonObjectRequest.setRetryPolicy(retryPolicy);
        jsonObjectRequest.setTag(TAG_json);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Cancels any pending fetch first, so two responses cannot both append rows through
     * listnewold.
     */
    public void button_retray() {
        if (requestQueue != null) {
            requestQueue.cancelAll(TAG_json);
        }

        // Resets the retry label and hides the button until the next failure shows it again.
        button_retray.setText(getString(R.string.button_retray));
        button_retray.setVisibility(View.GONE);
        try {

            ProviderInstaller.installIfNeeded(this);
            Log.d("TAG_KKK_TAG0", "  ok ");
            my_spinner_new_old.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                // On SDK 20 and lower, id_url_change steps 1 → 2 on the first retry; on the second
                // retry it equals 2, so the URL switches to myfile22 and the counter becomes 0 and
                // then 1.
                if (id_url_change == 2) {
                    myfilee = myfile22;
                    id_url_change = 0;
                }

            }
            id_url_change = id_url_change + 1;
            my_json_call();
        } catch (GooglePlayServicesRepairableException e) {
            // The same Play services fallbacks as onCreate, except that the spinner is shown again
            // before fetching.
            GoogleApiAvailability.getInstance()
                    .showErrorNotification(this,
                            e.getConnectionStatusCode());
            Log.d("TAG_KKK_TAG1", "  " + e.getConnectionStatusCode());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                myfilee = myfile22;
            }
            my_spinner_new_old.setVisibility(View.VISIBLE);
            my_json_call();
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.d("TAG_KKK_TAG2", "  " + e.toString());
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                myfilee = myfile22;
            }
            my_spinner_new_old.setVisibility(View.VISIBLE);
            my_json_call();
        }
    }///button_retray


    /**
     * Counts songs already on the device and copies the rest with new ids starting at 1. Example:
     * four server songs where the second and fourth exist gives rows for songs one and three with
     * ids 1 and 2, and a count of 2.
     */
    public void listnewold() {
        int id = 1;
        for (int i = 0; i < check_songs_array.size(); i++) {

            if (check_songs_array.get(i).song_id == 1000) {
                downloaded_songs_count_newold++;
                // The count can equal the list size only when every entry is marked 1000; the code
                // then goes straight to the downloaded-songs screen without a list.
                if (downloaded_songs_count_newold == check_songs_array.size()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_all_downloads_done), Toast.LENGTH_SHORT).show();
                    function_to_already_downloaded();
                    break;
                }

            } else {
                fullsongpathnewold.add(new Songinfonewold(check_songs_array.get(i).song_name, id, check_songs_array.get(i).song_path));
                id++;
            }
        }///end fore


        ls1 = findViewById(R.id.l_v_n_o);
        // Search text is passed to the adapter's filter on each change, so the list narrows as the
        // user types.
        ls1.setAdapter(myadapter1);
        search_place_newold.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                myadapter1.getFilter().filter(newText);
                return false;
            }
        });
        // The id passed here comes from the adapter's getItemId, which is the row's song_id, so a
        // row in a filtered list still points to its position in the full list.
        ls1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences prefs_dm_enqueue_data = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);
                String id_enqueue_1 = prefs_dm_enqueue_data.getString("id_enqueue_1", null);
                String id_enqueue_2 = prefs_dm_enqueue_data.getString("id_enqueue_2", null);
                String id_enqueue_song_name = prefs_dm_enqueue_data.getString("id_enqueue_song_name", null);
                // Only one song can be pending: while both ids are stored, a tap just shows a
                // toast with the pending song's name.
                if (id_enqueue_1 == null || id_enqueue_2 == null) {
                    // The loop only finds i equal to the tapped id, which limits accepted ids to 1
                    // through the server count.
                    for (int i = 0; i < to_code_mp3_number_on_click_newold; i++) {
                        if (i == id) {
                            // On SDK 20 and lower, downloads use the alternate base URL.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                                myfilee1 = myfile11;

                            }
                            song_number_newold = (int) id;
                            // Converts the 1-based row id to a list index.
                            song_name_txt_newold = fullsongpathnewold.get(song_number_newold - 1).song_name;
                            song_name_download_newold = fullsongpathnewold.get(song_number_newold - 1).song_path;
                            // Index 0 is the lyrics URL and folder and index 1 the song URL and
                            // folder; the three arrays must stay in the same order as enqueue.
                            path_songs_lyrics_newold = new String[]{myfilee1 + song_name_download_newold + myfile3, myfilee1 + song_name_download_newold + myfile4};
                            path_songs_lyrics_file_newold = new String[]{"lyrics", "songs"};
                            path_songs_lyrics_extinsion_newold = new String[]{myfile3, myfile4};
                            id_dm_started = 0;
                            for (int j = 0; j < path_songs_lyrics_newold.length; j++) {
                                // Skips a request whose file name would resolve outside its target
                                // folder, for example a name containing "../"; the other request
                                // may still be queued.
                                File targetDir = getExternalFilesDir(path_songs_lyrics_file_newold[j]);
                                if (!isInsideFolder(targetDir, song_name_txt_newold + path_songs_lyrics_extinsion_newold[j])) {
                                    Log.e("Error", "invalid file name: " + song_name_txt_newold);
                                    continue;
                                }
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path_songs_lyrics_newold[j]));
                                request.setTitle(song_name_txt_newold);
                                request.setDestinationInExternalFilesDir(new_old.this, path_songs_lyrics_file_newold[j], song_name_txt_newold + path_songs_lyrics_extinsion_newold[j]);
                                // Only the song request shows a completion notification.
                                if (j == 1) {
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                }
                                // get download service and enqueue file
                                DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                                try {
                                    enqueue[j] = manager.enqueue(request);
                                    // Set to 1 by any single successful enqueue of this click;
                                    // each click starts it at 0, so a click whose enqueues all
                                    // failed records no ids and keeps its row.
                                    id_dm_started = 1;
                                } catch (SecurityException se) {
                                    Log.e("Error", se.toString());
                                    Toast.makeText(getApplicationContext(), getString(R.string.toast_permission), Toast.LENGTH_LONG).show();
                                    // On SDK 29 and higher nothing more is done. Below SDK 23 the
                                    // app's settings page opens. From 23 to 28 the write
                                    // permission is requested with request code 1 and the settings
                                    // page opens as well.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            ActivityCompat.requestPermissions(new_old.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }

                                    }
                                } catch (IllegalArgumentException e) {
                                    // Asks the user to enable the system download manager by
                                    // opening its app details page. If that page cannot be opened,
                                    // the list of all apps opens instead.
                                    Toast.makeText(getApplicationContext(), getString(R.string.toast_enable_dm), Toast.LENGTH_LONG).show();
                                    try {


                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException a) {
                                        a.printStackTrace();
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    }


                                }
                            }///end for
                            // Saving both ids blocks further taps until the song download finishes
                            // and the receiver clears them.
                            if (id_dm_started == 1) {
                                SharedPreferences.Editor editor_dm_enqueue_data = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE).edit();
                                editor_dm_enqueue_data.putString("id_enqueue_1", String.valueOf(enqueue[0]));
                                editor_dm_enqueue_data.putString("id_enqueue_2", String.valueOf(enqueue[1]));
                                editor_dm_enqueue_data.putString("id_enqueue_song_name", song_name_txt_newold);
                                editor_dm_enqueue_data.commit();
                                registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                                search_place_newold.clearFocus();
                                // Removes the tapped row from the full list, whose index equals
                                // the row id minus one.
                                fullsongpathnewold.remove(song_number_newold - 1);
                                downloaded_songs_count_newold++;
                                // downloaded_songs_count_newold already holds the count of songs
                                // that were on the device before the list was built, so reaching
                                // the server's total means every song is now downloaded or queued.
                                if (downloaded_songs_count_newold == check_songs_array.size()) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.toast_all_downloads_done), Toast.LENGTH_SHORT).show();
                                    // Goes to the list screen through the same ad gate as the back
                                    // button.
                                    onBackPressed();
                                } else {
                                    // Renumbers the remaining rows 1..n so that id - 1 still
                                    // matches each row's index after the removal.
                                    int new_song_id = 1;
                                    for (int i1 = 0; i1 < fullsongpathnewold.size(); i1++) {
                                        fullsongpathnewold.get(i1).song_id = new_song_id;
                                        new_song_id++;
                                    }
                                    myadapter1.notifyDataSetChanged();
                                    // Filters again, so that filtered rows drop the removed song
                                    // and take the new ids.
                                    myadapter1.getFilter().filter(search_place_newold.getQuery());
                                }
                            }


                            // Stops after the matching id is handled.
                            break;
                        }


                    }///end fore for  to_code_mp3_number
                } else {
                    Toast.makeText(getApplicationContext(), id_enqueue_song_name + " : " + getString(R.string.toast_download_unfineshed), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }///end list


    /**
     * Opens the downloaded-songs screen through the ad gate only when the songs folder exists and
     * holds at least one file; otherwise it shows a no-downloads toast.
     */
    public void function_to_already_downloaded() {
        SharedPreferences prefs_dm_enqueue_data = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);
        String id_enqueue_1 = prefs_dm_enqueue_data.getString("id_enqueue_1", null);
        String id_enqueue_2 = prefs_dm_enqueue_data.getString("id_enqueue_2", null);
        id_enqueue_song_name_newold_to_alreay = prefs_dm_enqueue_data.getString("id_enqueue_song_name", null);
        if ((applictionFilesongs_newold.exists())) {

            int number_of_files=0;
            File[] song_files = applictionFilesongs_newold.listFiles();
            if(song_files!=null){
                number_of_files = song_files.length;}
            if (number_of_files > 0) {
                if (id_enqueue_1 != null && id_enqueue_2 != null) {

                    // While a download is pending and the folder holds exactly one file, the
                    // screen is not opened and a toast names the pending song.
                    if (song_files.length == 1) {

                        Toast.makeText(getApplicationContext(), id_enqueue_song_name_newold_to_alreay + " : " + getString(R.string.toast_download_unfineshed_continue), Toast.LENGTH_SHORT).show();

                    } else {
                        if (requestQueue != null) {
                            requestQueue.cancelAll(TAG_json);
                        }
                        id_total_clickes_newold++;
                        // At counts 1–3 the loaded ad is dropped, so showAdsnewold navigates
                        // straight away. On the fourth, the counter resets and the ad, if loaded,
                        // is shown; onResume then navigates after it closes.
                        if (id_total_clickes_newold > 3) {
                            id_total_clickes_newold = 0;

                        } else {
                            if(mInterstitialAdnewold!=null) {
                                mInterstitialAdnewold = null;
                            }
                        }

                        total_clickes_function_newold();
                        // after_ad_action_newold tells onResume and showAdsnewold where to go: 1 is
                        // the list, 2 is downloaded songs with the "unfinished" toast, 22 is
                        // downloaded songs, and 3 is reloading the ad only.
                        after_ad_action_newold = 2;
                        showAdsnewold();


                    }
                } else {
                    // With no pending download, the same gate is used with mode 22, which opens
                    // the screen without the toast.
                    if (requestQueue != null) {
                        requestQueue.cancelAll(TAG_json);
                    }
                    id_total_clickes_newold++;
                    if (id_total_clickes_newold > 3) {
                        id_total_clickes_newold = 0;

                    } else {
                        if(mInterstitialAdnewold!=null) {
                            mInterstitialAdnewold = null;
                        }
                    }

                    total_clickes_function_newold();
                    after_ad_action_newold = 22;
                    showAdsnewold();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.toast_no_downloads), Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.toast_no_downloads), Toast.LENGTH_SHORT).show();
        }
    }///already downloaded


    public void info_downloaded() {

        // Shows the info_download dialog with no fragment tag.
        FragmentManager frm = getSupportFragmentManager();
        info_download info_download = new info_download();
        info_download.show(frm, null);

    }

    @Override
    public void onBackPressed() {
        if (requestQueue != null) {
            requestQueue.cancelAll(TAG_json);
        }
        // Uses the same counter gate as function_to_already_downloaded, with mode 1 for the list
        // screen.
        id_total_clickes_newold++;
        if (id_total_clickes_newold > 3) {
            id_total_clickes_newold = 0;

        } else {
            if(mInterstitialAdnewold!=null) {
                mInterstitialAdnewold = null;
            }
        }

        total_clickes_function_newold();
        after_ad_action_newold = 1;
        showAdsnewold();


    }

//// ad banner start
    @Override
    protected void onPause() {

        // Pauses the banner before the superclass pause.
        if (mAdViewnewold != null) {
            mAdViewnewold.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdViewnewold != null) {
            mAdViewnewold.resume();
        }
        // Runs when returning from a shown interstitial. It also runs on the first resume and on
        // later returns, but then the mode is 0, so nothing happens.
        if (after_ad_action_newold == 1) {
            // Each leaving mode destroys the banner before starting the next screen.
            if (mAdViewnewold != null) {
                mAdViewnewold.destroy();
            }
            startActivity(new Intent(this, List.class));
        } else if (after_ad_action_newold == 2) {
            if (mAdViewnewold != null) {
                mAdViewnewold.destroy();
            }
            Toast.makeText(getApplicationContext(), id_enqueue_song_name_newold_to_alreay + " : " + getString(R.string.toast_download_unfineshed_continue), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, already_downloaded.class));
        } else if (after_ad_action_newold == 22) {
            if (mAdViewnewold != null) {
                mAdViewnewold.destroy();
            }
            startActivity(new Intent(this, already_downloaded.class));
        } else if (after_ad_action_newold == 3) {
            // Mode 3 follows an ad shown on pause; it loads a new interstitial because the shown
            // one was cleared.
            if (mInterstitialAdnewold == null) {
                loadAdsnewold();
            }
        }
        // Done: a later return to this screen must not repeat it.
        after_ad_action_newold = 0;
    }


    public void showbanneradsnewold() {
        // Builds a fresh request each time; it is called from onCreate and when the banner closes.
        Log.i("TAG_benner_newold", "banner requested");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewnewold.loadAd(adRequest);

    }
///banner end

///intersterial start
    public void loadAdsnewold() {
        // Loads with the ad unit id from resources; the ad reference stays null until loading
        // succeeds.
        Log.i("TAG_int_newold", "int ad requested");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load an ad.
        InterstitialAd.load(this, getString(R.string.int_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAdnewold) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAdnewold = interstitialAdnewold;
                Log.i("TAG_int_newold", "onAdLoaded");
                // Nothing navigates on dismissal because returning to the activity runs onResume,
                // which acts on after_ad_action_newold.
                mInterstitialAdnewold.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG_int_newold", "The ad was dismissed.");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        if(mInterstitialAdnewold!=null) {
                            mInterstitialAdnewold = null;
                        }
                        Log.d("TAG_int_newold", "The ad failed to show.");
                        // If the ad fails to show, the counter is set to 3 so that the next
                        // counted action hits the ad threshold again. The pending navigation then
                        // runs through showAdsnewold, because the reference is now null.
                        id_total_clickes_newold = 3;
                        total_clickes_function_newold();
                       showAdsnewold();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        if(mInterstitialAdnewold!=null) {
                            mInterstitialAdnewold = null;
                        }
                        Log.d("TAG_int_newold", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                if(mInterstitialAdnewold!=null) {
                    mInterstitialAdnewold = null;
                }
                Log.i("TAG_int_newold", "The int ad failed to load " + loadAdError.getMessage());
            }
        });
    }

    public void showAdsnewold() {

        // Shows the ad if it is loaded. Otherwise it navigates at once according to
        // after_ad_action_newold.
        if (mInterstitialAdnewold != null) {
            // After showing, the mode is left unchanged, so onResume can act on it when the ad
            // closes.
            mInterstitialAdnewold.show(this);

        } else {
            Log.d("TAG_int_newold", "The interstitial ad wasn't ready yet.");
            if (after_ad_action_newold == 1) {
                if (mAdViewnewold != null) {
                    mAdViewnewold.destroy();
                }
                startActivity(new Intent(this, List.class));
            } else if (after_ad_action_newold == 2) {
                if (mAdViewnewold != null) {
                    mAdViewnewold.destroy();
                }
                Toast.makeText(getApplicationContext(), id_enqueue_song_name_newold_to_alreay + " : " + getString(R.string.toast_download_unfineshed_continue), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, already_downloaded.class));
            } else if (after_ad_action_newold == 22) {
                // Mode 22 here starts the screen without destroying the banner.
                startActivity(new Intent(this, already_downloaded.class));
            } else if (after_ad_action_newold == 3) {
                if (mInterstitialAdnewold == null) {
                    loadAdsnewold();
                }
            }
            // Clears the mode once the immediate action has run.
            after_ad_action_newold = 0;
        }


    }
////intersterial end

    public void more_apps_new_old() {
        // Tries the Play Store app's developer page first; the web fallback uses http on SDK 20
        // and lower and https otherwise.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "Example+Apps+Studio")));
        } catch (android.content.ActivityNotFoundException anfe) {
            // The Play Store app could not be launched, so fall back to the web page
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH)
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "Example+Apps+Studio")));
            else
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example+Apps+Studio")));
        }
    }

    public void play_pause_new_old() {
        // Pausing counts toward the ad gate, while starting does not; a saved state other than 0
        // or 1 does nothing.
        if (play_song_is_playing_newold == 1) {
            Player.mediaPlayer.pause();
            play_song_is_playing_newold = 0;

            // Saves the new state so that onCreate keeps the button visible next time.
            play_pause_1_newold();
            id_total_clickes_newold++;
            // On the fourth pause the counter resets and mode 3 is set; showAdsnewold then shows a
            // loaded ad or requests a new one.
            if (id_total_clickes_newold > 3) {
                id_total_clickes_newold = 0;
                total_clickes_function_newold();
                after_ad_action_newold = 3;
                showAdsnewold();
            } else {
                total_clickes_function_newold();
            }


        } else if (play_song_is_playing_newold == 0) {
            Player.mediaPlayer.start();
            play_song_is_playing_newold = 1;
            play_pause_1_newold();

        }
    }


    /**
     * Saves the in-memory counter as a string under "id_total_clickes". The old key is removed and
     * then written again, each with a synchronous commit.
     */
    public void total_clickes_function_newold() {
        SharedPreferences  settings_play_pause = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        String id_total = settings_play_pause.getString("id_total_clickes", null);
        if (id_total != null) {
            editor = settings_play_pause.edit();
            editor.remove("id_total_clickes");
            editor.commit();

        }
        editor = settings_play_pause.edit();
        editor.putString("id_total_clickes", String.valueOf(id_total_clickes_newold));
        editor.commit();

    }


    /**
     * Shows one list while filtering another. filterfullsongpath always refers to the activity's
     * full list, and fullsongpathnewold starts as that same list but is replaced by each filter
     * result.
     */
    public class MyCustomAdapter1 extends BaseAdapter implements Filterable {
        ArrayList<Songinfonewold> fullsongpathnewold;
        ArrayList<Songinfonewold> myfiltered1;
        final ArrayList<Songinfonewold> filterfullsongpath;
        CustomFilter filter;

        MyCustomAdapter1(ArrayList<Songinfonewold> fullsongpathnewold) {
            this.fullsongpathnewold = fullsongpathnewold;
            this.filterfullsongpath = fullsongpathnewold;
        }


        @Override
        public int getCount() {
            // Counts the list currently shown, which after a search is the filtered one.
            return fullsongpathnewold.size();
        }

        @Override
        public Object getItem(int i) {
            return fullsongpathnewold.get(i).song_name;
        }

        @Override
        public long getItemId(int i) {
            // Returns song_id rather than the position; the click handler depends on this to find
            // the row in the full list.
            return fullsongpathnewold.get(i).song_id;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on each call rather than reusing the recycled view.
            view = getLayoutInflater().inflate(R.layout.items1, viewGroup, false);
            TextView tv = view.findViewById(R.id.textView);
            tv.setText(fullsongpathnewold.get(i).song_name);

            return view;
        }

        @Override
        public Filter getFilter() {
            // Creates the filter once and then reuses it.
            if (filter == null) {
                filter = new CustomFilter();
            }
            return filter;
        }

        class CustomFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                // Returns a new list for a non-empty query and the full list itself for an empty
                // one.
                myfiltered1 = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {
                    // Matching is a substring test with both sides uppercased; for example, the
                    // query "ab" matches "Cab".
                    constraint = constraint.toString().toUpperCase();
                    ArrayList<Songinfonewold> filtercheck = new ArrayList<>();


                    for (int i = 0; i < filterfullsongpath.size(); i++) {
                        if(filterfullsongpath.get(i).song_name.toUpperCase().contains(constraint)) {
                            // The copies keep song_id so that clicks on filtered rows still map to
                            // the full list.
                            filtercheck.add(new Songinfonewold(filterfullsongpath.get(i).song_name, filterfullsongpath.get(i).song_id, filterfullsongpath.get(i).song_path));
                        }

                    }

                    myfiltered1 = filtercheck;
                    filterResults.count = myfiltered1.size();

                } else {
                    // An empty query shows the full list object itself, so later removals and
                    // renumbering appear directly.
                    myfiltered1 = filterfullsongpath;
                    filterResults.count = filterfullsongpath.size();
                }
                filterResults.values = myfiltered1;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in this run's result from FilterResults.values; a later run may already
                // have replaced the myfiltered1 field.
                fullsongpathnewold = (ArrayList<Songinfonewold>) results.values;
                notifyDataSetChanged();
            }
        }


    }

    /**
     * A null base counts as inside, because there is no folder to compare. An IOException while
     * resolving paths counts as outside.
     */
    private boolean isInsideFolder(File base, String name) {
        if (base == null) {
            return true;
        }
        try {
            // The trailing separator stops a sibling such as "lyrics2" from passing as inside
            // "lyrics". Example: base /d/lyrics and name "../a" resolve to /d/a, which does not
            // start with "/d/lyrics/", so the result is false.
            String basePath = base.getCanonicalPath() + File.separator;
            String targetPath = new File(base, name).getCanonicalPath();
            return targetPath.startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean ismyPermissionGranted() { // check if permission is enabled
        // Returns true only when the write-storage check reports PERMISSION_GRANTED.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes the old value first, then saves the current play state with a synchronous commit.
     */
    public void play_pause_1_newold() {
        play_pause_2_newold();
        SharedPreferences.Editor editor = getSharedPreferences("play_pause_data", MODE_PRIVATE).edit();
        editor.putString("id_play_song_is_playing", String.valueOf(play_song_is_playing_newold));
        editor.commit();

    }


    public void play_pause_2_newold() {
        // Removes the saved play state if it is present, so that play_pause_1_newold can write it
        // again.
        SharedPreferences prefs = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String id_play_song_is_playing = prefs.getString("id_play_song_is_playing", null);
        if (id_play_song_is_playing != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("id_play_song_is_playing");
            editor.commit();
        }
    }


}
