package com.hb.hblib.util;

import android.provider.Settings;

import com.hb.hblib.SDKApplication;

/**
 * Device information for analytics.
 */
public class DevicesUtil {

    /**
     * The device's ANDROID_ID, read through the application context.
     */
    public static String getDeviceID() {
        return Settings.Secure.getString(SDKApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
