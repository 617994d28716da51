/*
 * Wraps the JPush SDK behind static methods that share one Application context, stored by init.
 * init must run first, because every SDK call and every callback from handleReceive passes that
 * context, which stays null until then. setAlias packs an alias into a Bundle and reuses
 * setAliasAndTags, which builds a TagAliasBean and hands it to TagAliasOperatorHelper with a fresh
 * sequence number. handleReceive sorts SDK broadcasts by action and forwards message, notification
 * and open events to a PushCallback.
 */
package com.quanonor.app.util.push;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.quanonor.app.util.BadgeUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class JPushModel {
    private static Application context;
    /**
     * Incremented before each use, so the first tag or alias request goes out with 1002 and the
     * next with 1003.
     */
    private static int sequence = 1001;

    public static void setDebugMode(boolean isDebug) {
        JPushInterface.setDebugMode(isDebug);
    }

    public static void init(Application context) {
        JPushModel.context = context;
        JPushInterface.init(context);

    }

    public static void onResume() {
        JPushInterface.onResume(context);
    }

    public static void onPause() {
        JPushInterface.onPause(context);
    }

    public static void stopPush() {
        JPushInterface.stopPush(context);
    }

    public static void resumePush() {
        JPushInterface.resumePush(context);
    }

    public static void setAlias(String alias) {
        Bundle bundle = new Bundle();
        bundle.putString(PushUtil.PUSH_BIND_ALIAS, alias);
        setAliasAndTags(bundle);
    }


    /**
     * A null bundle is ignored. An empty alias, or a missing or empty tag list, is left unset on
     * the bean. isAliasAction is true only when an alias was present, so a bundle holding only
     * tags sends false.
     */
    public static void setAliasAndTags(Bundle bundle) {
        if (bundle != null) {
            String alias = bundle.getString(PushUtil.PUSH_BIND_ALIAS);
            ArrayList<String> tags = bundle.getStringArrayList(PushUtil.PUSH_BIND_TAGS);
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            boolean hasAlias = false;
            if (!TextUtils.isEmpty(alias)) {
                hasAlias = true;
                tagAliasBean.alias = alias;
            }
            if (tags != null && !tags.isEmpty()) {
                // Copying into a HashSet drops duplicate tags.
                tagAliasBean.tags = new HashSet<>(tags);
            }
            tagAliasBean.action = 2;
            tagAliasBean.isAliasAction = hasAlias;
            sequence++;
            TagAliasOperatorHelper.getInstance().handleAction(context, sequence, tagAliasBean);
        }
    }

    /**
     * Compares the action with each SDK constant in turn, and unknown actions pass through with no
     * effect. A custom message and a received notification both call onRoger, while only an opened
     * notification calls onClick.
     */
    public static void handleReceive(Intent intent, PushCallback callback) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e("RENJIE",  ":注册成功:" );
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if (callback != null) {
                callback.onRoger(context,bundle);
            }
            // Badge failures are caught and printed so they cannot break receipt handling. The
            // callback has already run by this point.
            try {
                BadgeUtils.setCount(1, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("RENJIE",  ":自定义消息:" );
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (callback != null) {
                callback.onRoger(context,bundle);
            }
            Log.e("RENJIE",  ":接收到推送下来的通知:" );

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            if (callback != null) {
                callback.onClick(context,bundle);
            }
            Log.e("RENJIE",  ":用户点击打开了通知:" );
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.e("RENJIE",  ":11111111111111111:" );
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            Log.e("RENJIE",  ":22222222222222222:" );
        }
    }

}
