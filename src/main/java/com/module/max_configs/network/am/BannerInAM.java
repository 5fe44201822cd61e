/*
 * Shows an AdMob adaptive banner inside a caller's container, with a shimmer placeholder looked up
 * in the activity by R.id.shimmer_banner. initBannerGA checks connectivity, the no-ads purchase
 * flag and FirebaseQuery.getEnableAds, and any failing check hides both views. Otherwise it builds
 * an AdView sized by getAdSize and loads it with the request from getCollapsibleRequest. The
 * AdView is attached to the container only once it loads, which also removes the shimmer; a failed
 * load only hides the shimmer.
 */
package com.module.max_configs.network.am;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.module.max_configs.R;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;

import java.util.UUID;

public class BannerInAM {

    /**
     * Created on the first getInstance call and reused after; the instance keeps no per-banner
     * state.
     */
    private static BannerInAM bannerInApp;

    public static BannerInAM getInstance() {
        if (bannerInApp == null) bannerInApp = new BannerInAM();
        return bannerInApp;
    }

    private BannerInAM() {
    }

    /**
     * The shimmer comes from the activity, not from the container, so the activity layout must
     * hold R.id.shimmer_banner; when it does not, slBanner is null and each branch that hides it
     * throws.
     */
    public void initBannerGA(Activity activity, LinearLayout lnBannerAdMob, String nameBanner) {
        ShimmerFrameLayout slBanner = activity.findViewById(R.id.shimmer_banner);
        if (InternetUtils.checkInternet(activity)) {
            if (!PurchaseUtils.isNoAds(activity)) {
                // A true value from getEnableAds turns the banner off, the same reading IntersInAM
                // and OpenAdsAM use.
                if (!FirebaseQuery.getEnableAds(activity)) {
                    AdView mAdView = new AdView(activity);
                    // The size is worked out before the view is attached, from the container's
                    // width at this moment.
                    AdSize adSize = getAdSize(activity, lnBannerAdMob);
                    mAdView.setAdSize(adSize);
                    mAdView.setAdUnitId(nameBanner);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                            lnBannerAdMob.setVisibility(View.VISIBLE);
                            slBanner.setVisibility(View.GONE);
                            try {
                                // Clearing first keeps only this AdView in the container; if
                                // onAdLoaded fires again for the same view, it is removed and
                                // re-added instead of being added to a second parent, which
                                // Android rejects.
                                lnBannerAdMob.removeAllViews();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            lnBannerAdMob.addView(mAdView);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // The container's visibility is not changed on failure; only the
                            // placeholder goes away.
                            slBanner.setVisibility(View.GONE);
                        }
                    });
                    mAdView.loadAd(getCollapsibleRequest());
                } else {
                    slBanner.setVisibility(View.GONE);
                    lnBannerAdMob.setVisibility(View.GONE);
                }
            } else {
                slBanner.setVisibility(View.GONE);
                lnBannerAdMob.setVisibility(View.GONE);
            }
        } else {
            slBanner.setVisibility(View.GONE);
            lnBannerAdMob.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and returns an {@link AdRequest} for a collapsible banner.
     *
     * @return an {@link AdRequest}
     */
    public static AdRequest getCollapsibleRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Create a Bundle to add extras for the collapsible ad configuration.
        Bundle extras = new Bundle();
        // Indicate the ad should be loaded as a collapsible banner with a bottom collapsible
        // placement.
        extras.putString("collapsible", "bottom");
        // A new random id is made on each call, so each request built here counts as its own
        // collapsible request.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        builder
                .addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder.build();
    }


    /**
     * Converts the width from pixels to dp for the anchored adaptive size. Example: a container
     * 1080 px wide at density 2.75 gives (int)(1080 / 2.75) = 392 dp.
     */
    private AdSize getAdSize(Activity activity, LinearLayout lnBannerAdMob) {
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = lnBannerAdMob.getWidth();
            // A container that has not been laid out yet reports a width of 0, so the full screen
            // width is used instead.
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        } catch (Exception e) {
            // Any exception while reading the display or building the adaptive size falls back to
            // the fixed FULL_BANNER size.
            return AdSize.FULL_BANNER;
        }
    }

}
