/*
 * Manages one reusable AppLovin MAX interstitial for in-app screen changes, with an AdMob
 * interstitial from IntersInAM as the fallback. loadInterstitial or loadInterMAX creates and loads
 * the ad. showInterstitial checks the connection, the remote flag and the no-ads purchase;
 * showInters then enforces a minimum gap read from FirebaseQuery, puts up a WhiteResumeDialog,
 * counts the show and calls showAd 500 ms later. The caller's callBack is kept in a field so the
 * listener can call onChangeScreen when the ad closes or fails to show. Closing the ad reloads a
 * fresh one, records the close time for the next gap check and dismisses the dialog.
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
import com.module.max_configs.network.am.IntersInAM;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AdjustTracking;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.FBTracking;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;
import com.module.max_configs.utils.WhiteResumeDialog;

public class InterInAppMAX {
    private static InterInAppMAX interInAppMAX;
    /**
     * Null means no MAX ad is available: it starts null and is reset on a load or display failure,
     * and the show methods then take the AdMob path.
     */
    private MaxInterstitialAd interstitialAd;
    private WhiteResumeDialog mWhiteResumeDialog;
    private int countShowInter = 0;
    /**
     * Set on each showInters call and read by onAdHidden and onAdDisplayFailed, so only the most
     * recent caller is notified.
     */
    private callBack callBack;

    public static InterInAppMAX getInstance() {
        if (interInAppMAX == null) {
            interInAppMAX = new InterInAppMAX();
        }
        return interInAppMAX;
    }

    /**
     * True from onAdDisplayed until onAdHidden. It is public, so other classes can read whether an
     * interstitial is on screen.
     */
    public boolean isShowInters = false;
    /**
     * Time in milliseconds when the last ad was hidden. Because it starts at 0, the first show
     * passes the interval check for any interval shorter than the current epoch time.
     */
    private long timeLoad = 0;


    /**
     * Builds a new MaxInterstitialAd on each call, replacing the field, and sets its listeners
     * before loadAd. Nothing happens with a no-ads purchase or no connection. This method does not
     * read getEnableMAX; loadInterstitial is the entry that honours that flag.
     */
    public void loadInterMAX(Activity mActivity) {
        if (!PurchaseUtils.isNoAds(mActivity)) {
            if (InternetUtils.checkInternet(mActivity)) {
                interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", mActivity);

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
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        isShowInters = true;
                        AppFlyerAnalytics.appFlyerTracking(mActivity, "af_inters_displayed");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        isShowInters = false;
                        // Loading the next ad right away means interstitialAd holds a fresh
                        // instance by the time showInterstitial runs again.
                        loadInterMAX(mActivity);
                        FirebaseQuery.setHomeResume(mActivity, false);
                        // The interval for the next show is measured from this close time.
                        // Example: with getTimeShowInters returning 30000, a show requested 20 s
                        // after the close skips the ad and calls onChangeScreen at once, while one
                        // requested at 31 s shows it.
                        timeLoad = System.currentTimeMillis();
                        try {
                            if (mWhiteResumeDialog != null) {
                                mWhiteResumeDialog.dismiss();
                                mWhiteResumeDialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The caller moves to its next screen only after the ad is closed.
                        if (callBack != null) {
                            callBack.onChangeScreen();
                        }
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // fall back to the AdMob interstitial
                        IntersInAM.getInstance().loadAM(mActivity);
                        // Nulling the field sends later show requests to the AdMob branch, where
                        // showInterstitial also calls loadInterMAX to retry MAX.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // Besides loading the AdMob ad, this dismisses the dialog put up in
                        // showInters and lets the caller continue.
                        IntersInAM.getInstance().loadAM(mActivity);
                        interstitialAd = null;
                        if (mWhiteResumeDialog != null) {
                            mWhiteResumeDialog.dismiss();
                            mWhiteResumeDialog = null;
                        }
                        if (callBack != null) {
                            callBack.onChangeScreen();
                        }
                    }
                });
                interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {
                        FBTracking.eventAdImpression(mActivity, ad);
                    }
                });
                interstitialAd.loadAd();
            }
        }
    }

    private void showInters(Activity mActivity, callBack mCallBack) {
        // The callback is stored before any branch, so listener events from this show reach this
        // caller.
        callBack = mCallBack;
        if (interstitialAd != null) {
            // The interval arrives from FirebaseQuery as a string parsed with Long.valueOf. A
            // non-numeric value throws NumberFormatException, which nothing here catches.
            long timeShowInter = Long.valueOf(FirebaseQuery.getTimeShowInters(mActivity));
            if (System.currentTimeMillis() - timeLoad >= timeShowInter) {
                // minimum interval since the last inter has passed
                try {
                    if (InternetUtils.checkInternet(mActivity)) {
                        // The dialog is created only when none is open and a connection is
                        // reported; an open dialog is reused.
                        if (mWhiteResumeDialog == null) {
                            mWhiteResumeDialog = new WhiteResumeDialog(mActivity);
                            mWhiteResumeDialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppFlyerAnalytics.appFlyerTracking(mActivity, "af_inters_ad_eligible");
                try {
                    // The show count persists through FirebaseQuery. Example: a stored 4 becomes
                    // 5, is saved, and is sent as af_inters_displayed_5. A negative stored value
                    // is left unchanged and still goes into the event name.
                    countShowInter = FirebaseQuery.getCountShow(mActivity);
                    if (countShowInter >= 0) {
                        countShowInter++;
                        FirebaseQuery.setCountShow(mActivity, countShowInter);
                    }
                    AppFlyerAnalytics.appFlyerTracking(mActivity, "af_inters_displayed_"
                            + countShowInter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The show runs 500 ms after the white dialog is put up. The field is read when
                // the runnable runs. If a failure callback nulled it in the meantime, the
                // exception is caught, the dialog dismissed and the caller still moves on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            interstitialAd.showAd();
                        } catch (Exception e) {
                            if (mWhiteResumeDialog != null) {
                                mWhiteResumeDialog.dismiss();
                                mWhiteResumeDialog = null;
                            }
                            if (mCallBack != null) {
                                mCallBack.onChangeScreen();
                            }
                        }
                    }
                }, 500);
            } else {
                //not time
                if (mCallBack != null) {
                    mCallBack.onChangeScreen();
                }
            }
        } else {
            // Reached only when the MAX ad is null. A loaded AdMob ad is shown while a MAX reload
            // starts; otherwise the reload starts and the caller continues without an ad.
            if (IntersInAM.getInstance().interstitialAd != null) {
                loadInterMAX(mActivity);
                IntersInAM.getInstance().showIntersInScreen(mActivity, mCallBack);
            } else {
                loadInterMAX(mActivity);
                if (mCallBack != null) {
                    mCallBack.onChangeScreen();
                }
            }
        }
    }

    /**
     * Picks the network to preload by getEnableMAX: MAX when true, AdMob otherwise. It loads
     * nothing with a no-ads purchase or no connection.
     */
    public void loadInterstitial(Activity mActivity) {
        if (!PurchaseUtils.isNoAds(mActivity)) {
            if (InternetUtils.checkInternet(mActivity)) {
                if (FirebaseQuery.getEnableMAX(mActivity)) {
                    loadInterMAX(mActivity);
                } else {
                    IntersInAM.getInstance().loadAM(mActivity);
                }
            }
        }
    }

    /**
     * Resets the home-resume flag before any check. The gates are a connection, getEnableAds
     * returning false and no no-ads purchase. Each branch that shows no ad calls onChangeScreen,
     * so the caller's navigation does not wait on an ad.
     */
    public void showInterstitial(Activity mActivity, callBack mCallBack) {
        FirebaseQuery.setHomeResume(mActivity, false);
        if (InternetUtils.checkInternet(mActivity)) {
            if (!FirebaseQuery.getEnableAds(mActivity)) {
                if (!PurchaseUtils.isNoAds(mActivity)) {
                    if (interstitialAd != null) {
                        showInters(mActivity, mCallBack);
                    } else {
                        if (IntersInAM.getInstance().interstitialAd != null) {
                            loadInterMAX(mActivity);
                            IntersInAM.getInstance().showIntersInScreen(mActivity, mCallBack);
                        } else {
                            loadInterMAX(mActivity);
                            if (mCallBack != null) {
                                mCallBack.onChangeScreen();
                            }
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
        } else {
            if (mCallBack != null) {
                mCallBack.onChangeScreen();
            }
        }
    }
}
