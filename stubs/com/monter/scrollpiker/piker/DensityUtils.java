// Stand-in for the in-house module com.monter.scrollpiker, which is not available: dp to pixels
// with the display density.
package com.monter.scrollpiker.piker;

import android.content.res.Resources;

public class DensityUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
