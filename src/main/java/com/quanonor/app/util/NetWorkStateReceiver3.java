/*
 * Applies the same wifi-or-flag test as NetWorkStateReceiver, but posts the onVideoWifiPlay3 and
 * onVideoWifiPause3 keys and no UPDATE_NETWORK_CHANGE string. An idle player on wifi gets a play
 * event, and a playing one off wifi gets a toast and a pause event.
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

public class NetWorkStateReceiver3 extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        boolean wifi = LoginBiz.getInstance().getWifi();
        // A true LoginBiz wifi flag takes this branch even when wifi is not connected.
        if (CommonUtil.isWifiConnected(context) || wifi){
            if (!GSYVideoManager.instance().isPlaying()) {
                //非正在播放
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoWifiPlay3, "", false));
            }
        }else {
            //切换到移动环境
            if (GSYVideoManager.instance().isPlaying()) {
                ToastUtil.showToastShort(context, "当前非WIFI环境，请注意流量消耗");
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoWifiPause3, "", false));
            }
        }
    }
}
