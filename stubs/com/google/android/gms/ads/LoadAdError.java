// Stand-in for the Google Mobile Ads SDK (AdMob; an ad service that cannot be reached here):
// a load error. Every load here ends with NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
