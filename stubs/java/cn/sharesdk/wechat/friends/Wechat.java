/*
 * Stand-in for the unserved MobTech ShareSDK (cn.sharesdk: it ships from MobSDK's own repository,
 * and shares through the WeChat/QQ apps, which do not exist here).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * WeChat friends (微信好友).
 */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, "Wechat");
    }
}
