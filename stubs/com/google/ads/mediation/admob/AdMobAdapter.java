// Stand-in for the Google Mobile Ads SDK (AdMob; an ad service that cannot be reached here):
// the adapter class that keys a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
