/*
 * Loads and shows one AdMob interstitial at a time from a single shared instance. loadAM fetches
 * an ad into interstitialAd once the connectivity, no-ads and getEnableAds checks pass.
 * showIntersAdMob and showIntersInScreen run those checks again and either show the held ad or
 * call the caller's onChangeScreen right away. A show first puts up a WhiteResumeDialog, counts
 * the show in FirebaseQuery, and calls interstitialAd.show 500 ms later; when the ad closes or
 * fails to show, the dialog is dismissed and the stored callback runs. Closing the ad also records
 * timeLoad, starts a reload and clears the home-resume flag, while isShowing tells OpenAdsAM not
 * to start its resume ad.
 */
package com.module.max_configs.network.am;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;
import com.module.max_configs.utils.WhiteResumeDialog;

public class IntersInAM {
    private static IntersInAM mIntersInApp;
    /**
     * Null until a load succeeds, and set back to null after a failed load, a failed show or a
     * dismissal, so a non-null value is an ad not yet shown.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the callback from the latest showIntersAdMob call; the full-screen callbacks read this
     * field when the ad ends, so a newer call changes who is told about a show already under way.
     */
    public callBack mCallBacksInterstitialAds;
    private WhiteResumeDialog mWhiteResumeDialog;
    /**
     * Time of the last dismissal in ms, 0 until the first one; showAdmob measures the gap between
     * shows from it.
     */
    private long timeLoad = 0;
    /**
     * Set when the ad shows or makes an impression and cleared only on dismissal;
     * OpenAdsAM.loadAndShowResume returns early while it is true.
     */
    public boolean isShowing = false;
    private int countShowInter = 0;

    private IntersInAM() {

    }

    public static IntersInAM getInstance() {
        if (mIntersInApp == null) {
            mIntersInApp = new IntersInAM();
        }
        return mIntersInApp;
    }

    /**
     * Each call starts a new load without checking whether an ad is already held or a load is in
     * flight; whichever result arrives last sets interstitialAd.
     */
    public void loadAM(Activity activity) {
        if (activity == null)
            return;
        if (!InternetUtils.checkInternet(activity))
            return;
        if (PurchaseUtils.isNoAds(activity))
            return;
        if (FirebaseQuery.getEnableAds(activity))
            return;
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id is read from FirebaseQuery on each load, so a changed remote value
        // applies to the next load.
        InterstitialAd.load(activity, FirebaseQuery.getIdInterAM(activity), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        interstitialAd = null;
                        if (mWhiteResumeDialog != null) {
                            mWhiteResumeDialog.dismiss();
                            mWhiteResumeDialog = null;
                        }
                        if (mCallBacksInterstitialAds != null) {
                            mCallBacksInterstitialAds.onChangeScreen();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the home-resume flag makes OpenAdsAM.loadAndShowResume return
                        // early until something sets it true again.
                        FirebaseQuery.setHomeResume(activity, false);
                        OpenAdsAM.getOpenAdsUtils().loadResume = false;
                        // Starts the waiting window that showAdmob checks before the next show.
                        timeLoad = System.currentTimeMillis();
                        isShowing = false;
                        interstitialAd = null;
                        try {
                            if (mWhiteResumeDialog != null) {
                                mWhiteResumeDialog.dismiss();
                                mWhiteResumeDialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reloads at once so a later show has an ad ready; the caller's callback
                        // runs right after the load starts, without waiting for it.
                        loadAM(activity);
                        if (mCallBacksInterstitialAds != null) {
                            mCallBacksInterstitialAds.onChangeScreen();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowing = true;
                    }

                    @Override
                    public void onAdImpression() {
                        AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_displayed");
                        isShowing = true;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Stores the callback before any check, so each early return and each ad outcome ends by
     * calling this same callback.
     */
    public void showIntersAdMob(Activity activity, callBack callBacksInterstitialAds) {
        mCallBacksInterstitialAds = callBacksInterstitialAds;
        if (PurchaseUtils.isNoAds(activity)) {
            if (mCallBacksInterstitialAds != null) {
                mCallBacksInterstitialAds.onChangeScreen();
            }
            return;
        }
        if (!InternetUtils.checkInternet(activity)) {
            if (mCallBacksInterstitialAds != null) {
                mCallBacksInterstitialAds.onChangeScreen();
            }
            return;
        }
        if (FirebaseQuery.getEnableAds(activity)) {
            if (mCallBacksInterstitialAds != null) {
                mCallBacksInterstitialAds.onChangeScreen();
            }
            return;
        }

        if (interstitialAd != null) {
            showAdmob(activity);
        } else {
            // No ad is ready: a load starts for a later call and the caller moves on without
            // waiting for it.
            loadAM(activity);
            if (mCallBacksInterstitialAds != null) {
                mCallBacksInterstitialAds.onChangeScreen();
            }
        }
    }


    private void showAdmob(Activity activity) {
        if (interstitialAd != null) {
            // Example: a remote value of "30000" with the last dismissal 10 s ago gives 10000 <
            // 30000, so the caller moves on with no ad. With timeLoad still 0, the gap is the full
            // current time, so the first show passes this check.
            long timeShowInter = Long.valueOf(FirebaseQuery.getTimeShowInters(activity));
            if (System.currentTimeMillis() - timeLoad < timeShowInter) {
                if (mCallBacksInterstitialAds != null) {
                    mCallBacksInterstitialAds.onChangeScreen();
                }
                return;
            }
            try {
                // The covering dialog is created only once per show. It is dismissed when the ad
                // closes or fails to show, or after the delay if the ad is gone.
                if (mWhiteResumeDialog == null) {
                    mWhiteResumeDialog = new WhiteResumeDialog(activity);
                    mWhiteResumeDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_ad_eligible");
            try {
                // A negative stored count is not incremented or saved, and that negative value
                // then becomes part of the event name.
                countShowInter = FirebaseQuery.getCountShow(activity);
                if (countShowInter >= 0) {
                    countShowInter += 1;
                    FirebaseQuery.setCountShow(activity, countShowInter);
                }
                AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_displayed_" + countShowInter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The no-argument Handler posts to the calling thread's Looper, so showAdmob has to
            // run on a thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is checked again because it can change during the 500 ms delay;
                    // without an ad, the dialog is removed and the caller moves on.
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    } else {
                        try {
                            if (mWhiteResumeDialog != null) {
                                mWhiteResumeDialog.dismiss();
                                mWhiteResumeDialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mCallBacksInterstitialAds != null) {
                            mCallBacksInterstitialAds.onChangeScreen();
                        }
                    }
                }
            }, 500);
        } else {
            if (mCallBacksInterstitialAds != null) {
                mCallBacksInterstitialAds.onChangeScreen();
            }
        }
    }


    /**
     * Screen-to-screen variant: it shows an interstitial only while the home-resume flag is false,
     * and otherwise the caller moves on at once. Each check, and each failed one, calls the
     * callback passed here directly.
     */
    public void showIntersInScreen(Activity activity, callBack callBacksInterstitialAds) {
        if (!InternetUtils.checkInternet(activity)) {
            if (callBacksInterstitialAds != null) {
                callBacksInterstitialAds.onChangeScreen();
            }
            return;
        }
        if (FirebaseQuery.getEnableAds(activity)) {
            if (callBacksInterstitialAds != null) {
                callBacksInterstitialAds.onChangeScreen();
            }
            return;
        }
        if (PurchaseUtils.isNoAds(activity)) {
            if (callBacksInterstitialAds != null) {
                callBacksInterstitialAds.onChangeScreen();
            }
            return;
        }
        if (!FirebaseQuery.getHomeResume(activity)) {
            showIntersAdMob(activity, callBacksInterstitialAds);
        } else {
            if (callBacksInterstitialAds != null) {
                callBacksInterstitialAds.onChangeScreen();
            }
        }
    }


}
