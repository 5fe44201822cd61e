// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// its dp-to-pixel helper, computed from the display density.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
