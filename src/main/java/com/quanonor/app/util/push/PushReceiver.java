/*
 * Turns push payloads into app events and navigation. Arrivals go through processIntent, which
 * posts an EventBus event chosen by the payload's type. Openings go through processIntentClick,
 * whose returned MainActivity Intent is started in a new task, while several branches also post a
 * navigation event 800 ms later. Both paths first need a logged-in user, a non-empty extras string
 * that passes JsonCheckUtil, and a type key; without these they do nothing. showNormalNotification
 * builds and posts a local notification on a fixed channel, creating that channel on Android 8.0
 * and later.
 */
package com.quanonor.app.util.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonor.app.HBApplication;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.ui.main.MainActivity;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.JsonCheckUtil;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends AbsPushReceiver {
    /**
     * Used both by the builder and by the channel created in showNormalNotification. The two must
     * share this id for the notification to attach to that channel on Android 8.0 and later.
     */
    private final static String channelId = "ALIGHT_APP_CHANNEL_001";

    @Override
    public void processRogerMessage(Context context, Bundle bundle) {
        // processIntent builds an Intent from the context, so it only runs when one is supplied.
        if (context != null) {
            processIntent(context, bundle, true);
        }
    }

    @Override
    public void processClickMessage(Context context, Bundle bundle) {
        if (context != null) {
            Intent intent = processIntentClick(context, bundle, false);
            if (intent != null) {
                // NEW_TASK is required because a receiver's context is not an Activity, and
                // starting an activity from a non-Activity context without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    private Intent processIntent(Context context, Bundle bundle, boolean checkLogin) {
        // Pushes are dropped while the user is logged out, before the payload is read.
        if (!LoginBiz.getInstance().isLogin()) {
            return null;
        }
        String jsonObject = bundle.getString(PushUtil.EXTRA_EXTRA);
        String pushJgNotificationTitle = bundle.getString("cn.jpush.android.TITLE");
        String pushJgNotificationContent = bundle.getString("cn.jpush.android.MESSAGE");
        Log.e("RENJIE", "来消息了：" + jsonObject);

        if (TextUtils.isEmpty(jsonObject)) {
            return null;
        }
        // JSON.parseObject runs only on strings JsonCheckUtil accepts. A parsed payload without a
        // type key falls through to return null.
        if (JsonCheckUtil.check(jsonObject)) {
            JSONObject jsonObj = JSON.parseObject(jsonObject);
            if (jsonObj.containsKey("type")) {
                String type = jsonObj.getString("type");
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A null type becomes an empty string so the switch cannot throw. Types other than
                // 1, 7, 2 and 6 post nothing but still return the Intent; for example, type "6"
                // posts onMessageCourseCome.
                switch (type == null ? "" : type) {
                    case "1":
                    case "7":
                        // Types 1 and 7 both map to onMessageCome.
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onMessageCome, "", true));
                        break;
                    case "2":
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onFollowPublish, "", true));
                        break;
                    case "6":
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onMessageCourseCome, "", true));
                        break;
                }
                return intent;
            }
        }

        return null;
    }

    private Intent processIntentClick(Context context, Bundle bundle, boolean checkLogin) {
        // Uses the same login, empty and JSON checks as processIntent, so opening a notification
        // while logged out leads nowhere.
        if (!LoginBiz.getInstance().isLogin()) {
            return null;
        }
        String jsonObject = bundle.getString(PushUtil.EXTRA_EXTRA);
        Log.e("RENJIE", "点击了通知：" + jsonObject);
        if (TextUtils.isEmpty(jsonObject)) {
            return null;
        }
        if (JsonCheckUtil.check(jsonObject)) {
            JSONObject jsonObj = JSON.parseObject(jsonObject);
            if (jsonObj.containsKey("type")) {
                // Every accepted type targets MainActivity, unless a branch below returns null
                // instead.
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                String type = jsonObj.getString("type");
                switch (type == null ? "" : type) {
                    case "7":
                        String id = jsonObj.getString("jumpSourceId");
                        // The id is captured for the lambda, and the event is posted 800 ms later
                        // through a Handler on the calling thread's Looper.
                        new Handler().postDelayed(() -> EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPushIntentType8, id, true)), 800);
                        break;

                    case "5":
                        String versionNo = jsonObj.getString("versionNo");
                        // A non-empty versionNo other than V3.9.0 returns null, so nothing opens,
                        // while a missing or empty versionNo is treated as a match. For example,
                        // "V4.0.0" gives null, but a payload with no versionNo goes on to
                        // jumpPage.
                        if (!TextUtils.isEmpty(versionNo) && !versionNo.equals("V3.9.0")) {
                            return null;
                        } else {
                            String jumpPage = jsonObj.getString("jumpPage");
                            // jumpPage 1 brings the current activity forward, 2 only opens
                            // MainActivity, 3 and 4 post fixed events, and 5 reads content fields
                            // and dispatches on jumpContentType.
                            switch (jumpPage == null ? "" : jumpPage) {
                                case "1":
                                    // When a current activity is tracked, a launcher-style Intent
                                    // for its class is started directly and null is returned, so
                                    // MainActivity is not started as well. With none tracked, the
                                    // switch breaks and MainActivity opens.
                                    if (AppManager.getInstance().currentActivity() != null) {
                                        intent.setClass(context, MainActivity.class);
                                        Intent intent1 = new Intent(Intent.ACTION_MAIN);
                                        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                                        intent1.setComponent(new ComponentName(context, AppManager.getInstance().currentActivity().getClass()));
                                        // The MAIN action, LAUNCHER category and these flags match
                                        // a launcher start, so an existing task for the app is
                                        // brought forward.
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent1);
                                        return null;
                                    }
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    new Handler().postDelayed(() -> EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPushIntentType6, "", true)), 800);
                                    break;
                                case "4":
                                    new Handler().postDelayed(() -> EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPushIntentType7, "", true)), 800);
                                    break;
                                case "5":
                                    // All content fields are read up front, and each
                                    // jumpContentType case uses only some of them. Any field
                                    // absent from the payload is null.
                                    String jumpContentType = jsonObj.getString("jumpContentType");
                                    String jumpSourceId = jsonObj.getString("jumpSourceId");
                                    String imageUrl = jsonObj.getString("imageUrl");
                                    String mainTitle = jsonObj.getString("mainTitle");
                                    String theme = jsonObj.getString("theme");
                                    String pageViewNumber = jsonObj.getString("pageViewNumber");
                                    Log.e("RENJIE", "versionNo:" + versionNo);
                                    // A missing or unknown jumpContentType posts nothing but still
                                    // returns the MainActivity Intent.
                                    switch (jumpContentType == null ? "" : jumpContentType) {
                                        case "1":
                                            EventStaticKey messageEvent1 = new EventStaticKey(EventStaticKey.onPushIntentType1, jumpSourceId, true);
                                            // Extra fields are set before scheduling, because the
                                            // delayed lambda posts this same object.
                                            messageEvent1.setPageViewNumber(pageViewNumber);
                                            new Handler().postDelayed(() -> EventBus.getDefault().post(messageEvent1), 800);
                                            break;
                                        case "2":
                                            new Handler().postDelayed(() -> EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPushIntentType2, jumpSourceId, true)), 800);
                                            break;
                                        case "3":
                                            new Handler().postDelayed(() -> EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPushIntentType3, jumpSourceId, true)), 800);
                                            break;
                                        case "4":
                                            EventStaticKey messageEvent2 = new EventStaticKey(EventStaticKey.onPushIntentType4, jumpSourceId, true);
                                            messageEvent2.setMainTitle(mainTitle);
                                            messageEvent2.setTheme(theme);
                                            new Handler().postDelayed(() -> EventBus.getDefault().post(messageEvent2), 800);
                                            break;
                                        case "5":
                                            // The flag is set at once, before the post is
                                            // scheduled, so it is already true when the event
                                            // arrives 800 ms later.
                                            HBApplication.isTAg = true;
                                            EventStaticKey messageEvent3 = new EventStaticKey(EventStaticKey.onPushIntentType5, jumpSourceId, true);
                                            messageEvent3.setImageUrl(imageUrl);
                                            new Handler().postDelayed(() -> EventBus.getDefault().post(messageEvent3), 800);
                                            break;
                                    }
                                    break;
                            }
                            // Leads to the MainActivity Intent for every jumpPage except 1 when a
                            // current activity exists.
                            break;
                        }
                }
                // Reached for every accepted type, including types no case matches.
                return intent;
            }
        }
        return null;
    }

    /**
     * Posts through NotificationManager under notifactionId, so a later call with the same id
     * replaces this notification. Title, text, ticker, icon and tap action come straight from the
     * arguments.
     */
    public void showNormalNotification(Context context, int iconRes, String ticker, String title, String content, PendingIntent pendingIntent, int notifactionId) {
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(iconRes)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setColor(Color.parseColor("#000000"))
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before notify. Creating a channel whose id already exists does
        // not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String chanelName = "厚薄Alight";
            // The builder's PRIORITY_MAX applies only below Android 8.0. From 8.0 on, this
            // channel's IMPORTANCE_DEFAULT decides how the notification is shown.
            NotificationChannel mChannel = new NotificationChannel(channelId, chanelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(notifactionId, notification);
    }
}
