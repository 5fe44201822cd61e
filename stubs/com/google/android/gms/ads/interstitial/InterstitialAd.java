// Stand-in for the Google Mobile Ads SDK (AdMob; an ad service that cannot be reached here):
// an interstitial. Every load reports no fill, posted on the main looper, so no instance is ever
// handed out; a show reports a failure to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /**
     * Context, unit id and request are ignored; the real load sends the request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback c = callback;
        if (c != null) new Handler(Looper.getMainLooper()).post(() -> c.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown.")));
    }
}
