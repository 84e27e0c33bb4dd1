package com.alvatra.fancytext.util;

import android.content.Context;

public class DimensionHelper {
    /** Converts density-independent pixels to the screen's pixels, rounded. */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
