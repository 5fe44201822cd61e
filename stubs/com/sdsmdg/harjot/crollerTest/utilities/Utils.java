// Stand-in for com.sdsmdg.harjot.crollerTest.utilities.Utils (the Croller library), which no
// registry serves. Only what this app calls.
package com.sdsmdg.harjot.crollerTest.utilities;

import android.content.Context;

public class Utils {
    /** dp to pixels with the context's display density. */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
