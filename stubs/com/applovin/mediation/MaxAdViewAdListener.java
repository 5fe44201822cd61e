// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// the banner/MREC view listener.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
