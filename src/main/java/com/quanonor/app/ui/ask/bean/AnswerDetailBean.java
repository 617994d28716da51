/*
 * Carries one answer's detail along with the question it answers, its author, its content and its
 * counters. It is a plain mutable holder with a getter and setter per field. Implementing
 * Serializable lets the whole object travel as one value in an Intent extra or a Bundle.
 */
package com.quanonor.app.ui.ask.bean;

import java.io.Serializable;

public class AnswerDetailBean implements Serializable {
    /**
     * id identifies the answer itself; questionId identifies the question it belongs to.
     */
    private int id;
    private int questionId;
    private String questionTitle;
    private String theme;
    private int userId;
    private String nickName;
    private String avatar;
    private String answerContent; //html
    private String firstImage;
    /**
     * onlineTime stays a String as received; nothing here parses or formats it.
     */
    private String onlineTime;
    /**
     * Held as a long, unlike the int counters such as likeNumber, so a view count above 2147483647
     * still fits.
     */
    private long pageViewNumber;
    /**
     * isFollow and isLike are raw ints, not booleans; this class gives their values no meaning and
     * only passes them through.
     */
    private int isFollow;
    private int isLike;
    private int likeNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public long getPageViewNumber() {
        return pageViewNumber;
    }

    public void setPageViewNumber(long pageViewNumber) {
        this.pageViewNumber = pageViewNumber;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }
}
