// Stand-in for the AppLovin MAX SDK (not served here; an ad service that cannot be reached):
// the error handed to a listener when a load or show fails.
package com.applovin.mediation;

/**
 * No members here; the real MaxError has getCode and getMessage.
 */
public interface MaxError {
}
