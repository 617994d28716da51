/*
 * Stand-in for UMeng analytics (com.umeng.umsdk:common 9.5.6): its classes are built for Android
 * only and carry no stack maps, so a JVM refuses to load them (VerifyError on the first event);
 * this class comes before the jar's on the class path. The app's events go nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * The analytics entry point; the app reports its events through it.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
