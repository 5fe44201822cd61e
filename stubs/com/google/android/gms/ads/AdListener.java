// Stand-in for the Google Mobile Ads SDK (AdMob; an ad service that cannot be reached here):
// the banner listener.
package com.google.android.gms.ads;

/**
 * Only load callbacks; the real listener also has click, open, close and impression ones.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
