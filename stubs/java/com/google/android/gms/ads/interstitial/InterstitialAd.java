/*
 * Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here). It serves no ad:
 * every banner and interstitial load reports a failure to load, so the app takes its no-ad path.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Fails at once and never calls onAdLoaded; the SDK loads asynchronously.
        callback.onAdFailedToLoad(new LoadAdError("no ad service"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
