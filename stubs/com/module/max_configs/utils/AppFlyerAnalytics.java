// Stand-in for the AppsFlyer attribution service (not reachable here): logs the event.
package com.module.max_configs.utils;

import android.content.Context;
import android.util.Log;

public class AppFlyerAnalytics {
    public static void appFlyerTracking(Context context, String event) {
        Log.d("AppFlyerAnalytics", event);
    }

    public static void appFlyerTracking(Context context, String event, double revenue) {
        Log.d("AppFlyerAnalytics", event + " " + revenue);
    }
}
