package com.hb.hblib.util;

import android.content.Context;
import android.widget.Toast;

import com.hb.hblib.SDKApplication;

/**
 * Shows one toast at a time: a new toast cancels the one still on screen. The application context
 * is used, so a toast outlives the screen that showed it; a null context falls back to the
 * application.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToastShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        Context appContext = context == null ? SDKApplication.getInstance() : context.getApplicationContext();
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext, msg, duration);
        toast.show();
    }
}
