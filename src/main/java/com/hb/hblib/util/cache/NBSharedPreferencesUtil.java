package com.hb.hblib.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.hb.hblib.SDKApplication;

/**
 * Values in named preference files of the application, e.g. "user_login". Every write is applied
 * at once in memory and saved to disk in the background.
 */
public class NBSharedPreferencesUtil {

    private static SharedPreferences getPreferences(String fileName) {
        return SDKApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void putString(String fileName, String key, String value) {
        getPreferences(fileName).edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never written.
     */
    public static String getString(String fileName, String key) {
        return getPreferences(fileName).getString(key, null);
    }

    public static void putLong(String fileName, String key, long value) {
        getPreferences(fileName).edit().putLong(key, value).apply();
    }

    public static long getLong(String fileName, String key, long defValue) {
        return getPreferences(fileName).getLong(key, defValue);
    }

    public static void putInt(String fileName, String key, int value) {
        getPreferences(fileName).edit().putInt(key, value).apply();
    }

    public static int getInt(String fileName, String key, int defValue) {
        return getPreferences(fileName).getInt(key, defValue);
    }

    public static void putBoolean(String fileName, String key, boolean value) {
        getPreferences(fileName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String fileName, String key, boolean defValue) {
        return getPreferences(fileName).getBoolean(key, defValue);
    }
}
