/*
 * One row of the classmates' homework list: who the classmate is, whether the work is done, and
 * whether it waits for a reply. The row type separates data rows from the closing row.
 */
package com.quanonor.app.bean;

/**
 * 同学作业. type 1 marks the closing row of the list.
 */
public class ClassmatesHomework {
    private String userId;
    private String nickname;
    private String avatar;
    private int completionStatus; //0未完成 1已完成
    /**
     * Defaults to false, so a row built by either constructor reads as not waiting.
     */
    private boolean waitsForReply;
    /**
     * Stays 0 for ordinary rows, because only the int constructor sets it.
     */
    private int type;

    public ClassmatesHomework() {
    }

    /**
     * Builds a marker row. For example, new ClassmatesHomework(1) gives the closing row, with
     * every other field null, 0 or false.
     */
    public ClassmatesHomework(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        this.completionStatus = completionStatus;
    }

    public boolean isWaitsForReply() {
        return waitsForReply;
    }

    public void setWaitsForReply(boolean waitsForReply) {
        this.waitsForReply = waitsForReply;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
