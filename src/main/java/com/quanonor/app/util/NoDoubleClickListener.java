/*
 * Forwards a click to onNoDoubleClick only when more than 1000 ms have passed since the last
 * forwarded click. The timer is kept separately for each listener instance.
 */
package com.quanonor.app.util;

import android.util.Log;
import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        Log.e("TRACE" , "currentTime" + currentTime);
        Log.e("TRACE" , "lastClickTime" + lastClickTime);
        Log.e("TRACE" , "END" + ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME));
        // The comparison is strict, and dropped clicks do not reset the timer. Clicks at t, t+600
        // and t+1200 forward t and t+1200.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME){
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);

}
