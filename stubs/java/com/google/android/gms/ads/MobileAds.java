/*
 * Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here). It serves no ad:
 * every banner and interstitial load reports a failure to load, so the app takes its no-ad path.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once, synchronously; the SDK completes asynchronously.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
