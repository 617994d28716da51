/*
 * Stand-in for the unserved UMeng share SDK (com.umeng.socialize: share-core, -wx and -qq are not
 * served, and it shares through the WeChat/QQ apps, which do not exist here).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Receives the progress and outcome of a ShareAction.
 */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
