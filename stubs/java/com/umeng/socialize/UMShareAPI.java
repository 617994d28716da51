/*
 * Stand-in for the unserved UMeng share SDK (com.umeng.socialize: share-core, -wx and -qq are not
 * served, and it shares through the WeChat/QQ apps, which do not exist here).
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The share SDK's entry point; the app forwards its activity results to it.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * The real SDK reads the result of the share app it started here. This stand-in never starts
     * one, so there is no result of its own to read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
