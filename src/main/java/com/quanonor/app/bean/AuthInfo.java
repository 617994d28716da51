/*
 * Holds the user's real-name verification and CCTalk binding state, with one getter and setter per
 * field and no checks or derived values. The int fields start at 0 and the String fields at null
 * until they are set.
 */
package com.quanonor.app.bean;

/**
 * Real-name and CCTalk binding state of the user.
 */
public class AuthInfo {
    private int stage;
    private int status; //3未通过, see failureReason
    /**
     * Stays null unless set, so check it before showing it to the user.
     */
    private String failureReason;
    private String realName;
    /**
     * The codes are stored as Strings, so compare against "1" and "2" rather than the numbers 1
     * and 2.
     */
    private String idtype; //1身份证 2护照
    /**
     * A String, so letters and leading zeros in a passport or ID number are kept exactly as given.
     */
    private String idnumber;
    private String phoneNumber;
    private String region;
    private String rollNumber;
    private String ccTalkName;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdtype() {
        return idtype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getCcTalkName() {
        return ccTalkName;
    }

    public void setCcTalkName(String ccTalkName) {
        this.ccTalkName = ccTalkName;
    }
}
