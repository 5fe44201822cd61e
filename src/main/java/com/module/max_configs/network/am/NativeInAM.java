/*
 * Loads an AdMob medium-rectangle banner into a caller's container. The container is shown only
 * once an ad arrives, and the ad replaces whatever it held, such as a loading placeholder. One
 * shared instance serves all callers and holds no state of its own.
 */
package com.module.max_configs.network.am;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;

/**
 * AdMob fallback for the native slot: a medium-rectangle ad in lnNative. When none comes, or ads
 * are off, lnNative is emptied and hidden.
 */
public class NativeInAM {
    private static NativeInAM nativeInAM;

    public static NativeInAM getInstance() {
        if (nativeInAM == null) {
            nativeInAM = new NativeInAM();
        }
        return nativeInAM;
    }

    public void loadNativeGA(Activity activity, LinearLayout lnNative, String idNative) {
        // Any one of these hides and empties the container without making a request: getEnableAds
        // returning true, a no-ads purchase, or no connection.
        if (FirebaseQuery.getEnableAds(activity) || PurchaseUtils.isNoAds(activity) || !InternetUtils.checkInternet(activity)) {
            lnNative.removeAllViews();
            lnNative.setVisibility(View.GONE);
            return;
        }
        // A fresh view for each call, which joins the container only after it loads.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(idNative);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                lnNative.removeAllViews();
                lnNative.addView(adView);
                lnNative.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Also clears any placeholder left by an earlier loader, so none stays visible.
                lnNative.removeAllViews();
                lnNative.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
