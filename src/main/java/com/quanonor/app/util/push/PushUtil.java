/*
 * Static entry point for push handling, where each method forwards to JPushModel or to the SDK.
 * init must run first, because JPushModel keeps the context it receives. setAlias and
 * setAliasAndTags call onResume and resumePush after sending the request, so binding an alias also
 * resumes push after stopPush.
 */
package com.quanonor.app.util.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public class PushUtil {
    public static final String PUSH_BIND_ALIAS = "push_bind_alias";
    public static final String PUSH_BIND_TAGS = "push_bind_tags";
    /**
     * Key under which PushReceiver reads the payload JSON from a push bundle.
     */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean isDebug) {
        JPushModel.setDebugMode(isDebug);
    }

    public static void init(Application context) {
        JPushModel.init(context);
    }

    public static String getRegistrationID(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public static void onResume() {
        JPushModel.onResume();
    }

    public static void onPause() {
        JPushModel.onPause();
    }

    public static void stopPush() {
        JPushModel.stopPush();
    }

    public static void setAliasAndTags(Bundle bundle) {
        JPushModel.setAliasAndTags(bundle);
        onResume();
        resumePush();
    }

    public static void setAlias(String alias) {
        Log.e("RENJIE", "alias:" + alias);
        JPushModel.setAlias(alias);
        onResume();
        resumePush();
    }

    public static void handleReceive(Intent intent, PushCallback callback) {
        JPushModel.handleReceive(intent, callback);
    }

    public static void resumePush() {
        JPushModel.resumePush();
    }
}
