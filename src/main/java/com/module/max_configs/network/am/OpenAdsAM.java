/*
 * Handles two kinds of AdMob app-open ads from one shared instance. The start-up flow, showOpenAds
 * then loadAndShow, loads from getIdStartOpenAds and shows the ad behind a white dialog 500 ms
 * after the load. It calls the caller back once, whether the ad closes, fails, or the 18 s timer
 * in timeOut runs out first. The resume flow, loadAndShowResume, passes several checks, among them
 * IntersInAM.isShowing and the FirebaseQuery home-resume flag, then loads from getIdOpenResume
 * into mAppOpenAd and shows it the same way, while isRepeatResume blocks a second resume load.
 * Only the resume ad is stored in mAppOpenAd, so isAdAvailable can be true only for that ad.
 */
package com.module.max_configs.network.am;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.query.FirebaseQuery;
import com.module.max_configs.utils.AppFlyerAnalytics;
import com.module.max_configs.utils.InternetUtils;
import com.module.max_configs.utils.PurchaseUtils;
import com.module.max_configs.utils.WhiteResumeDialog;

import java.util.Date;

public class OpenAdsAM {

    private static OpenAdsAM openAdsUtils;
    /**
     * Set only by the resume flow's successful load, and cleared when that ad fails to load or
     * show; dismissal leaves it set.
     */
    private AppOpenAd mAppOpenAd = null;
    /**
     * Blocks showOpenAds from starting a second start-up flow. It is set by showOpenAds and by
     * either load result, and cleared only when a start-up ad is dismissed.
     */
    private boolean isShowing = false;
    /**
     * Timestamp in ms that wasLoadTimeLessThanNHoursAgo subtracts from the current time.
     */
    public long loadTime;
    /**
     * Set by whichever comes first in a start-up flow, the load result or the 18 s fallback in
     * timeOut, so the other one does not call the callback a second time.
     */
    private boolean isTimeOut = false;
    private CountDownTimer timer;
    /**
     * Cleared by the resume callbacks here and by IntersInAM when its ad is dismissed.
     */
    public boolean loadResume = false;
    /**
     * True from the resume ad's show or impression until it is dismissed.
     */
    public boolean isShowResume = false;
    /**
     * Callback of the latest loadAndShow. The dismissal path and the already-available path call
     * this field, while the failure paths call the callback captured when the load started.
     */
    private callBack mCallBack;
    private AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;
    /**
     * True from the resume load request until that ad is dismissed or fails to load or show, so
     * only one resume ad is in flight at a time.
     */
    private boolean isRepeatResume = false;
    /**
     * Each flow has its own dialog, so one flow dismissing its dialog does not close the other's.
     */
    private WhiteResumeDialog mWhiteOpenDialog;
    private WhiteResumeDialog mWhiteResumeDialog;


    private OpenAdsAM() {
    }

    public static OpenAdsAM getOpenAdsUtils() {
        if (openAdsUtils == null) openAdsUtils = new OpenAdsAM();
        return openAdsUtils;
    }

    public void loadAndShow(Activity activity, callBack onDismissOpen) {
        mCallBack = onDismissOpen;
        if (!isAdAvailable()) {
            // The timer starts before the load, so a slow load still lets the caller proceed after
            // 18 s; a load result that comes later is then ignored.
            timeOut(onDismissOpen);
            // Clears the home-resume flag so loadAndShowResume returns early while the start-up
            // flow runs, until the flag is set true again.
            FirebaseQuery.setHomeResume(activity, false);
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            // A result that arrives after the 18 s fallback fired is dropped, so
                            // the caller is not called twice and the ad is never shown.
                            if (isTimeOut) return;
                            Log.e("AAAAAAAAAAAAAAAAA", "onAdLoaded: " + FirebaseQuery.getIdOpenAdsAM(activity));
                            AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");
                            // Setting isTimeOut here stops the pending timer from calling back;
                            // isShowing keeps showOpenAds from starting another flow.
                            isShowing = true;
                            isTimeOut = true;
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    Log.e("AAAAAAAAAAAAAAAAA", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                                    if (mWhiteOpenDialog != null) {
                                        mWhiteOpenDialog.dismiss();
                                        mWhiteOpenDialog = null;
                                    }
                                    // Failure to show calls the callback captured for this load,
                                    // not mCallBack, and leaves isShowing true.
                                    if (onDismissOpen != null) {
                                        onDismissOpen.onChangeScreen();
                                    }
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    isShowing = false;
                                    try {
                                        if (mWhiteOpenDialog != null) {
                                            mWhiteOpenDialog.dismiss();
                                            mWhiteOpenDialog = null;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (mCallBack != null) {
                                        mCallBack.onChangeScreen();
                                    }

                                }

                                @Override
                                public void onAdImpression() {
                                    AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_displayed");
                                }
                            });
                            // The dialog shows immediately and the ad 500 ms later. The dialog is
                            // dismissed when the ad closes or fails to show.
                            try {
                                if (mWhiteOpenDialog == null) {
                                    mWhiteOpenDialog = new WhiteResumeDialog(activity);
                                    mWhiteOpenDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (ad != null) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @SuppressLint("VisibleForTests")
                                    @Override
                                    public void run() {
                                        ad.show(activity);
                                    }
                                }, 500);
                            } else {
                                if (mCallBack != null) {
                                    mCallBack.onChangeScreen();
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Same guard as the success path: a late failure after the timer fired
                            // is ignored.
                            if (isTimeOut) return;
                            Log.e("AAAAAAAAAAAAAAAAA", "onAdFailedToLoad: " + loadAdError.getMessage() + "..." + onDismissOpen);
                            // A load failure also leaves isShowing true, so later showOpenAds
                            // calls go straight to the callback.
                            isShowing = true;
                            isTimeOut = true;
                            if (onDismissOpen != null) {
                                onDismissOpen.onChangeScreen();
                            }
                        }
                    };
            // Requests a portrait app-open ad with a plain AdRequest.
            AppOpenAd.load(
                    activity, FirebaseQuery.getIdStartOpenAds(activity), getAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            // A resume ad that is still available is not shown here; the caller only moves on.
            Log.e("AAAAAAAAAAAAAAAAA", "isAdAvailable: ");

            if (mCallBack != null) {
                mCallBack.onChangeScreen();
            }
        }

    }

    /**
     * Calls the callback after 18000 ms unless a load result has arrived first; the one-second
     * ticks do nothing. The timer is not cancelled when a load result arrives; it is cancelled
     * when the next start-up flow starts its own, so it cannot answer for that flow.
     */
    private void timeOut(callBack callBack) {
        // Stops the previous flow's fallback so it cannot fire during this flow.
        if (timer != null) timer.cancel();
        // Cleared so that this flow's load result and its timer compete for the single callback.
        isTimeOut = false;
        timer = new CountDownTimer(18000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Fires only if no load result has claimed the callback during the 18 000 ms.
                if (!isTimeOut) {
                    isTimeOut = true;
                    if (callBack != null) {
                        Log.e("AAAAAAAAAAAAAAAAA", "timeOut: ");
                        callBack.onChangeScreen();
                        cancel();
                    }
                }

            }
        }.start();
    }

    /**
     * Example: a loadTime 3 h ago gives 10 800 000 < 14 400 000, so true; at exactly 4 h the
     * difference equals the limit and the result is false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    private boolean isAdAvailable() {
        return mAppOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Returns without loading unless the user has not bought no-ads, there is internet,
     * getEnableAds is false, the home-resume flag is true, resume ads are enabled remotely, no
     * interstitial is showing, and no resume ad is already in flight.
     */
    public void loadAndShowResume(Activity activity) {
        if (PurchaseUtils.isNoAds(activity))
            return;
        if (!InternetUtils.checkInternet(activity))
            return;
        if (FirebaseQuery.getEnableAds(activity))
            return;
        // showOpenAds, loadAndShow, IntersInAM's dismissal and this flow's own dismissal all clear
        // this flag, so a resume ad follows only after it has been set true again.
        if (!FirebaseQuery.getHomeResume(activity)) {
            return;
        }

        if (!FirebaseQuery.getResumeAds(activity)) {
            return;
        }
        if (IntersInAM.getInstance().isShowing) {
            return;
        }
        if (isRepeatResume) {
            return;
        }
        appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                mAppOpenAd = appOpenAd;
                AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_api_called");

                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A failed show resets the resume state so the next return to the app can
                        // start a new load.
                        loadResume = false;
                        mAppOpenAd = null;
                        isRepeatResume = false;
                        if (mWhiteResumeDialog != null) {
                            mWhiteResumeDialog.dismiss();
                            mWhiteResumeDialog = null;
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowResume = true;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isRepeatResume = false;
                        isShowResume = false;
                        loadResume = false;
                        // Clearing the flag here skips the following resume until the flag is set
                        // true again.
                        FirebaseQuery.setHomeResume(activity, false);
                        try {
                            if (mWhiteResumeDialog != null) {
                                mWhiteResumeDialog.dismiss();
                                mWhiteResumeDialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        isShowResume = true;
                        AppFlyerAnalytics.appFlyerTracking(activity, "af_inters_displayed");
                    }
                });

                if (mAppOpenAd != null) {

                    try {
                        // The dialog goes up at once; the ad is shown 500 ms later on top of it.
                        if (mWhiteResumeDialog == null) {
                            mWhiteResumeDialog = new WhiteResumeDialog(activity);
                            mWhiteResumeDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // mAppOpenAd is read when the delay ends; an exception from show still removes
                    // the dialog so it does not stay on screen.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                mAppOpenAd.show(activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mWhiteResumeDialog != null) {
                                    mWhiteResumeDialog.dismiss();
                                    mWhiteResumeDialog = null;
                                }
                            }

                        }
                    }, 500);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clears the in-flight flag so a later resume can try again.
                loadResume = false;
                mAppOpenAd = null;
                isRepeatResume = false;
            }

        };
        AppOpenAd.load(activity, FirebaseQuery.getIdOpenResume(activity), getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback);
        // Blocks further resume loads until this ad is dismissed or fails to load or show.
        isRepeatResume = true;
    }


    /**
     * Entry point for the start-up ad. It clears the home-resume flag first, then calls the
     * callback at once when there is no internet, getEnableAds is true, the user has bought
     * no-ads, or a start-up flow is already active; otherwise it starts loadAndShow.
     */
    public void showOpenAds(Activity activity, callBack onDismissOpen) {
        FirebaseQuery.setHomeResume(activity, false);
        if (!InternetUtils.checkInternet(activity)) {
            if (onDismissOpen != null) {
                onDismissOpen.onChangeScreen();
            }
            return;
        }
        if (FirebaseQuery.getEnableAds(activity)) {
            if (onDismissOpen != null) {
                onDismissOpen.onChangeScreen();
            }
            return;
        }
        if (PurchaseUtils.isNoAds(activity)) {
            if (onDismissOpen != null) {
                onDismissOpen.onChangeScreen();
            }
            return;
        }
        if (!isShowing) {
            loadAndShow(activity, onDismissOpen);
            // Set after loadAndShow returns, also when loadAndShow found an available ad and
            // already called back; isShowing then stays true, because only a start-up ad's
            // dismissal clears it.
            isShowing = true;
        } else {
            if (onDismissOpen != null) {
                onDismissOpen.onChangeScreen();
            }
        }

    }


}
