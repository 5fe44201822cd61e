// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// the revenue (impression) listener. Never called, as no ad is shown.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
