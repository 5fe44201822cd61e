/*
 * Loads an AppLovin MAX interstitial for the splash step and shows it as soon as it loads, then
 * lets the caller continue through callBack.onChangeScreen. loadAndShow checks the remote flag,
 * the no-ads purchase and the connection, and calls onChangeScreen directly when any check stops
 * it. On load it puts up a WhiteResumeDialog and calls showAd 500 ms later; closing the ad
 * dismisses the dialog and continues. A load or display failure hands the same callback to the
 * AdMob app open ad in OpenAdsAM.
 */
package com.module.max_configs.network.max;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.network.am.OpenAdsAM;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AdjustTracking;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.FBTracking;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;
import com.module.max_configs.utils.WhiteResumeDialog;

/**
 * getInstance lazily creates one shared instance. The ad and dialog fields are shared across
 * calls, and each loadAndShow replaces the ad.
 */
public class IntersSplash {
    private static IntersSplash intersSplash;
    private MaxInterstitialAd interstitialAd;
    private WhiteResumeDialog mWhiteResumeDialog;

    public static IntersSplash getInstance() {
        if (intersSplash == null) {
            intersSplash = new IntersSplash();
        }
        return intersSplash;
    }


    /**
     * The callback is captured by the listeners rather than stored in a field, so each ad reports
     * to the caller that started it. The gates are tested in order: getEnableAds must return
     * false, then there must be no no-ads purchase, then a connection.
     */
    public void loadAndShow(Activity mActivity, callBack mCallBack) {
        if (!FirebaseQuery.getEnableAds(mActivity)) {
            if (!PurchaseUtils.isNoAds(mActivity)) {
                if (InternetUtils.checkInternet(mActivity)) {
                    interstitialAd = new MaxInterstitialAd("YOUR_MAX_SPLASH_INTERSTITIAL_AD_UNIT_ID", mActivity);

                    interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {
                            FBTracking.eventAdImpression(mActivity, ad);
                            AppFlyerAnalytics.appFlyerTracking(mActivity, "revenue_inters", ad.getRevenue());
                            AdjustTracking.adjustTrackingRev(ad);
                        }
                    });
                    interstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            AppFlyerAnalytics.appFlyerTracking(mActivity, "af_inters_api_called");
                            // The dialog covers the screen during the delay before showAd. It is
                            // created only when a connection is reported and no dialog is already
                            // open.
                            try {
                                if (InternetUtils.checkInternet(mActivity)) {
                                    if (mWhiteResumeDialog == null) {
                                        mWhiteResumeDialog = new WhiteResumeDialog(mActivity);
                                        mWhiteResumeDialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The Handler is created without an explicit looper, so it posts to
                            // the looper of the thread running this callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // showAd runs only if the ad is still ready after the delay;
                                    // otherwise it is handled as a display failure.
                                    if (interstitialAd.isReady()) {
                                        interstitialAd.showAd();
                                    } else {
                                        // The error argument is null here, and onAdDisplayFailed
                                        // does not read it.
                                        onAdDisplayFailed(ad, null);
                                    }
                                }
                            }, 500);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            AppFlyerAnalytics.appFlyerTracking(mActivity, "af_inters_displayed");
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            try {
                                if (mWhiteResumeDialog != null) {
                                    mWhiteResumeDialog.dismiss();
                                    mWhiteResumeDialog = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // With a null callback, nothing runs after the ad closes.
                            if (mCallBack != null) {
                                mCallBack.onChangeScreen();
                            }
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {

                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            // fall back to the AdMob app open ad
                            if (mCallBack != null) {
                                // With a null callback, no fallback is tried and nothing signals
                                // the caller.
                                OpenAdsAM.getOpenAdsUtils().loadAndShow(mActivity, mCallBack);
                            }
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            // The dialog is dismissed first so it does not stay up while the app
                            // open ad is loaded and shown.
                            if (mWhiteResumeDialog != null) {
                                mWhiteResumeDialog.dismiss();
                                mWhiteResumeDialog = null;
                            }
                            if (mCallBack != null) {
                                OpenAdsAM.getOpenAdsUtils().loadAndShow(mActivity, mCallBack);
                            }
                        }
                    });
                    interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                        @Override
                        public void onAdRevenuePaid(MaxAd ad) {

                        }
                    });
                    // Loading is asynchronous, so the show, the dialog and the callback all follow
                    // from the listener.
                    interstitialAd.loadAd();
                } else {
                    // With no connection, the splash moves on at once without trying any network.
                    if (mCallBack != null) {
                        mCallBack.onChangeScreen();
                    }
                }
            } else {
                if (mCallBack != null) {
                    mCallBack.onChangeScreen();
                }
            }
        } else {
            if (mCallBack != null) {
                mCallBack.onChangeScreen();
            }
        }
    }
}
