/*
 * Same loading flow as NativeInAppMAX, with its own shared instance, but from the MREC ad unit.
 */
package com.module.max_configs.network.max;

import com.module.max_configs.BuildConfig;

/**
 * Native slot placed in the middle of a page (the edge-lighting border page); loads like
 * NativeInAppMAX, from the MREC unit.
 */
public class NativeCenterMAX extends NativeInAppMAX {
    private static NativeCenterMAX nativeCenterMAX;

    public static NativeCenterMAX getInstance() {
        if (nativeCenterMAX == null) {
            nativeCenterMAX = new NativeCenterMAX();
        }
        return nativeCenterMAX;
    }

    @Override
    String adUnitId() {
        return BuildConfig.mrecs;
    }
}
