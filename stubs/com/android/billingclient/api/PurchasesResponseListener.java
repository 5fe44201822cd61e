// Stand-in for the Google Play Billing client (the store cannot be reached here):
// told the purchases the store reports as owned.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
