// Stand-in for the in-house module core.ui.android.app.utils, which is not available: dp to pixels with the
// display density.
package core.ui.android.app.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
