/*
 * Reacts to each broadcast by first posting the string "UPDATE_NETWORK_CHANGE" on the default
 * EventBus. The network then counts as wifi if wifi is connected or the LoginBiz wifi flag is
 * true. On wifi with the player idle it posts onVideoWifiPlay. Otherwise, if video is playing, it
 * shows a data-usage toast and posts onVideoWifiPause.
 */
package com.quanonor.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanonor.app.bean.EventStaticKey;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Posted before any check, so subscribers get it on every broadcast whatever the network
        // or player state.
        EventBus.getDefault().post("UPDATE_NETWORK_CHANGE");
        // When this flag is true the wifi branch runs even on mobile data, so no pause or toast
        // happens.
        boolean wifi = LoginBiz.getInstance().getWifi();
        if (CommonUtil.isWifiConnected(context) || wifi){
            if (!GSYVideoManager.instance().isPlaying()) {
                //非正在播放
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoWifiPlay, "", false));
            }
        }else {
            //切换到移动环境
            if (GSYVideoManager.instance().isPlaying()) {
                ToastUtil.showToastShort(context, "当前非WIFI环境，请注意流量消耗");
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoWifiPause, "", false));
            }
        }
    }
}
