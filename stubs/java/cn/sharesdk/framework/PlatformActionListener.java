/*
 * Stand-in for the unserved MobTech ShareSDK (cn.sharesdk: it ships from MobSDK's own repository,
 * and shares through the WeChat/QQ apps, which do not exist here).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Receives the outcome of a platform action such as share().
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
