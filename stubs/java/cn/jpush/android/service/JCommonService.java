/*
 * Stand-in for the unserved JPush Android SDK (cn.jpush: cn.jiguang.sdk:jpush/jcore are not served,
 * and it needs the native JCore library and the JPush servers).
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the app extends (PushService) so JPush can keep its connection alive. There is no
 * connection here, so it offers no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
