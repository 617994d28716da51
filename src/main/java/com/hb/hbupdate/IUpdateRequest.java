/*
 * Hooks supplied by the app for version checks, toasts and the current activity.
 */
package com.hb.hbupdate;

import android.app.Activity;

import java.io.Serializable;

public interface IUpdateRequest extends Serializable {

    void checkUpdate(UpdateTarget callback);

    void showToast(String message);

    Activity getCurrentActivity();
}
