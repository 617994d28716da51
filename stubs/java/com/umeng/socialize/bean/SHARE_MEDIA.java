/*
 * Stand-in for the unserved UMeng share SDK (com.umeng.socialize: share-core, -wx and -qq are not
 * served, and it shares through the WeChat/QQ apps, which do not exist here).
 */
package com.umeng.socialize.bean;

/**
 * The share targets the app names.
 */
public enum SHARE_MEDIA {
    DOUBAN,
    WEIXIN,
    QQ,
    WEIXIN_CIRCLE
}
