/*
 * Stand-in for the Google Mobile Ads SDK (the ad service is not rebuilt here). It serves no ad:
 * every banner and interstitial load reports a failure to load, so the app takes its no-ad path.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fails at once, synchronously; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError("no ad service"));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
