package com.quanonor.app;

import com.quanonor.app.ui.main.home.model.UpdateModel;
import com.quanonor.app.util.GlideImageLoader;
import com.quanonor.app.util.HBLifecycleHandler;
import com.quanonor.app.util.push.PushUtil;
import com.hb.hblib.SDKApplication;
import com.hb.hbupdate.UpdateRequest;
import com.lzy.imagepicker.ImagePicker;

/**
 * The app's Application. SDKApplication sets up the network layer; this class adds what the
 * screens take for granted once they run: the update loader, the image picker's loader, push and
 * the visibility tracking, and it holds the process-wide values the screens share.
 */
public class HBApplication extends SDKApplication {

    /**
     * 当前用户昵称, set whenever a user's info is loaded.
     */
    public static String userName = "";
    /**
     * 分享链接的前缀, from /alight/share/url at start.
     */
    public static String shareUrl = "";
    /**
     * The phone last entered at login, "mobile" for +86, else "areaCode-mobile".
     */
    public static String bindPhone = "";
    /**
     * Name of the screen whose voice may play automatically.
     */
    public static String isVoiceFromName = "";
    /**
     * Voice autoplay is on until the user stops a playing voice.
     */
    public static boolean isVoiceAutoPlay = true;
    /**
     * Set while a CCtalk payment started from the web page is in progress.
     */
    public static boolean isCCTalkPaySource = false;
    /**
     * The server's /alight/config/isLogout flag.
     */
    public static boolean logout = false;
    /**
     * Set when a push opens a tag page.
     */
    public static boolean isTAg = false;

    public static HBApplication getInstance() {
        return (HBApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MainActivity checks for updates through this loader; getLoader throws until it is set.
        UpdateRequest.getInstance().init(new UpdateModel());
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        PushUtil.init(this);
        // Video screens ask HBLifecycleHandler whether the app is in the foreground.
        registerActivityLifecycleCallbacks(new HBLifecycleHandler());
    }
}
