/*
 * Holds one WeChat id as a serializable value, so it can travel in an Intent or Bundle.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

public class TeacherWechat implements Serializable {
    private String wechatId;

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
