/*
 * Base callback whose hooks are all overridable; by default only errors do anything, showing the
 * message as a short toast through the application instance.
 */
package com.hb.hblib.net;

import com.hb.hblib.SDKApplication;
import com.hb.hblib.util.ToastUtil;

public abstract class RequestCallBack<T> {
    public void onError(String apiException, String message) {
        ToastUtil.showToastShort(SDKApplication.getInstance(), message);
    }

    public void onFail(String msg){

    }

    public void onNext(T data) {

    }

    public void onCompleted() {

    }
}
