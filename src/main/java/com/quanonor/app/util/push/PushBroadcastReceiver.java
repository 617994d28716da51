/*
 * Handles two app-defined broadcast actions: a click opens the main screen through
 * MainActivity.openActivity, and a cancel clears a notification through NotificationUtil. Any
 * other action is only logged.
 */
package com.quanonor.app.util.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quanonor.app.ui.main.MainActivity;
import com.hb.hbupdate.NotificationUtil;

public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e("RENJIE","action:"+action);
        if ("com.hb.app.click".equals(action)) {
            MainActivity.openActivity(context);
        } else if ("com.hb.app.cancel".equals(action)) {
            NotificationUtil.cancelNotification(context);
        }
    }
}
