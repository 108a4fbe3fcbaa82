/*
 * Shows a fixed catalogue of 55 songs that the user can narrow with a search box, and sends taps
 * on to the player, a second list, the downloads screen or an external store page, with banner and
 * interstitial ads around those moves. Each navigating action bumps a click counter saved in the
 * play_pause_data preferences, stores a destination code in after_ad_action_list and calls
 * showAdslist. That method either navigates at once or shows an interstitial, and in the second
 * case onResume finishes the move once the ad closes. A play/pause button drives Player's media
 * player and saves its state in the same preferences. The nested adapter keeps the full list
 * beside a filtered view, and its row ids are song ids that onItemClick turns back into indices of
 * the full list.
 */
package com.welbetra.ahmed_kamil;

import android.Manifest;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.onesignal.OneSignal;

import java.io.File;
import java.util.ArrayList;

public class List extends AppCompatActivity {

    /**
     * Passed to OneSignal.setAppId in onCreate after the SDK is given the application context.
     */
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * The song list view, bound in onCreate to R.id.l_v and fed by MyCustomAdapter.
     */
    ListView ls;

    final int play_song_id_list=1;

    /**
     * Holds 1 while playing and 0 while paused, read from and written to the
     * id_play_song_is_playing preference; play_pause_list acts only on these two values.
     */
    int play_song_is_playing_list;

    String song_name_txt_list;

    /**
     * The 1-based song id of the last tapped row; song n sits at index n-1 of fullsongpath.
     */
    int song_number_list;

    SearchView search_place_list;

    /**
     * The full catalogue in id order, built once in onCreate; the adapter keeps this same list
     * object as its unfiltered source.
     */
    ArrayList<Songinfo>  fullsongpath;

    /**
     * One bundle reused for every Player launch; onItemClick overwrites its keys each time, and
     * onResume reads it later when an interstitial delayed the launch.
     */
    Bundle bundle1_list;

    Button media_player_play_pause_list,all_downloaded_list,new_old_list,more_apps_list;

    /**
     * Starts at 1 and becomes 2 on the first back press, so the next press exits; it is never
     * reset, so after the first press any later press exits.
     */
    int doubleBackToExitPressed = 1;

    /**
     * Song names in catalogue order, sent to Player with the count so the player gets the whole
     * list and not only the search results.
     */
    String[] content_name_list;

    final int to_code_mp3_number_list= 55;

    /**
     * Upper bound of the id scan in onItemClick: ids 0 to 55 are checked, which covers song ids 1
     * to 55.
     */
    final int to_code_mp3_number_on_click_list= 56;

    int contents_size_list;

    /**
     * The shared ad-pacing counter, kept in 0 to 3 by the wrap at each increment site and saved by
     * total_clickes_function_list, so the pacing carries over between launches.
     */
    int id_total_clickes_list;

    File applictionFile_list;
    File applictionFile_list1;
    /**
     * Name read from dm_enqueue_data in alldownloadsintent and shown in the unfinished-download
     * toast of destination 3.
     */
    String id_enqueue_song_name_list;
    private AdView mAdViewlist ;
    /**
     * The loaded interstitial or null; only the load callback sets it, and it is cleared when
     * shown, when showing fails, when loading fails or by the pacing rule.
     */
    private InterstitialAd mInterstitialAdlist;

    /**
     * Chooses what showAdslist and onResume do: 1 opens Player, 2 opens new_old, 3 shows the
     * unfinished-download toast and opens already_downloaded, 33 opens already_downloaded, and 4
     * only reloads the interstitial.
     */
    private int after_ad_action_list=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Verbose SDK logs go to logcat while on-screen log alerts stay off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this.getApplicationContext());
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        media_player_play_pause_list= findViewById(R.id.media_player_play_pause_list);
        media_player_play_pause_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play_pause_list();
            }
        });
        all_downloaded_list= findViewById(R.id.all_downloaded_list);
        all_downloaded_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_downloaded_list();
            }
        });
        new_old_list= findViewById(R.id.new_old_list);
        new_old_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new_old_list();
            }
        });
        more_apps_list=findViewById(R.id.more_apps_list);
        more_apps_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more_apps_list();
            }
        });
        // Created before any click, so onItemClick and onResume always have a bundle to fill and
        // send.
        bundle1_list = new Bundle();
        //banner ads
        mAdViewlist= findViewById(R.id.adViewlist);
        showbanneradslist();
        mAdViewlist.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.i("TAG_benner_list", "banner onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.i("TAG_benner_list", "banner failed to Load  "+adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.i("TAG_benner_list", "banner ad opened");
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.i("TAG_benner_list", "banner ad clicked");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.i("TAG_benner_list", "banner ad closed");
                // Requests a fresh banner once the user comes back from an opened banner ad.
                showbanneradslist();
            }
        });
        // Preloads an interstitial; a click that leaves the counter at 1 to 3 discards it, so only
        // a wrap to 0 keeps it for showing.
        loadAdslist();
        // Restores the values saved by play_pause_1_list and total_clickes_function_list; both are
        // decimal strings written with String.valueOf, so parseInt reads them back.
        SharedPreferences settings_play_pause = getSharedPreferences("play_pause_data",MODE_PRIVATE);
        String id_play_song_is_playing = settings_play_pause.getString("id_play_song_is_playing",null);
        String id_total_clickes = settings_play_pause.getString("id_total_clickes",null);
        // A saved play state means the player has run before, so the play/pause button is shown;
        // with no key there is nothing to control and the button stays hidden.
        if(id_play_song_is_playing!=null) {
            play_song_is_playing_list =Integer.parseInt(id_play_song_is_playing);
            media_player_play_pause_list.setVisibility(View.VISIBLE);
        }
        else{
            media_player_play_pause_list.setVisibility(View.GONE);
        }
        if(id_total_clickes!=null) {
            id_total_clickes_list=Integer.parseInt(id_total_clickes);
        }
        else{
            id_total_clickes_list=0;
        }
        Log.i( "TAG_total_clickes_list","list  "+id_total_clickes_list);
        // search place
        search_place_list =findViewById(R.id.search_place);
        //array
        fullsongpath =new ArrayList<>();
        // Ids run 1 to 55 in list order, and onItemClick relies on song id n being at index n-1;
        // any insert or reorder must keep that.
        fullsongpath.add(new Songinfo(" 2021 مين فى دول",1));
        fullsongpath.add(new Songinfo(" 2021 نشكي لمين مع عبد الرحمن رشدي و معتز",2));
        fullsongpath.add(new Songinfo( " 2020 انا رايح",3));
        fullsongpath.add(new Songinfo(" 2020 تسع ايام كاملة",4));
        fullsongpath.add(new Songinfo(" 2020 حلوة الحياة مع محمود العسيلي وروبي",5));
        fullsongpath.add(new Songinfo(" 2020 قصاد بابك",6));
        fullsongpath.add(new Songinfo(" 2020 مش شرط",7));
        fullsongpath.add(new Songinfo(" مبقتش اخاف",8));
        fullsongpath.add(new Songinfo(" قولي غاب",9));
        fullsongpath.add(new Songinfo(" ياليل",10));
        fullsongpath.add(new Songinfo(" كان فى طفل",11));
        fullsongpath.add(new Songinfo(" متزعليش",12));
        fullsongpath.add(new Songinfo(" كانسر",13));
        fullsongpath.add(new Songinfo("ارجع احن",14));
        fullsongpath.add(new Songinfo("اسكت وشرب",15));
        fullsongpath.add(new Songinfo("اصعب لحظة",16));
        fullsongpath.add(new Songinfo("اعزريني مع خالد عصام",17));
        fullsongpath.add(new Songinfo("العراب",18));
        fullsongpath.add(new Songinfo("المجهول",19));
        fullsongpath.add(new Songinfo("الملاك",20));
        fullsongpath.add(new Songinfo("انا عايز انام",21));
        fullsongpath.add(new Songinfo("انا وانت",22));
        fullsongpath.add(new Songinfo("ببكى مع احمد السويسي",23));
        fullsongpath.add(new Songinfo("بحبك",24));
        fullsongpath.add(new Songinfo("بلا عنوان",25));
        fullsongpath.add(new Songinfo("تايجر خارج عن السيطره",26));
        fullsongpath.add(new Songinfo("تراك عتمه مع السويسي وميشو جمال",27));
        fullsongpath.add(new Songinfo("تعالى",28));
        fullsongpath.add(new Songinfo("جاوبنا ياليل مع خالد عصام",29));
        fullsongpath.add(new Songinfo("خايف من بكرة",30));
        fullsongpath.add(new Songinfo("خليك صاحى",31));
        fullsongpath.add(new Songinfo("خليكي",32));
        fullsongpath.add(new Songinfo("راح البيت",33));
        fullsongpath.add(new Songinfo("رحال",34));
        fullsongpath.add(new Songinfo("زدني حبا",35));
        fullsongpath.add(new Songinfo("سيبى روحك و ارقصي",36));
        fullsongpath.add(new Songinfo("شئ غيرك - مسرحية",37));
        fullsongpath.add(new Songinfo("ضريح العشق",38));
        fullsongpath.add(new Songinfo("ع البحر",39));
        fullsongpath.add(new Songinfo("عادى",40));
        fullsongpath.add(new Songinfo("كل ده كان كذب",41));
        fullsongpath.add(new Songinfo("لسه",42));
        fullsongpath.add(new Songinfo("لو كنتى رافضه",43));
        fullsongpath.add(new Songinfo("لو يسألوكى",44));
        fullsongpath.add(new Songinfo("متدمعش",45));
        fullsongpath.add(new Songinfo("مجاذيب",46));
        fullsongpath.add(new Songinfo("مداح الليل",47));
        fullsongpath.add(new Songinfo("مزيكا صالونات مع حاتم الشياتي",48));
        fullsongpath.add(new Songinfo("مفيش إنتى - حفلة",49));
        fullsongpath.add(new Songinfo("مفيش إنتى",50));
        fullsongpath.add(new Songinfo("ملايكة",51));
        fullsongpath.add(new Songinfo("هى هي راب مصري",52));
        fullsongpath.add(new Songinfo("واحكيلك ايه",53));
        fullsongpath.add(new Songinfo("وانا سهران",54));
        fullsongpath.add(new Songinfo("ولا بننسي",55));
        //content name
        contents_size_list=fullsongpath.size();
        content_name_list = new String[ contents_size_list];
        for(int i=0;i<fullsongpath.size();i++){
            content_name_list[i]=fullsongpath.get(i).song_name;
        }
        //content name end
        final MyCustomAdapter myadapter = new MyCustomAdapter(fullsongpath);
        ls =findViewById(R.id.l_v);
        ls.setAdapter(myadapter);
        // Each keystroke refilters the adapter; returning false leaves default handling to the
        // SearchView, and submitting does nothing extra.
        search_place_list.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                myadapter.getFilter().filter(newText);
                return false;
            }
        });
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id received is the row's song id from getItemId, not its position, so a
                // filtered row still finds its song. Example: a query that leaves one row with
                // song id 17 gives position 0 but id 17, and song 17 is read from index 16. The
                // loop accepts only ids below 56 and stops at the match.
                for(int i=0;i<to_code_mp3_number_on_click_list;i++){
                    if(i== id){
                        song_number_list =(int) id;
                        // This is the activity's full list, not the adapter's filtered one, so the
                        // index id-1 always matches the catalogue.
                        song_name_txt_list =fullsongpath.get(song_number_list -1).song_name;
                        bundle1_list.putInt("play_song_id",play_song_id_list);
                        bundle1_list.putInt("contents_size_num",contents_size_list);
                        bundle1_list.putStringArray("array_name_contents",content_name_list );
                        bundle1_list.putInt("play_song_number", song_number_list);
                        bundle1_list.putString("play_song_name", song_name_txt_list);
                        search_place_list.clearFocus();
                        // Shared ad-pacing rule: the counter counts 1, 2, 3, then 4 wraps to 0.
                        // While it is 1 to 3 the loaded interstitial is dropped, so showAdslist
                        // navigates directly. On the wrap the ad is kept and shown, so roughly
                        // every fourth click sees an ad.
                        id_total_clickes_list = id_total_clickes_list +1;
                        if(id_total_clickes_list > 3){
                            id_total_clickes_list =0;
                        }else
                            if(mInterstitialAdlist != null){
                                mInterstitialAdlist=null;
                            }
                        // Saves the new count at once, so a restart resumes the same pacing.
                        total_clickes_function_list();
                        // Record the destination first, because showAdslist and onResume both
                        // read it.
                        after_ad_action_list =1;
                        showAdslist();
                        break;
                    }
                }
            }

        });

    }
    /**
     * Opens the new_old screen through the same pacing rule, with destination code 2.
     */
    public void new_old_list(){
        id_total_clickes_list = id_total_clickes_list +1;
        if(id_total_clickes_list > 3){
            id_total_clickes_list =0;
        }else
        if(mInterstitialAdlist != null){
            mInterstitialAdlist=null;
        }
        total_clickes_function_list();
        after_ad_action_list =2;
        showAdslist();
    }
    /**
     * On API 18 and below the downloads screen needs the storage permission, and without it only a
     * toast is shown; on newer versions the check is skipped, and both remaining branches call
     * alldownloadsintent.
     */
    public void all_downloaded_list(){

        if(android.os.Build.VERSION.SDK_INT <=android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && ismyPermissionGrantedlist()==false )
        {
            Toast.makeText(getApplicationContext(),  getString(R.string.toast_permission),Toast.LENGTH_SHORT  ).show();

        }else{
            if(android.os.Build.VERSION.SDK_INT <=android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && ismyPermissionGrantedlist()==true  )
            {
                Log.d( "TAG_myFilespermission","  ok  ");
                alldownloadsintent();
            }else{
                alldownloadsintent();
            }
        }


    }

    /**
     * Opens the downloads screen only if the app's external songs folder holds files. When
     * dm_enqueue_data still records a queued download (both enqueue ids set) and exactly one file
     * exists, only the unfinished-download toast appears. With more files the screen opens with
     * that toast (code 3). With no queued download it opens with no toast (code 33). A missing or
     * empty folder gives the no-downloads toast.
     */
    public void alldownloadsintent(){
        applictionFile_list = new File(String.valueOf(getExternalFilesDir("songs")));
        applictionFile_list1 = new File(String.valueOf(getExternalFilesDir("lyrics")));
        SharedPreferences dm_enqueue_data = getSharedPreferences("dm_enqueue_data",MODE_PRIVATE);
        String id_enqueue_1 = dm_enqueue_data.getString("id_enqueue_1",null);
        String id_enqueue_2 = dm_enqueue_data.getString("id_enqueue_2",null);
        id_enqueue_song_name_list = dm_enqueue_data.getString("id_enqueue_song_name",null);
        if(applictionFile_list.exists()) {
            File[] f =  applictionFile_list.listFiles();
            int number_of_files = 0;
            // listFiles returns null when the path cannot be listed, and this counts as zero
            // files.
            if (f != null) {
                number_of_files = f.length;
            }
            if (number_of_files>0){
                if(id_enqueue_1!=null && id_enqueue_2!=null) {
                    if(f.length == 1 ){
                        Toast.makeText(getApplicationContext(), id_enqueue_song_name_list +" : "+ getString(R.string.toast_download_unfineshed_continue),Toast.LENGTH_LONG).show();
                    }else{
                        id_total_clickes_list = id_total_clickes_list + 1;
                        if (id_total_clickes_list > 3) {
                            id_total_clickes_list = 0;
                        } else if (mInterstitialAdlist != null) {
                            mInterstitialAdlist = null;
                        }
                        total_clickes_function_list();
                        after_ad_action_list = 3;
                        showAdslist();
                    }

                }else{
                    id_total_clickes_list = id_total_clickes_list + 1;
                    if (id_total_clickes_list > 3) {
                        id_total_clickes_list = 0;
                    } else if (mInterstitialAdlist != null) {
                        mInterstitialAdlist = null;
                    }
                    total_clickes_function_list();
                    after_ad_action_list = 33;
                    showAdslist();
                }
            }else{
                Toast.makeText(getApplicationContext(),  getString(R.string.toast_no_downloads),Toast.LENGTH_SHORT  ).show();
            }

        }else{
            Toast.makeText(getApplicationContext(), getString(R.string.toast_no_downloads) , Toast.LENGTH_SHORT  ).show();
        }

    }
    /**
     * Pauses banner refresh while the screen is hidden; onResume resumes it.
     */
    @Override
    protected void onPause() {
        if (mAdViewlist!= null) {
            mAdViewlist.pause();
        }
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdViewlist!= null) {
            mAdViewlist.resume();
        }
        // When an interstitial was shown, showAdslist does not navigate. The navigation happens
        // here instead, when the ad is dismissed and this activity resumes, using the same
        // destination codes.
        if(after_ad_action_list ==1) {
            if (mAdViewlist != null) {
                mAdViewlist.destroy();
            }
            Intent intent1 = new Intent(List.this, Player.class);
            intent1.putExtras(bundle1_list);
            startActivity(intent1);
        }
        else if(after_ad_action_list ==2) {
            if (mAdViewlist != null) {
                mAdViewlist.destroy();
            }
            Intent intent6 = new Intent(List.this, new_old.class);
            startActivity(intent6);
        }
        else  if(after_ad_action_list ==3) {
            if (mAdViewlist != null) {
                mAdViewlist.destroy();
            }
            Toast.makeText(getApplicationContext(), id_enqueue_song_name_list +" : "+ getString(R.string.toast_download_unfineshed_continue),Toast.LENGTH_LONG).show();
            Intent intent7 = new Intent(List.this, already_downloaded.class);
            startActivity(intent7);
        }
        else  if(after_ad_action_list ==33) {
            if (mAdViewlist != null) {
                mAdViewlist.destroy();
            }
            Intent intent7 = new Intent(List.this, already_downloaded.class);
            startActivity(intent7);
        }
        else  if(after_ad_action_list ==4) {
            // Code 4 comes from play_pause_list, which shows an ad without leaving the screen;
            // onAdShowedFullScreenContent has already cleared that ad, so a new one is loaded
            // here.
            if(mInterstitialAdlist == null) {
                loadAdslist();
            }
        }
        // Done: a later return to this screen must not repeat it.
        after_ad_action_list =0;
    }
    // banner ad
    public void showbanneradslist(){
        // Requests a banner for mAdViewlist; it is called at startup and again after an opened
        // banner ad is closed.
        Log.i("TAG_benner_list", "banner requested");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewlist.loadAd(adRequest);
    }
    // int ad
    public void loadAdslist(){
        // Loads asynchronously: mInterstitialAdlist stays null until onAdLoaded runs, so a
        // showAdslist call before then takes the path without an ad.
        Log.i("TAG_int_list", "int requested");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.int_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAdlist = interstitialAd;
                Log.i( "TAG_int_list", "onAdLoaded");

                // The callback is attached to each newly loaded ad, so the outcome of showing it
                // updates the shared field and the pacing.
                mInterstitialAdlist.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG_int_list", "The ad was dismissed.");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Drop the failed ad so showAdslist takes its no-ad path below.
                        if(mInterstitialAdlist != null){
                            mInterstitialAdlist=null;
                        }
                        // Called when fullscreen content failed to show.
                        Log.d("TAG_int_list", "The ad failed to show.");
                        // Forcing the counter to 3 makes the next counted click wrap to 0 and keep
                        // an ad. With the field now null, showAdslist navigates at once to the
                        // destination already stored.
                        id_total_clickes_list =3;
                        total_clickes_function_list();
                        showAdslist();


                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad shows, so a shown ad is never offered again;
                        // until a new one loads, showAdslist navigates directly.
                        if(mInterstitialAdlist != null){
                            mInterstitialAdlist=null;
                        }
                        // Called when fullscreen content is shown.
                        Log.d("TAG_int_list", "The ad was shown.");

                    }
                });


            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves the field null, and no retry is made here; the code-4 paths
                // are what request a new one.
                if(mInterstitialAdlist != null){
                    mInterstitialAdlist=null;
                }
                // Handle the error
                Log.i("TAG_int_list", "The int ad failed to load " + loadAdError.getMessage());

            }
        });
    }

    /**
     * Shows the interstitial if one is loaded, and otherwise goes straight to the destination in
     * after_ad_action_list. The branches match onResume, so a destination change must be made in
     * both places.
     */
    public void showAdslist(){

        // When an ad is shown, after_ad_action_list stays set so that onResume can finish the
        // action after the ad closes.
        if (mInterstitialAdlist != null) {
            mInterstitialAdlist.show(this);

        }else{
            Log.d("TAG_int_list", "The interstitial ad wasn't ready yet.");
            if(after_ad_action_list ==1) {
                if (mAdViewlist != null) {
                    mAdViewlist.destroy();
                }
                Intent intent1 = new Intent(List.this, Player.class);
                intent1.putExtras(bundle1_list);
                startActivity(intent1);
            }
            else if(after_ad_action_list ==2) {
                if (mAdViewlist != null) {
                    mAdViewlist.destroy();
                }
                Intent intent6 = new Intent(List.this, new_old.class);
                startActivity(intent6);
            }
            else  if(after_ad_action_list ==3) {
                if (mAdViewlist != null) {
                    mAdViewlist.destroy();
                }
                Toast.makeText(getApplicationContext(), id_enqueue_song_name_list +" : "+ getString(R.string.toast_download_unfineshed_continue),Toast.LENGTH_LONG).show();
                Intent intent7 = new Intent(List.this, already_downloaded.class);
                startActivity(intent7);
            }
            else  if(after_ad_action_list ==33) {
                if (mAdViewlist != null) {
                    mAdViewlist.destroy();
                }
                Intent intent7 = new Intent(List.this, already_downloaded.class);
                startActivity(intent7);
            }
            else  if(after_ad_action_list ==4) {
                if(mInterstitialAdlist == null) {
                    loadAdslist();
                }
            }
            // Reset on this direct path as in onResume, so each destination runs once.
            after_ad_action_list =0;

        }



    }
    /**
     * Opens the developer's store page with the market scheme. If no app handles that scheme, it
     * falls back to the web store page, using http on API 20 and below and https above.
     */
    public void more_apps_list(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
        } catch (android.content.ActivityNotFoundException anfe) {
            if(android.os.Build.VERSION.SDK_INT <=android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
        }
    }
    @Override
    public void onBackPressed() {



        // finishAffinity closes the activities in this task, and System.exit then ends the
        // process.
        if (doubleBackToExitPressed == 2 ) {
            if (mAdViewlist != null) {
                mAdViewlist.destroy();
            }
            finishAffinity();
            System.exit(0);

        }else {
            doubleBackToExitPressed =doubleBackToExitPressed +1;
            Toast.makeText(getApplicationContext(), getString(R.string.toast_exit), Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Toggles Player's shared media player according to the saved state. Only pausing counts
     * toward ad pacing: on a wrap to 0 it shows an ad with code 4, which leaves the screen
     * unchanged and only reloads the ad. Unlike the navigation actions, counts 1 to 3 here keep a
     * loaded interstitial.
     */
    public void play_pause_list(){

        if(play_song_is_playing_list == 1 ){
            Player.mediaPlayer.pause();//pause
            play_song_is_playing_list = 0;
            play_pause_1_list();
            id_total_clickes_list = id_total_clickes_list +1;
            if(id_total_clickes_list > 3){
                id_total_clickes_list =0;
                total_clickes_function_list();
                after_ad_action_list =4;
                showAdslist();
            }else{
                total_clickes_function_list();
            }
        }else if(play_song_is_playing_list==0 ){
            Player.mediaPlayer.start();//play
            play_song_is_playing_list = 1;
            play_pause_1_list();//  playing
        }


    }
    /**
     * Rewrites id_total_clickes with the current counter; the remove and the put are separate
     * synchronous commits, and the stored result equals a single put.
     */
    public void total_clickes_function_list(){
        SharedPreferences sharedPreferences = getSharedPreferences("play_pause_data",MODE_PRIVATE);
        String id_total_clickes = sharedPreferences.getString("id_total_clickes",null);
        if(id_total_clickes!=null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("id_total_clickes");
            editor.commit();
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("id_total_clickes",String.valueOf(id_total_clickes_list));
        editor.commit();

    }

    /**
     * Saves play_song_is_playing_list after play_pause_2_list removes the old value, so the next
     * onCreate shows the button.
     */
    public void play_pause_1_list(){
        play_pause_2_list();
        SharedPreferences sharedPreferences = getSharedPreferences("play_pause_data",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("id_play_song_is_playing",String.valueOf(play_song_is_playing_list));
        editor.commit();

    }
    public void play_pause_2_list(){
        SharedPreferences sharedPreferences = getSharedPreferences("play_pause_data",MODE_PRIVATE);
        String id_play_song_is_playing = sharedPreferences.getString("id_play_song_is_playing",null);
        if(id_play_song_is_playing!=null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("id_play_song_is_playing");
            editor.commit();
        }

    }
    /**
     * Checks WRITE_EXTERNAL_STORAGE for all_downloaded_list; the result only matters on API 18 and
     * below.
     */
    public boolean ismyPermissionGrantedlist(){
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * The adapter shows fullsongpath, which filtering swaps out, while filterfullsongpath keeps
     * the unfiltered source; both start as the same list object passed in.
     */
    public class MyCustomAdapter extends BaseAdapter implements Filterable
    {

        CustomFilter filter;
        /**
         * Never reassigned, so every search filters the whole catalogue and not the previous
         * result.
         */
        final ArrayList<Songinfo> filterfullsongpath;
        ArrayList<Songinfo>  fullsongpath;
        /**
         * The last result built by performFiltering.
         */
        ArrayList<Songinfo> myfiltered1;

        MyCustomAdapter( ArrayList<Songinfo>fullsongpath)
        {
            super();

            this.fullsongpath = fullsongpath;
            this.filterfullsongpath=fullsongpath;

        }

        @Override
        public int getCount() {
            return fullsongpath.size();
        }

        @Override
        public Object getItem(int position) {
            return fullsongpath.get(position).song_name;
        }

        @Override
        public long getItemId(int position) {
            // Returns the song id rather than the position; onItemClick relies on this to map
            // filtered rows back to songs.
            return fullsongpath.get(position).song_id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call and sets its text to the song name at that position.
            View view=getLayoutInflater().inflate(R.layout.items,parent,false);


            TextView tv=view.findViewById(R.id.textView);
            tv.setText(fullsongpath.get(position).song_name);

            return view;
        }

        @Override
        public Filter getFilter() {
            // Created on first use and reused for every query.
            if(filter==null)
            {
                filter =new CustomFilter();
            }
            return filter;
        }

        class CustomFilter extends Filter
        {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results =new FilterResults();
                myfiltered1 =new ArrayList<>();
                if(constraint!=null && constraint.length()>0)
                {
                    constraint=constraint.toString().toUpperCase();
                    ArrayList<Songinfo>filters =new ArrayList<>();

                    for(int i =0;i<filterfullsongpath.size();i++)
                    {
                        if((filterfullsongpath.get(i).song_name.toUpperCase()).contains(constraint))
                        {
                            // Matches are copied into new Songinfo objects with the same name and
                            // id, so their ids still line up with the full list.
                            filters.add(new Songinfo(filterfullsongpath.get(i).song_name,filterfullsongpath.get(i).song_id));
                        }
                    }
                    myfiltered1=filters;
                    results.count=filters.size();
                }
                else
                {
                    myfiltered1 =filterfullsongpath;
                    results.count=filterfullsongpath.size();
                }
                results.values=myfiltered1;



                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The rows come from results.values, so a later run that has already replaced the
                // myfiltered1 field cannot change them.
                fullsongpath=(ArrayList<Songinfo>) results.values;
                // Redraws the list from the swapped fullsongpath; getCount, getItem and getItemId
                // all read that field.
                notifyDataSetChanged();
            }
        }
    }
}
