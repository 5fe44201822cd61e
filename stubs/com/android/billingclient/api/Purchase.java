// Stand-in for the Google Play Billing client (the store cannot be reached here):
// a purchase the store reports.
package com.android.billingclient.api;

import java.util.List;

/**
 * Holds only product ids; the real Purchase also carries purchase state, token and
 * acknowledgement.
 */
public class Purchase {
    private final List<String> products;

    Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
