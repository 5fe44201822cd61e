/*
 * Shows a MAX MREC ad in a caller's container, with a shimmer placeholder first. A loaded ad
 * replaces the placeholder; a failed load hands the container to NativeInAM's AdMob request. Paid
 * impressions go to three tracking helpers. Subclasses change only the ad unit, through
 * adUnitId(), and each showNative call builds a new ad view.
 */
package com.module.max_configs.network.max;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.module.max_configs.BuildConfig;
import com.module.max_configs.R;
import com.module.max_configs.network.am.NativeInAM;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AdjustTracking;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.FBTracking;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;

/**
 * Native slot of the in-app screens: a MAX MREC-sized ad in lnNative with a shimmer placeholder
 * while it loads, NativeInAM as the AdMob fallback. With ads off, a no-ads purchase or no
 * connection, lnNative is hidden.
 */
public class NativeInAppMAX {
    /**
     * Created lazily on the first getInstance and shared by every screen.
     */
    private static NativeInAppMAX nativeInAppMAX;

    public static NativeInAppMAX getInstance() {
        if (nativeInAppMAX == null) {
            nativeInAppMAX = new NativeInAppMAX();
        }
        return nativeInAppMAX;
    }

    /**
     * A package-private hook that NativeCenterMAX overrides to request a different unit.
     */
    String adUnitId() {
        return BuildConfig.native_max;
    }

    public void showNative(Activity activity, LinearLayout lnNative) {
        // Any one of these hides the container at once: getEnableAds returning true, a no-ads
        // purchase, or no connection. Views already in it are left in place.
        if (FirebaseQuery.getEnableAds(activity) || PurchaseUtils.isNoAds(activity) || !InternetUtils.checkInternet(activity)) {
            lnNative.setVisibility(View.GONE);
            return;
        }
        // Clears any ad from an earlier call before the placeholder goes in.
        lnNative.removeAllViews();
        lnNative.addView(LayoutInflater.from(activity).inflate(R.layout.shimmer_native, lnNative, false));
        MaxAdView adView = new MaxAdView(adUnitId(), MaxAdFormat.MREC, activity);
        // Runs for each paid impression, passing the ad and its revenue to the three tracking
        // helpers.
        adView.setRevenueListener(ad -> {
            FBTracking.eventAdImpression(activity, ad);
            AppFlyerAnalytics.appFlyerTracking(activity, "revenue_native", ad.getRevenue());
            AdjustTracking.adjustTrackingRev(ad);
        });
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                adView.setGravity(Gravity.CENTER);
                // Fixed at 300 by 250 dp, the MREC format's size, with its content centred.
                adView.setLayoutParams(new LinearLayout.LayoutParams(AppLovinSdkUtils.dpToPx(activity, 300), AppLovinSdkUtils.dpToPx(activity, 250)));
                // Removes the shimmer so only the ad remains.
                lnNative.removeAllViews();
                lnNative.addView(adView);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // fall back to the AdMob ad; it hides lnNative when none comes either
                NativeInAM.getInstance().loadNativeGA(activity, lnNative, FirebaseQuery.getIdNativeAM(activity));
            }

            // Display, click and expand events need no handling here.
            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });
        // The placeholder stays until a callback above replaces it, or the fallback replaces or
        // hides it.
        adView.loadAd();
    }
}
