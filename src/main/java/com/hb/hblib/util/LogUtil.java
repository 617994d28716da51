package com.hb.hblib.util;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "HBLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
