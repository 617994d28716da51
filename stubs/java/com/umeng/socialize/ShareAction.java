/*
 * Stand-in for the unserved UMeng share SDK (com.umeng.socialize: share-core, -wx and -qq are not
 * served, and it shares through the WeChat/QQ apps, which do not exist here).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * One share: the media, the target platform and the callback. The target's app is not installed
 * here, so share() reports, on the main thread after the call returns, onStart and then onError
 * with the SDK's not-installed message ("没有安装应用"); nothing is shared.
 */
public class ShareAction {
    private final Activity activity;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener l = callback;
        final SHARE_MEDIA p = platform;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onError(p, new Throwable("错误码：2008 错误信息：没有安装应用 " + p));
        });
    }
}
