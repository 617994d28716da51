/*
 * Handles ShareSDK's outcome callbacks for a WeChat Moments share started by ShareDialog. Each
 * outcome reports App_Share_Click with a yes or no success flag, the Moments platform tag and,
 * when set, the bean's Prev value. It also shows a long toast on the activity that AppManager
 * reports as current.
 */
package com.quanonor.app.util;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.hb.hblib.AppManager;
import com.hb.hblib.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

class WeChatMomentsShareListener implements PlatformActionListener {
    final ShareDialog shareDialog;

    WeChatMomentsShareListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // On success and cancel, the toast is shown before the event is reported, the reverse of
        // the QQ listener.
        ToastUtil.showToastLong(AppManager.getInstance().currentActivity(), "分享成功");
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","是");
        maps.put("Platform","微信朋友圈");
        // Prev is read from the dialog's bean only now, and it is added only when it is not empty.
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
    }
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Map<String,String> maps = new HashMap<>();
        maps.put("isSuccess","否");
        maps.put("Platform","微信朋友圈");
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
        // Appending an empty string turns a null message into the text "null", so contains never
        // throws. A message naming ExistException shows the not-installed toast, and any other
        // error shows a plain failure.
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
        maps.put("Platform","微信朋友圈");
        if(!TextUtils.isEmpty(shareDialog.shareBean.getPrev())){
            maps.put("Prev",shareDialog.shareBean.getPrev());
        }
        MobUtil.mob("App_Share_Click", maps);
    }
}
