/*
 * Static helpers that each read the display metrics afresh from the given context's resources.
 */
package com.luck.yah.basicyah.utils;

import android.content.Context;

/**
 * dp/px conversion and screen size from the context's display metrics.
 */
public class DisplayMetricsYaHUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 6 dp at
        // density 2.75 is 16.5 + 0.5, which gives 17.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
