// Stand-in for the Facebook (Meta) app-events attribution service (not reachable here): logs the event.
package com.module.max_configs.utils;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

public class FBTracking {
    public static void eventAdImpression(Context context, MaxAd ad) {
        Log.d("FBTracking", "ad_impression " + ad.getRevenue());
    }
}
