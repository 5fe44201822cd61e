// Stand-in for the Google Mobile Ads SDK (AdMob; an ad service that cannot be reached here):
// an error reported to a callback.
package com.google.android.gms.ads;

/**
 * No getCode or getDomain here, unlike the real AdError.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
