// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// an interstitial. The ad service is not there: every load reports no fill, posted on the main
// looper; nothing is ever ready, so a show reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, unlike the real ad, which calls it on paid impressions.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, MaxAdView.NO_AD));
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        MaxAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdDisplayFailed(null, MaxAdView.NO_AD));
    }
}
