/*
 * Holds the registration fields: mobile number, nickname, area code and password. They are filled
 * either all at once by the four-argument constructor or one by one through setters after the
 * empty constructor, which leaves every field null.
 */
package com.quanonor.app.bean.request;

/**
 * 注册
 */
public class RegisterReqVO {
    private String mobile;
    private String nickName;
    private String areaCode;
    private String password;

    public RegisterReqVO() {
    }

    /**
     * Arguments go in the order mobile, nickname, area code, password; all are strings, so a
     * swapped pair compiles but lands in the wrong fields.
     */
    public RegisterReqVO(String mobile, String nickName, String areaCode, String password) {
        this.mobile = mobile;
        this.nickName = nickName;
        this.areaCode = areaCode;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
