package com.prirerix.calligraphyname.Activity;

import android.content.Context;

/**
 * Turns dp into whole pixels of the screen's density, for the keyboard editors' padding.
 */
public class HindiUtils {

    public static int DpToPx(Context context, int dp) {
        return pxFromDp(context, dp);
    }

    public static int pxFromDp(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 5 px (4.5
        // rounds up).
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
