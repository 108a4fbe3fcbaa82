/*
 * Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here). It serves no ad:
 * every banner and interstitial load reports a failure to load, so the app takes its no-ad path.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
