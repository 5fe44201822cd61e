// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// the ad formats the module asks for.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
