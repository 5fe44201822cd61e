/*
 * Loads an AppLovin MAX medium rectangle ad into a LinearLayout supplied by the caller, using the
 * unit id from BuildConfig.mrecs. If the load fails, an AdMob native ad from NativeInAM is the
 * fallback. loadAndShow tests the remote flag from getEnableAds, the no-ads purchase and the
 * connection. When any test stops it, it hides the container and the shimmer placeholder. On load
 * the shimmer is hidden, and the ad view, sized 300 by 250 dp and centred, replaces the
 * container's children.
 */
package com.module.max_configs.network.max;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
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
 * getInstance lazily creates one shared instance. adView holds the view from the latest load, and
 * each call replaces it.
 */
public class MRECs {
    private static MRECs mrecs;
    private MaxAdView adView;

    public static MRECs getInstance() {
        if (mrecs == null) {
            mrecs = new MRECs();
        }
        return mrecs;
    }

    public void loadAndShow(Activity activity, LinearLayout lnNative) {
        // The shimmer may be absent from the activity's layout, so each use of it is null-checked.
        ShimmerFrameLayout slNative = activity.findViewById(R.id.shimmer_native);
        if (!FirebaseQuery.getEnableAds(activity)) {
            if (!PurchaseUtils.isNoAds(activity)) {
                if (InternetUtils.checkInternet(activity)) {
                    // The format argument makes this view an MREC, while BannerMAX uses the
                    // constructor without a format.
                    adView = new MaxAdView(BuildConfig.mrecs, MaxAdFormat.MREC, activity);
                    adView.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            FBTracking.eventAdImpression(activity, ad);
                            AdjustTracking.adjustTrackingRev(ad);
                        }
                    });
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            if (slNative != null) {
                                slNative.setVisibility(View.GONE);
                            }
                            AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                            // dpToPx converts density-independent pixels to pixels for this
                            // screen. Example: at density 2.0, the 300 by 250 dp slot becomes 600
                            // by 500 pixels.
                            int width = AppLovinSdkUtils.dpToPx(activity, 300);
                            int height = AppLovinSdkUtils.dpToPx(activity, 250);
                            adView.setGravity(Gravity.CENTER);
                            adView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                            // Clearing the container first leaves only this ad in it, replacing an
                            // earlier ad or a fallback native view.
                            lnNative.removeAllViews();
                            lnNative.addView(adView);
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
                            // fall back to the AdMob native ad
                            if (slNative != null) {
                                // Runs only when the shimmer view was found; otherwise a failed
                                // load leaves the container as it is. The AdMob native id comes
                                // from FirebaseQuery.
                                NativeInAM.getInstance().loadNativeGA(activity, lnNative, FirebaseQuery.getIdNativeAM(activity));
                            }
                        }

                        // A display failure triggers no fallback and leaves the container
                        // unchanged.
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

                    // Sends the paid revenue to AppFlyerAnalytics as revenue_mrecs, along with the
                    // impression event.
                    adView.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            FBTracking.eventAdImpression(activity, ad);
                            AppFlyerAnalytics.appFlyerTracking(activity, "revenue_mrecs", ad.getRevenue());
                        }
                    });
                    // Loading is asynchronous, so the container is filled in onAdLoaded.
                    adView.loadAd();
                } else {
                    if (slNative != null) {
                        slNative.setVisibility(View.GONE);
                    }
                    // When no ad will load, both the placeholder and the container are set to
                    // GONE, so the slot takes no layout space.
                    lnNative.setVisibility(View.GONE);
                }
            } else {
                if (slNative != null) {
                    slNative.setVisibility(View.GONE);
                }
                lnNative.setVisibility(View.GONE);
            }
        } else {
            if (slNative != null) {
                slNative.setVisibility(View.GONE);
            }
            lnNative.setVisibility(View.GONE);
        }
    }
}
