/*
 * Stores and reads the user's session and one-time app flags through NBSharedPreferencesUtil, all
 * under the "user_login" group except per-URL video positions, which live under "videoTime". Login
 * data is kept as one JSON string: saveLoginInfo writes it and stamps "token_time", and
 * getLoginInfo parses it back. resetLoginInfo, logout and isLogin are built on those two. The
 * class is an eagerly created singleton with no state of its own, so every call goes straight to
 * storage.
 */
package com.hb.hblib.net.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hb.hblib.util.JsonCheckUtil;
import com.hb.hblib.util.cache.NBSharedPreferencesUtil;

public class LoginBiz {

    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final LoginBiz ourInstance = new LoginBiz();

    public static LoginBiz getInstance() {
        return ourInstance;
    }

    private LoginBiz() {
    }

    public String getFirstStart() {
        // The saved value is the key name itself, so any non-empty result means the flag was set,
        // and "" means it never was.
        String res = NBSharedPreferencesUtil.getString("user_login", "firstStart");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public void saveFirstStart() {
        NBSharedPreferencesUtil.putString("user_login", "firstStart", "firstStart");
    }

    public boolean getWifi() {
        return NBSharedPreferencesUtil.getBoolean("user_login", "wifi", false);
    }

    public void saveWifi(boolean wifi) {
        NBSharedPreferencesUtil.putBoolean("user_login", "wifi", wifi);
    }

    /**
     * Each guideN pair follows the firstStart pattern: saveGuideN stores the string "guideN", and
     * getGuideN returns it, or "" if it was never saved.
     */
    public String getGuide1() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide1");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide2() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide2");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide3() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide3");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide4() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide4");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide5() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide5");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide6() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide6");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide7() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide7");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public String getGuide8() {
        String res = NBSharedPreferencesUtil.getString("user_login", "guide8");
        return TextUtils.isEmpty(res) ? "" : res;
    }

    public void saveGuide1() {
        NBSharedPreferencesUtil.putString("user_login", "guide1", "guide1");
    }

    public void saveGuide2() {
        NBSharedPreferencesUtil.putString("user_login", "guide2", "guide2");
    }

    public void saveGuide3() {
        NBSharedPreferencesUtil.putString("user_login", "guide3", "guide3");
    }

    public void saveGuide4() {
        NBSharedPreferencesUtil.putString("user_login", "guide4", "guide4");
    }

    public void saveGuide5() {
        NBSharedPreferencesUtil.putString("user_login", "guide5", "guide5");
    }

    public void saveGuide6() {
        NBSharedPreferencesUtil.putString("user_login", "guide6", "guide6");
    }

    public void saveGuide7() {
        NBSharedPreferencesUtil.putString("user_login", "guide7", "guide7");
    }

    public void saveGuide8() {
        NBSharedPreferencesUtil.putString("user_login", "guide8", "guide8");
    }

    public void saveState(int state) {
        NBSharedPreferencesUtil.putInt("user_login", "state", state);
    }

    public int getState() {
        // Defaults to 1 when no state has been saved.
        return NBSharedPreferencesUtil.getInt("user_login", "state", 1);
    }

    public long getFirstTimer() {
        // Milliseconds since the epoch at the last saveLoginInfo call with a non-null bean, or 0
        // if none was ever saved.
        return NBSharedPreferencesUtil.getLong("user_login", "token_time", 0L);
    }

    public void saveFirstTimer(long fistTime) {
        NBSharedPreferencesUtil.putLong("user_login", "token_time", fistTime);
    }

    public void saveLoginInfo(LoginBean loginInfo) {
        // A null bean is ignored and leaves both the stored JSON and the timestamp untouched.
        if (loginInfo != null) {
            NBSharedPreferencesUtil.putString("user_login", "loginInfo", JSON.toJSON(loginInfo).toString());
            // Refreshed on every save, including the re-save done by resetLoginInfo.
            saveFirstTimer(System.currentTimeMillis());
        }
    }


    public void resetLoginInfo() {
        // Tokens and user info are blanked rather than the entry being removed, so the bean's
        // other fields survive and are re-saved with a new timestamp.
        LoginBean loginInfo = getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setAccess_token("");
            loginInfo.setRefresh_token("");
            loginInfo.setUser_info(null);
            saveLoginInfo(loginInfo);
        }
    }

    public LoginBean getLoginInfo() {
        String loginInfoStr = NBSharedPreferencesUtil.getString("user_login", "loginInfo");
        // Missing text, or text that fails JsonCheckUtil, yields an empty LoginBean instead of
        // being parsed.
        if (TextUtils.isEmpty(loginInfoStr) || !JsonCheckUtil.check(loginInfoStr)) {
            return new LoginBean();
        }
        return JSON.parseObject(loginInfoStr, LoginBean.class);
    }

    public long getUserId() {
        return getLoginInfo().getUserId();
    }

    public boolean isLogin() {
        LoginBean loginInfo = getLoginInfo();
        // Logged in means only that the stored access token is non-empty; no expiry is checked
        // here.
        return !android.text.TextUtils.isEmpty(loginInfo.getAccess_token());
    }

    public void logout() {
        resetLoginInfo();
    }

    /**
     * The value is keyed by the URL itself in the "videoTime" group and defaults to 0; it is read
     * twice, once for the log line and once for the return.
     */
    public long getVideoTime(String url) {
        Log.e("LoginBiz", "get time:" + url + "==" + NBSharedPreferencesUtil.getLong("videoTime", url, 0L));
        return NBSharedPreferencesUtil.getLong("videoTime", url, 0L);
    }

    public void saveVideoTime(String url, long time) {
        Log.e("LoginBiz", "save time:" + url + "==" + time);
        NBSharedPreferencesUtil.putLong("videoTime", url, time);
    }

    /**
     * Reads and writes the same "videoTime" entry as getVideoTime and saveVideoTime, so the two
     * pairs overwrite each other for a given URL.
     */
    public long getVideoTimeTag(String url) {
        Log.e("LoginBiz", "getVideoTimeTag time:" + url + "==" + NBSharedPreferencesUtil.getLong("videoTime", url, 0L));
        return NBSharedPreferencesUtil.getLong("videoTime", url, 0L);
    }

    public void saveVideoTimeTag(String url, long time) {
        Log.e("LoginBiz", "saveVideoTimeTag time:" + url + "==" + time);
        NBSharedPreferencesUtil.putLong("videoTime", url, time);
    }
}
