/*
 * Lists the files in the app's external "songs" folder, leaving out one song whose download is
 * still queued, and lets the user search them and open one in the Player screen. Shared
 * preferences carry state between visits: the playing flag decides whether the play/pause button
 * shows, and a click counter decides when an interstitial ad is shown. Song clicks, back presses
 * and pauses all advance that counter. Each navigation first records its target in
 * after_ad_action_already and then calls showAdsalready. That method navigates at once when no ad
 * is loaded; otherwise onResume finishes the navigation after the ad closes.
 */
package com.welbetra.ahmed_kamil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.io.FilenameUtils;

public class already_downloaded extends AppCompatActivity {

    Button more_apps_already_downloaded , media_player_play_pause_already ;
    SearchView search_place_already ;
    private InterstitialAd mInterstitialAdalready ;
    Bundle bundle2_already;
    /**
     * song_number_already holds the clicked item's 1-based id.
     * to_code_mp3_number_on_click2_already is the song count plus one and bounds the search loop
     * in the click listener. id_total_clickes_already is the ad counter, mirrored in preferences
     * under id_total_clickes.
     */
    int contents_size_already ,song_number_already,to_code_mp3_number_on_click2_already ,
            play_song_is_playing_already, id_total_clickes_already  ;
    /**
     * Sent to Player as play_song_id with every song opened from this screen; its value never
     * changes here.
     */
    final int play_song_id_already = 2 ;
    String song_name_txt_already ,song_list_name_with_exension_already,song_local_path_already,song_local_path_play_already;
    int to_code_mp3_number2_already ;
    /**
     * Full song list in folder order, with consecutive 1-based ids, so the entry with id n sits at
     * index n - 1. The adapter's filter never replaces this list.
     */
    ArrayList<Songinfonewold> fullsongpathdownloaded;
    ListView ls2 ;
    /**
     * content_name_already and content_path_already are parallel arrays built from
     * fullsongpathdownloaded; index i holds the song whose id is i + 1.
     */
    String[] content_name_already ;
    String[] content_path_already ;
    private AdView mAdViewalrady ;

    /**
     * Pending navigation: 0 none, 1 back to List, 2 open Player, 3 reload the interstitial. It is
     * reset to 0 by onResume and by the no-ad branch of showAdsalready.
     */
    private int after_ad_action_already =0;

    String id_enqueue_song_name_delete;

    /**
     * Set to 1 only when both enqueue keys are present; files whose base name equals
     * id_enqueue_song_name_delete are then skipped.
     */
    int id_enqueue_remove = 0;

    String song_list_name_with_no_exension_already ;
   /**
    * Next id handed out while scanning; it starts at 1 and rises only for files that are kept.
    */
   int sond_id_to_list_already = 1 ;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_downloaded);

        more_apps_already_downloaded = findViewById(R.id.more_apps_already_downloaded);
        more_apps_already_downloaded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                more_apps_already_downloaded();
            }
        });

        media_player_play_pause_already = findViewById(R.id.media_player_play_pause_already);
        media_player_play_pause_already.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play_pause_alrady_downloaded();
            }
        });

        bundle2_already = new Bundle();

        mAdViewalrady = findViewById(R.id.adViewalready);
        showbanneradsalready();
        mAdViewalrady.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("TAG_banner_already","banner onAdLoaded");
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.i("TAG_banner_already","banner failed to Load  "+adError.getMessage());
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                Log.i("TAG_banner_already","banner ad opened");
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                Log.i("TAG_banner_already","banner ad clicked");
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                Log.i("TAG_banner_already","banner ad closed");

                // Each closed banner overlay triggers a fresh banner request.
                showbanneradsalready();
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        // Starts loading the interstitial early. Until its callback fires, showAdsalready finds
        // null and navigates without an ad.
        loadAdsalreadydownloaded();

        // Values are stored as strings. A missing id_play_song_is_playing hides the play/pause
        // button; a present value must parse as an int, or parseInt throws.
        SharedPreferences sharedPref = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String data_song_is_playing = sharedPref.getString("id_play_song_is_playing",null);
        String data_clicks = sharedPref.getString("id_total_clickes",null);
        if (data_song_is_playing != null) {
            play_song_is_playing_already = Integer.parseInt(data_song_is_playing);
            media_player_play_pause_already.setVisibility(View.VISIBLE);
        }
        else {
            media_player_play_pause_already.setVisibility(View.GONE);
        }

        if (data_clicks != null)
        {
            id_total_clickes_already = Integer.parseInt(data_clicks);
        }
        else {
            id_total_clickes_already = 0;
        }
        Log.i("TAG_total_clickes_alrea","already  "+id_total_clickes_already);

        search_place_already = findViewById(R.id.search_place);
        SharedPreferences sharedPref_enqueue = getSharedPreferences("dm_enqueue_data", MODE_PRIVATE);

        String id_data_enqueue_1 = sharedPref_enqueue.getString("id_enqueue_1",null);
        String id_data_enqueue_2 = sharedPref_enqueue.getString("id_enqueue_2",null);
        String id_data_enqueue_song_name = sharedPref_enqueue.getString("id_enqueue_song_name",null);

        // A pending download's song is left out of the list
        if (id_data_enqueue_1 != null ){
            // Both enqueue ids must be set for the song to be excluded; with only one set, the
            // whole folder is shown.
            if (id_data_enqueue_2 != null)
            {
                id_enqueue_song_name_delete = id_data_enqueue_song_name;
                id_enqueue_remove = 1;
            }
        }

        fullsongpathdownloaded=new ArrayList<>();

        File path_download_songs = new File(String.valueOf(getExternalFilesDir("songs")));

        File[] list = path_download_songs.listFiles();
        // Sorts with String.compareTo on the names, which is case-sensitive: "Zed.mp3" comes
        // before "abc.mp3" because uppercase letters sort first. This order fixes the ids handed
        // out below.
        Arrays.sort(list, new Comparator<File>() {
            @Override
            public int compare(File file, File file1) {
                return file.getName().compareTo(file1.getName());
            }
        });

        for (File file : list) {
            song_list_name_with_exension_already = file.getName();
            // removeExtension drops only the last extension, so "a.b.mp3" becomes "a.b". This base
            // name is both the displayed title and the value matched against the queued song.
            song_list_name_with_no_exension_already = FilenameUtils.removeExtension(song_list_name_with_exension_already);
            song_local_path_already = String.valueOf(new File(path_download_songs, song_list_name_with_exension_already));
            
            if (id_enqueue_remove == 1){
                // Exact, case-sensitive match on the base name, so every file with that base name
                // is skipped, whatever its extension. Example: files a, b, c with b queued give a
                // id 1 and c id 2.
                if (song_list_name_with_no_exension_already.equals(id_enqueue_song_name_delete)){
                    Log.d("TAG_song_removal"," Song : "+id_enqueue_song_name_delete+"  is removed");
                }
                else {
                    fullsongpathdownloaded.add(new Songinfonewold(song_list_name_with_no_exension_already,sond_id_to_list_already,song_local_path_already));
                    sond_id_to_list_already++;
                }
            }
            else {
                fullsongpathdownloaded.add(new Songinfonewold(song_list_name_with_no_exension_already,sond_id_to_list_already,song_local_path_already));
                sond_id_to_list_already++;

            }

        }

        // Both counts are taken after exclusion, so they agree with the list and the arrays.
        contents_size_already = fullsongpathdownloaded.size();
        to_code_mp3_number2_already = fullsongpathdownloaded.size();

        content_name_already = new String[fullsongpathdownloaded.size()];
        content_path_already = new String[fullsongpathdownloaded.size()];

        for(int i=0;i<fullsongpathdownloaded.size();i++)
        {
            content_name_already[i] = fullsongpathdownloaded.get(i).song_name;
            content_path_already[i] = fullsongpathdownloaded.get(i).song_path;
        }
        // Bound of the click loop below: with 3 songs it is 4, so the loop tries the values 0 to
        // 3.
        to_code_mp3_number_on_click2_already = to_code_mp3_number2_already +1;
        // The adapter gets the same list object; filtering only swaps the adapter's own display
        // reference.
        MyCustomAdapter2 myadapter2=new MyCustomAdapter2(fullsongpathdownloaded);
        ls2=findViewById(R.id.l_v_a_d);
        ls2.setAdapter(myadapter2);

        search_place_already.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Filtering runs on a worker thread, and the rows refresh when publishResults
                // runs. Returning false leaves the SearchView's default behaviour in place.
                myadapter2.getFilter().filter(s);
                return false;
            }
        });

        ls2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l is the item id from getItemId, the song_id of the tapped row, not its
                // position. The loop stops at the value equal to l. Example: with 3 songs and a
                // filter showing only the song with id 2, that row sits at position 0, yet l is 2,
                // so index 1 of the full list is opened.
                for (int play_song_number2 = 0; play_song_number2 < to_code_mp3_number_on_click2_already; play_song_number2++) {
                    if (play_song_number2 != l){
                        continue;
                    }


                    // Item ids start at 1, so the song sits at id - 1
                    song_number_already = (int) l;
                    // These lookups use the activity's full list, not the adapter's filtered one,
                    // which is why the id and not the click position is used.
                    song_name_txt_already = fullsongpathdownloaded.get(song_number_already -1).song_name;
                    song_local_path_play_already = fullsongpathdownloaded.get(song_number_already -1).song_path;
                    // The bundle is reused across clicks, and each put overwrites the previous
                    // value. It carries the whole list as parallel arrays plus the chosen song's
                    // number, name and path.
                    bundle2_already.putInt("play_song_id", play_song_id_already);
                    bundle2_already.putInt("contents_size_num", contents_size_already);
                    bundle2_already.putStringArray("array_name_contents",content_name_already);
                    bundle2_already.putStringArray("array_path_contents",content_path_already);
                    bundle2_already.putInt("play_song_number", song_number_already);
                    bundle2_already.putString("play_song_name", song_name_txt_already);
                    bundle2_already.putString("song_local_path_play",song_local_path_play_already);

                    // Drops the search field's focus before leaving the screen.
                    search_place_already.clearFocus();

                    // The counter wraps past 3 back to 0, so an ad is kept for one click in four.
                    // On the other clicks the loaded ad is dropped, which makes showAdsalready go
                    // straight to the player.
                    id_total_clickes_already++;
                    // Example: a stored 2 becomes 3 and the ad is dropped; the next click makes 4,
                    // resets to 0 and keeps the ad.
                    if (id_total_clickes_already>3){
                        id_total_clickes_already = 0;
                    }
                    else if (mInterstitialAdalready != null) {
                        mInterstitialAdalready = null ;
                    }
                    // Persists the count so it survives leaving and reopening this screen, where
                    // onCreate reads it back.
                    total_clickes_function_already();
                    // The mode has to be set before showAdsalready, which reads it when no ad is
                    // loaded. onResume also reads it after the ad closes.
                    after_ad_action_already = 2;
                    showAdsalready();
                    break;

                }
            }

        });

    }

    @Override
    protected void onPause() {
        // The banner is paused with the activity and resumed in onResume.
        if (mAdViewalrady != null) {
            mAdViewalrady.pause();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdViewalrady != null) {
            mAdViewalrady.resume();
        }
        // The ad leaves the activity paused. When it closes, onResume finishes the navigation
        // chosen before the ad by reading after_ad_action_already. The banner is destroyed first
        // because this screen is being left.
        if (after_ad_action_already == 1) {
            if (mAdViewalrady != null)
            {mAdViewalrady.destroy();}
            Intent intent =new Intent(already_downloaded.this,
                    List.class)   ;
            startActivity(intent);
        }
        else if (after_ad_action_already == 2) {
            if (mAdViewalrady != null)
            {mAdViewalrady.destroy();}
            Intent intent =new Intent(already_downloaded.this,
                    Player.class)   ;
            intent.putExtras(bundle2_already);
            startActivity(intent);
        }
        else if (after_ad_action_already == 3){
            // Mode 3 comes from a pause in playback. The shown ad was nulled on display, so a new
            // one is requested.
            if (mInterstitialAdalready == null) {
                loadAdsalreadydownloaded();
            }
        }
        // Done: a later return to this screen must not repeat it.
        after_ad_action_already = 0;
    }

    /**
     * Builds a default request and loads it into the banner view. It is called at start and again
     * whenever the banner's overlay closes.
     */
    public void showbanneradsalready(){
        Log.i("TAG_benner_already","banner requested");
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdViewalrady.loadAd(adRequest);

    }

    /**
     * Requests an interstitial with the unit id from the int_id string resource. The result
     * arrives asynchronously: on success it is stored with callbacks attached; on failure the
     * field is left null, so showAdsalready navigates directly.
     */
    public void loadAdsalreadydownloaded(){

        Log.i("TAG_int_already","int ad requested");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getString(R.string.int_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // From here until it is shown or dropped by the click counter,
                        // showAdsalready displays this ad.
                        mInterstitialAdalready = interstitialAd;
                        Log.i("TAG_int_already", "onAdLoaded");
                        mInterstitialAdalready.setFullScreenContentCallback(new FullScreenContentCallback(){
                            // Dismissal needs no work here: the activity resumes and onResume acts
                            // on after_ad_action_already.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG_int_already", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                if (mInterstitialAdalready != null) {
                                    // A failed show sets the counter to 3 and tries again. With
                                    // the ad already null, showAdsalready takes the no-ad branch
                                    // and carries out the pending navigation immediately.
                                    mInterstitialAdalready = null;
                                }
                                Log.d("TAG_int_already", "The ad failed to show.");
                                // With 3 stored, the next counted click gives 4, resets to 0 and
                                // keeps whatever ad is loaded then.
                                id_total_clickes_already = 3;
                                total_clickes_function_already();
                                showAdsalready();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                if (mInterstitialAdalready != null) {
                                    mInterstitialAdalready = null;
                                }
                                Log.d("TAG_int_already", "The ad was shown.");
                            }

                        });
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        if (mInterstitialAdalready != null) {
                            mInterstitialAdalready = null;
                        }
                        Log.i("TAG_int_already", "The int ad failed to load " + loadAdError.getMessage());
                    }
                });

    }

    /**
     * Shows the interstitial if one is loaded. Otherwise it carries out the action picked by
     * after_ad_action_already straight away, so navigation never waits on an ad.
     */
    public void showAdsalready(){
        if (mInterstitialAdalready != null)
        {
            // show returns at once. The navigation happens later in onResume, once the ad closes
            // and the activity resumes.
            mInterstitialAdalready.show(already_downloaded.this);
        }
        else {
            Log.d("TAG_int_already", "The interstitial ad wasn't ready yet.");
            // Same dispatch as in onResume, done here because no ad will pause and resume the
            // activity.
            if (after_ad_action_already == 1) {
                if (mAdViewalrady != null)
                {mAdViewalrady.destroy();}
                Intent intent =new Intent(already_downloaded.this,
                        List.class)   ;
                startActivity(intent);
            }
            else if (after_ad_action_already == 2) {
                if (mAdViewalrady != null)
                {mAdViewalrady.destroy();}
                Intent intent =new Intent(already_downloaded.this,
                        Player.class)   ;
                intent.putExtras(bundle2_already);
                startActivity(intent);
            }
            else if (after_ad_action_already == 3) {
                if (mInterstitialAdalready == null) {
                    loadAdsalreadydownloaded();
                }
            }
            // Cleared so a later onResume, such as when returning from Player, does not start the
            // same navigation again.
            after_ad_action_already = 0;
        }

    }

    /**
     * Opens the developer page in the store app through the market scheme. If no app handles that,
     * it falls back to the web page: over http on API 20 and below, https above.
     */
    public void more_apps_already_downloaded() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=Sample+Studio"));
            startActivity(i);
        } catch (ActivityNotFoundException ee) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(i);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(i);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back is intercepted and super is not called, so the activity is not finished here. The
        // press counts as a click and goes to the List screen, through an ad when the shared
        // counter wraps past 3.
        id_total_clickes_already++;
        if (id_total_clickes_already>3){
            id_total_clickes_already = 0;
        }
        else if (mInterstitialAdalready != null) {
            mInterstitialAdalready = null ;
        }
        total_clickes_function_already();
        after_ad_action_already = 1;
        showAdsalready();

    }

    /**
     * Toggles playback on Player's static mediaPlayer. The flag is the value last stored under
     * id_play_song_is_playing, read in onCreate. Only pauses advance the counter; resuming never
     * shows an ad, and any flag other than 0 or 1 does nothing.
     */
    public void play_pause_alrady_downloaded() {
        if(play_song_is_playing_already == 1)
        {
            Player.mediaPlayer.pause();
            play_song_is_playing_already = 0;
            play_pause_1_already();
            id_total_clickes_already++;
            if (id_total_clickes_already>3){
                id_total_clickes_already = 0;
                total_clickes_function_already();
                // Mode 3 keeps the user on this screen: a loaded ad is shown, and afterwards
                // onResume requests the next one.
                after_ad_action_already = 3;
                showAdsalready();
            }
            else {
                total_clickes_function_already();
            }
        }
        else if(play_song_is_playing_already == 0)
        {
            Player.mediaPlayer.start();
            play_song_is_playing_already = 1;
            play_pause_1_already();
        }
    }

    /**
     * Writes the counter to id_total_clickes as a decimal string, which onCreate parses back.
     * commit writes synchronously, so the value is stored before the next call.
     */
    public void total_clickes_function_already(){
        SharedPreferences settings = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String data = settings.getString("id_total_clickes",null);
        if (data != null) {
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("id_total_clickes");
            editor.commit();
        }

        SharedPreferences.Editor editor = settings.edit();
        editor.putString("id_total_clickes",String.valueOf(id_total_clickes_already));
        editor.commit();
    }

    /**
     * Stores the playing flag as "0" or "1" after play_pause_2_already clears the old entry. Any
     * stored value keeps the play/pause button visible on the next onCreate, even "0".
     */
    public void play_pause_1_already(){
        play_pause_2_already();

        SharedPreferences settings = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("id_play_song_is_playing",String.valueOf(play_song_is_playing_already));
        editor.commit();

    }

    public void play_pause_2_already () {
        SharedPreferences settings = getSharedPreferences("play_pause_data", MODE_PRIVATE);
        String data = settings.getString("id_play_song_is_playing",null);
        if (data != null) {
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("id_play_song_is_playing");
            editor.commit();
        }
    }

    /**
     * Keeps two references: filterfullsongpathdownloaded always holds the list passed in and is
     * the source every search scans. fullsongpathdownloaded is what the rows show and is replaced
     * by each filter result.
     */
    public class MyCustomAdapter2 extends BaseAdapter implements Filterable {
        final ArrayList<Songinfonewold> filterfullsongpathdownloaded;
        ArrayList<Songinfonewold> fullsongpathdownloaded;
        CustomFilter filter;
        ArrayList<Songinfonewold> myfiltered1;


        MyCustomAdapter2(ArrayList<Songinfonewold> fullsongpathdownloaded){

            this.fullsongpathdownloaded=fullsongpathdownloaded;
            this.filterfullsongpathdownloaded = fullsongpathdownloaded;

        }



        @Override
        public int getCount() {
            return fullsongpathdownloaded.size();
        }

        @Override
        public Object getItem(int position) {
            return fullsongpathdownloaded.get(position).song_name;
        }

        /**
         * Returns the song's 1-based id, not the position; the item click listener relies on this
         * to find the song in the full list.
         */
        @Override
        public long getItemId(int position) {
            return fullsongpathdownloaded.get(position).song_id;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call; the recycled view passed in is not reused.
            view=getLayoutInflater().inflate(R.layout.items,parent,false);
            TextView displayfullsongpathdownloaded=view.findViewById(R.id.textView);
            displayfullsongpathdownloaded.setText(fullsongpathdownloaded.get(position).song_name);
            return view;
        }

        @Override
        public Filter getFilter() {

            // One filter is created lazily and reused for every query.
            if (filter == null){
                filter = new CustomFilter();
            }

            return filter;
        }
        class CustomFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The result goes to publishResults in FilterResults.values, so a later run that
                // replaces the adapter field myfiltered1 cannot change it.
                myfiltered1 = new ArrayList<Songinfonewold>();


                // Matching is a case-insensitive substring test done by upper-casing both sides,
                // so "lo" matches "Hello". Matches are copied into new objects that keep their
                // original id and path.
                if (constraint != null && constraint.length() > 0){
                    constraint = constraint.toString().toUpperCase();
                    ArrayList<Songinfonewold> filters = new ArrayList<Songinfonewold>();

                    for (int i=0;i<filterfullsongpathdownloaded.size();i++) {

                        if (filterfullsongpathdownloaded.get(i).song_name.toUpperCase().contains(constraint)) {
                            filters.add(new Songinfonewold(filterfullsongpathdownloaded.get(i).song_name, filterfullsongpathdownloaded.get(i).song_id, filterfullsongpathdownloaded.get(i).song_path));
                        }
                    }
                    myfiltered1 = filters;
                    results.count = filters.size();

                }
                else {

                    // An empty or null query restores the original list itself, not a copy.
                    myfiltered1 = filterfullsongpathdownloaded;
                    results.count = filterfullsongpathdownloaded.size();

                }
                results.values = myfiltered1;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread. Swapping the reference and notifying redraws the rows
                // with only the matches.
                fullsongpathdownloaded=(ArrayList<Songinfonewold>) results.values;

                notifyDataSetChanged();

            }


        }
    }

}
