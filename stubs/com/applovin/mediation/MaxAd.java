// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// a loaded ad. None is ever loaded, so nothing implements this.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();
}
