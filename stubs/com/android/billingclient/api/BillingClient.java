// Stand-in for the Google Play Billing client (the store cannot be reached here):
// only the calls IAPUtils makes, with launchBillingFlow taking the product id directly. The store
// answers unpaid: it connects, owns no purchases, and every purchase or subscription request ends
// with BILLING_UNAVAILABLE. Only a test's own call to setOwnedForTest makes products owned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final List<String> owned = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the products the store reports as owned and as bought (none by default). */
    public static void setOwnedForTest(String... productIds) {
        owned.clear();
        owned.addAll(Arrays.asList(productIds));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    /**
     * productType is ignored: owned ids come back for INAPP and SUBS alike, while the real client
     * returns only purchases of the asked type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String id : owned) purchases.add(new Purchase(Collections.singletonList(id)));
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, String productId) {
        BillingResult result = owned.contains(productId)
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No store here: the request ends unpaid");
        List<Purchase> bought = result.getResponseCode() == BillingResponseCode.OK
                ? Collections.singletonList(new Purchase(Collections.singletonList(productId))) : null;
        main.post(() -> listener.onPurchasesUpdated(result, bought));
        return result;
    }

    /**
     * Empty here; the real client closes its store connection.
     */
    public void endConnection() {
    }
}
