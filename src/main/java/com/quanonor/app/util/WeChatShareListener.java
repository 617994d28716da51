/*
 * Handles ShareSDK's outcome callbacks for a share to a WeChat friend chat started by ShareDialog.
 * Each outcome shows a long toast on the activity that AppManager reports as current. It also
 * reports App_Share_Click with a yes or no success flag, the WeChat-friends platform tag and, when
 * set, the bean's Prev value.
 */
package com.quanonor.app.util;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.hb.hblib.AppManager;
import com.hb.hblib.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

class WeChatShareListener implements PlatformActionListener {
    final ShareDialog shareDialog;

    WeChatShareListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The toast comes before the event is reported here, unlike the QQ listener, which reports
        // first.
        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "分享成功");
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","是");
        maps.put("Platform","微信好友");
        // Only a non-empty Prev is added, so a null or blank value leaves the key out of the map.
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
    }
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","否");
        maps.put("Platform","微信好友");
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
        // Adding an empty string turns a null message into "null", so contains cannot throw. A
        // message mentioning ExistException is shown as WeChat not being installed, and every
        // other error is shown as a failed share.
        if((throwable.getMessage()+"").contains("ExistException")){
            ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "尚未安装微信");
        }else{
            ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "分享失败");
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "取消分享");
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","否");
        maps.put("Platform","微信好友");
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
    }
}
