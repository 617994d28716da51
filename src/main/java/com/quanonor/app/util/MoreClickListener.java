package com.quanonor.app.util;

/**
 * Guard against repeated taps, shared by the whole app. Despite its name, isFastClick returns true
 * when the tap may go ahead, i.e. more than MIN_CLICK_DELAY_TIME ms after the last accepted tap,
 * and false for a tap that comes too soon. The first tap always passes.
 */
public class MoreClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
