/*
 * Plain holder for three strings, ccTalkName, rollNumber and url, read and written through getters
 * and setters with no checks, defaults or Serializable support.
 */
package com.quanonor.app.bean;

public class CCTalkURl {

    private String ccTalkName;

    private String rollNumber;

    private String url;

    public String getCcTalkName() {
        return ccTalkName;
    }

    public void setCcTalkName(String ccTalkName) {
        this.ccTalkName = ccTalkName;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
