/*
 * Connects to the Play Billing client, restores owned purchases once the connection is up, and
 * starts purchase flows. Any purchase whose product matches one of PurchaseUtils' three ids sets
 * the no-ads flag. initPurchase must run first: it stores the listener that every result goes to
 * and creates the client that launch needs, and onDestroyIAP drops both. Updates from a purchase
 * flow report onSuccess or onFail, while restored purchases report onHistory.
 */
package com.module.max_configs.utils;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.List;

/**
 * Talks to the store: restores owned purchases when it connects, and runs the subscription and
 * one-time purchase requests. Any owned plan is recorded as no-ads in PurchaseUtils.
 */
public class IAPUtils {
    private static IAPUtils iapUtils;
    private BillingClient billingClient;
    /**
     * Listener for all results; replaced by each initPurchase and cleared by onDestroyIAP, after
     * which results are dropped.
     */
    private onResult mOnResult;

    public interface onResult {
        void onSuccess();

        void onFail(String error);

        void onPriceMonth(String price);

        void onPriceYear(String price);

        void onRemoveAds(String price);

        void onPriceOneTime(String price);

        void onPriceYearTrial(String price);

        void onHistory();
    }

    public static IAPUtils getInstance() {
        if (iapUtils == null) {
            iapUtils = new IAPUtils();
        }
        return iapUtils;
    }

    public void initPurchase(Activity activity, onResult result) {
        mOnResult = result;
        Context context = activity.getApplicationContext();
        billingClient = BillingClient.newBuilder(context).setListener((billingResult, purchases) -> {
            // Success needs both an OK code and a known plan among the purchases; an OK result
            // holding only other products, or a null list, still goes to onFail with the debug
            // message.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && record(context, purchases)) {
                if (mOnResult != null) mOnResult.onSuccess();
            } else if (mOnResult != null) {
                mOnResult.onFail(billingResult.getDebugMessage());
            }
        }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The null check covers onDestroyIAP having run before setup finished.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || billingClient == null) {
                    return;
                }
                // Subscriptions and one-time products are queried separately, so onHistory can
                // fire twice, once for each type that holds a known plan.
                for (String type : new String[]{BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP}) {
                    billingClient.queryPurchasesAsync(type, (queryResult, purchases) -> {
                        if (queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && record(context, purchases) && mOnResult != null) {
                            mOnResult.onHistory();
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Records no-ads when one of the app's plans is among the purchases; true if so. */
    private boolean record(Context context, List<Purchase> purchases) {
        if (purchases == null) return false;
        // The id list is rebuilt on each call; the search stops at the first match, so later
        // purchases in the list are not examined.
        List<String> plans = Arrays.asList(PurchaseUtils.getIdTrialYear(), PurchaseUtils.getIdMonth(), PurchaseUtils.getIdOneTime());
        for (Purchase purchase : purchases) {
            for (String product : purchase.getProducts()) {
                if (plans.contains(product)) {
                    PurchaseUtils.setNoAds(context);
                    return true;
                }
            }
        }
        return false;
    }

    public void callSub(Activity activity, String productId) {
        // Subscriptions and one-time purchases take the same path.
        launch(activity, productId);
    }

    public void callPurchase(Activity activity, String productId) {
        launch(activity, productId);
    }

    private void launch(Activity activity, String productId) {
        // Before initPurchase or after onDestroyIAP there is no client; the failure goes to the
        // listener, if any, and nothing is launched.
        if (billingClient == null) {
            if (mOnResult != null) mOnResult.onFail("Billing not initialised");
            return;
        }
        billingClient.launchBillingFlow(activity, productId);
    }

    public void onDestroyIAP() {
        if (billingClient != null) {
            billingClient.endConnection();
            // Nulling the field makes later launches report failure and a pending setup callback
            // return early.
            billingClient = null;
        }
        mOnResult = null;
    }
}
