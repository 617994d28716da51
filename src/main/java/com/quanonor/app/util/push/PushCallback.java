/*
 * Receives push events: onRoger on arrival, onClick when a notification is opened.
 */
package com.quanonor.app.util.push;

import android.content.Context;
import android.os.Bundle;

public interface PushCallback {
    void onRoger(Context context, Bundle bundle);

    void onClick(Context context, Bundle bundle);
}
