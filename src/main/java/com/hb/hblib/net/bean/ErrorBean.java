/*
 * Holds an error's code and message as strings plus two flags, and decides whether the code means
 * a network or server failure.
 */
package com.hb.hblib.net.bean;

import android.text.TextUtils;

public class ErrorBean extends BaseBean {
    private String errorCode;
    private String errorMsg;
    private boolean isNoNet;
    private boolean isToast;

    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * True for "-1" or HTTP status 404, 500, 502 or 504; "503" or "401" give false, and a null
     * code gives false because equals is called on the literals.
     */
    public boolean isNetError() {
        return (String.valueOf(-1).equals(errorCode))
                || "500".equals(errorCode) || "502".equals(errorCode) || "504".equals(errorCode) || "404".equals(errorCode);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Never returns null: a null or empty message comes back as "".
     */
    public String getErrorMsg() {
        if (TextUtils.isEmpty(errorMsg)) {
            return "";
        }
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isToast() {
        return isToast;
    }

    public void setToast(boolean toast) {
        isToast = toast;
    }

    public boolean isNoNet() {
        return isNoNet;
    }

    public void setNoNet(boolean noNet) {
        isNoNet = noNet;
    }
}
