package com.soltalix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen adaptation in pt units: the layouts are drawn for a 1080-pixel-high screen, and
 * 1pt is set to heightPixels/1080 pixels by changing xdpi (TypedValue converts pt with xdpi/72).
 */
public final class AdaptScreenUtils {

    private AdaptScreenUtils() {}

    public static void applyDisplayMetrics(Resources resources, float newXdpi) {
        resources.getDisplayMetrics().xdpi = newXdpi;
        Context app = AppMain.ctx();
        if (app != null) {
            app.getResources().getDisplayMetrics().xdpi = newXdpi;
        }
    }

    public static int pt2Px(float ptValue) {
        Resources resources = AppMain.res();
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, ptValue, resources.getDisplayMetrics()) + 0.5f);
    }
}
