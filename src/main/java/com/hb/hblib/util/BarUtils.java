package com.hb.hblib.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * System bar sizes.
 */
public class BarUtils {

    /**
     * The status bar height in pixels, 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
