// Stand-in for the Adjust attribution service (not reachable here): logs the ad revenue event.
package com.module.max_configs.utils;

import android.util.Log;

import com.applovin.mediation.MaxAd;

public class AdjustTracking {
    public static void adjustTrackingRev(MaxAd ad) {
        Log.d("AdjustTracking", "ad_revenue " + ad.getRevenue());
    }
}
