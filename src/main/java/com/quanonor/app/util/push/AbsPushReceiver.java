/*
 * Routes each received broadcast through PushUtil.handleReceive and turns the two callbacks into
 * abstract methods. A subclass only supplies what to do when a message arrives and when a
 * notification is opened.
 */
package com.quanonor.app.util.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public abstract class AbsPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("RENJIE","onReceive");

        // A new stateless callback is built for each broadcast, and it only forwards to this
        // receiver.
        PushUtil.handleReceive(intent, new PushCallback() {
            @Override
            public void onRoger(Context c, Bundle bundle) {
                processRogerMessage(c, bundle);
            }

            @Override
            public void onClick(Context c, Bundle bundle) {
                processClickMessage(c, bundle);
            }
        });
    }


    public abstract void processRogerMessage(Context context, Bundle bundle);
    public abstract void processClickMessage(Context context, Bundle bundle);


}
