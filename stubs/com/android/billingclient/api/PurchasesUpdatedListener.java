// Stand-in for the Google Play Billing client (the store cannot be reached here):
// told the outcome of a purchase or subscription request.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
