/*
 * Stand-in for the unserved MobTech ShareSDK (cn.sharesdk: it ships from MobSDK's own repository,
 * and shares through the WeChat/QQ apps, which do not exist here).
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/**
 * QQ friends (QQ好友).
 */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, "QQ");
    }
}
