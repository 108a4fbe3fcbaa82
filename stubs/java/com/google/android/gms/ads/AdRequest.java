/*
 * Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here). It serves no ad:
 * every banner and interstitial load reports a failure to load, so the app takes its no-ad path.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
