/*
 * Loads an AppLovin MAX banner into a LinearLayout supplied by the caller. When MAX cannot load or
 * display one, it falls back to an AdMob banner from BannerInAM. showBanner is the public entry:
 * it checks the no-ads purchase and the connection, then loadAndShow repeats those checks along
 * with the remote flag from FirebaseQuery.getEnableAds. While the ad loads, a shimmer placeholder
 * found by id in the activity stays visible. On success the shimmer is hidden and the ad view
 * replaces the container's children. Each path in loadAndShow that skips loading hides both the
 * shimmer and the container.
 */
package com.module.max_configs.network.max;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.module.max_configs.R;
import com.module.max_configs.network.am.BannerInAM;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AdjustTracking;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.FBTracking;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;

/**
 * getInstance lazily creates one shared instance. adView holds the view from the most recent load,
 * and each call replaces it.
 */
public class BannerMAX {
    private static BannerMAX bannerMAX;
    private MaxAdView adView;

    public static BannerMAX getInstance() {
        if (bannerMAX == null) {
            bannerMAX = new BannerMAX();
        }
        return bannerMAX;
    }

    /**
     * Loads only when getEnableAds returns false, the user has no no-ads purchase and a connection
     * is reported, tested in that order. The shimmer lookup can return null if the activity's
     * layout has no R.id.shimmer_banner, so each use of it is null-checked.
     */
    private void loadAndShow(Activity activity, LinearLayout lnBanner) {
        ShimmerFrameLayout slBanner = activity.findViewById(R.id.shimmer_banner);
        if (!FirebaseQuery.getEnableAds(activity)) {
            if (!PurchaseUtils.isNoAds(activity)) {
                if (InternetUtils.checkInternet(activity)) {
                    adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", activity);
                    // Each paid impression goes to three trackers, and the value from
                    // ad.getRevenue is sent to AppFlyerAnalytics under the revenue_banner event.
                    adView.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            FBTracking.eventAdImpression(activity, ad);
                            AppFlyerAnalytics.appFlyerTracking(activity, "revenue_banner", ad.getRevenue());
                            AdjustTracking.adjustTrackingRev(ad);
                        }
                    });

                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            if (slBanner != null) {
                                slBanner.setVisibility(View.GONE);
                            }
                            AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                            // Clearing the container first leaves only this banner in it, removing
                            // an earlier banner or an AdMob fallback view if one was added.
                            lnBanner.removeAllViews();
                            lnBanner.addView(adView);
                        }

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
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            // fall back to the AdMob banner
                            if (slBanner != null) {
                                // The fallback runs only when the shimmer view was found; without
                                // it, a failed load leaves the container as it is. The AdMob unit
                                // id comes from FirebaseQuery.
                                BannerInAM.getInstance().initBannerGA(activity, lnBanner, FirebaseQuery.getIdBannerAM(activity));
                            }
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            if (slBanner != null) {
                                // A display failure takes the same AdMob path as a load failure,
                                // under the same shimmer check.
                                BannerInAM.getInstance().initBannerGA(activity, lnBanner, FirebaseQuery.getIdBannerAM(activity));
                            }

                        }

                        @Override
                        public void onAdExpanded(MaxAd ad) {

                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {

                        }
                    });

                    // Loading is asynchronous, so the container is filled later in onAdLoaded, not
                    // before this call returns.
                    adView.loadAd();
                } else {
                    if (slBanner != null) {
                        slBanner.setVisibility(View.GONE);
                    }
                    lnBanner.setVisibility(View.GONE);
                }
            } else {
                if (slBanner != null) {
                    slBanner.setVisibility(View.GONE);
                }
                lnBanner.setVisibility(View.GONE);
            }
        } else {
            if (slBanner != null) {
                slBanner.setVisibility(View.GONE);
            }
            lnBanner.setVisibility(View.GONE);
        }
    }


    /**
     * Both skip branches here null-check the container, but loadAndShow uses lnBanner without a
     * check, so any call that reaches loading needs a non-null layout.
     */
    public void showBanner(Activity mActivity, final LinearLayout lnBanner) {
        if (!PurchaseUtils.isNoAds(mActivity)) {
            if (InternetUtils.checkInternet(mActivity)) {
                loadAndShow(mActivity, lnBanner);
            } else {
                if (lnBanner != null) {
                    lnBanner.setVisibility(View.GONE);
                }
            }
        } else {
            if (lnBanner != null) {
                lnBanner.setVisibility(View.GONE);
            }
        }
    }

}
