package com.hb.hblib.net.bean;

/**
 * The envelope of every server reply: {"code": 0, "msg": "...", "data": ...}. Code 0 means
 * success and data holds the result; any other code is an error code (for example 10004 or 36),
 * handed to the callers as a string together with msg.
 */
public class BaseResponse<T> extends BaseBean {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
