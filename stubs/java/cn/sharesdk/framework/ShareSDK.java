/*
 * Stand-in for the unserved MobTech ShareSDK (cn.sharesdk: it ships from MobSDK's own repository,
 * and shares through the WeChat/QQ apps, which do not exist here). Sharing reports to the
 * listener what ShareSDK reports when the platform's app is not installed.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Hands out the platforms by name.
 */
public class ShareSDK {

    /**
     * Returns the platform named by its NAME constant, or null for a name ShareSDK does not know.
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return null;
    }
}
