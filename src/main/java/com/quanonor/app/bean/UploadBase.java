package com.quanonor.app.bean;

/**
 * Reply of a file upload (parsed from the upload's JSON text).
 */
public class UploadBase {
    private int code;
    private String msg;
    private UploadImageData data;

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

    public UploadImageData getData() {
        return data;
    }

    public void setData(UploadImageData data) {
        this.data = data;
    }
}
