/*
 * Holds the three store product ids and a no-ads flag stored in its own SharedPreferences file.
 * The flag is set only from inside the package, by IAPUtils when a known plan is owned, and
 * nothing here clears it, so once true it stays true.
 */
package com.module.max_configs.utils;

import android.content.Context;

/**
 * The store's product ids, and whether a purchase that removes ads is recorded (IAPUtils records it
 * from what the store reports).
 */
public class PurchaseUtils {
    private static final String PREFS = "max_configs_purchase";
    private static final String KEY_NO_ADS = "no_ads";

    public static String getIdTrialYear() {
        return "volume_booster_year_trial";
    }

    public static String getIdMonth() {
        return "volume_booster_month";
    }

    public static String getIdOneTime() {
        return "volume_booster_lifetime";
    }

    /**
     * False until setNoAds has run on this install.
     */
    public static boolean isNoAds(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NO_ADS, false);
    }

    static void setNoAds(Context context) {
        // Package-private, so only classes in this package can grant no-ads.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NO_ADS, true).apply();
    }
}
