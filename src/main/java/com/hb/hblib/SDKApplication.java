/*
 * Publishes the Application through the static instance in onCreate, then initialises RxHttpUtils;
 * getInstance returns null before that.
 */
package com.hb.hblib;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.hb.hblib.net.RxHttpUtils;

public class SDKApplication extends MultiDexApplication {

    public static Application instance;

    public static boolean isUpdateShow = false;
    public static String resetAreaCode = "";
    public static String resetMobile = "";
    public static String resetPwdToken = "";
    /**
     * False by default, so initNavigationBarSpaceHeight uses zero as the bar height until
     * something sets it to true.
     */
    public static boolean navigationBarVisible;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxHttpUtils.init(this);
    }

    public static Application getInstance() {
        return instance;
    }
}
