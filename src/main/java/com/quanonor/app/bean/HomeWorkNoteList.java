/*
 * One message in a homework's notes: the sender's nick name, avatar and user type, an html body,
 * and a time in seconds. itemData holds the AnswerBean rows the client builds from that body.
 */
package com.quanonor.app.bean;

import com.quanonor.app.ui.ask.bean.AnswerBean;

import java.util.List;

/**
 * One message of a homework's notes. itemData holds the rows made from content on the client.
 */
public class HomeWorkNoteList {
    private String nickname;
    private String avatar;
    private String content; //html
    /**
     * Seconds, not milliseconds. For example, 60 is one minute, and it becomes 60000 for
     * java.util.Date.
     */
    private long createTime; //unix seconds
    private int userType; //2老师
    /**
     * Null until the client fills it from content; it is not set from the data.
     */
    private List<AnswerBean> itemData;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<AnswerBean> getItemData() {
        return itemData;
    }

    public void setItemData(List<AnswerBean> itemData) {
        this.itemData = itemData;
    }
}
