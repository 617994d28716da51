/*
 * Receives ShareSDK's completion, error and cancel callbacks for a QQ share started by
 * ShareDialog. Each callback reports an App_Share_Click event through MobUtil.mob, tagged with the
 * QQ-friends platform and a yes or no success flag, and then shows a long toast on the current
 * activity.
 */
package com.quanonor.app.util;

import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.hb.hblib.AppManager;
import com.hb.hblib.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

class QqShareListener implements PlatformActionListener {
    /**
     * This is read when the callback arrives, not when the share starts, so the Prev tag reflects
     * the bean at that moment.
     */
    final ShareDialog shareDialog;

    QqShareListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","是");
        maps.put("Platform","QQ好友");
        // Prev is added only when it is not empty, so a null or blank value leaves the key out
        // rather than sending an empty attribute.
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Log.e("DEVLOG","111111111111");
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","否");
        maps.put("Platform","QQ好友");
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
        // The toast goes to whatever activity AppManager reports as current, because the dialog
        // was dismissed before the share started.
        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","否");
        maps.put("Platform","QQ好友");
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "取消分享");
    }
}
