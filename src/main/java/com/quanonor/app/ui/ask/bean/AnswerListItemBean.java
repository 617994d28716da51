/*
 * Holds one row of an answer list: author, question title, theme, text, first image, and like and
 * comment counts, each behind a getter and setter. Unlike AnswerDetailBean it does not implement
 * Serializable. It adds commentNumber and has no questionId, pageViewNumber or isFollow, so it
 * cannot be passed whole as a Serializable extra.
 */
package com.quanonor.app.ui.ask.bean;

/**
 * One answer of an answer list.
 */
public class AnswerListItemBean {
    private int id;
    private int userId;
    private String nickName;
    private String avatar;
    private String questionTitle;
    private String theme;
    /**
     * answerContent holds the text as received; nothing here strips or shortens it.
     */
    private String answerContent;
    private String firstImage;
    private String onlineTime;
    /**
     * isLike is a raw int flag, not a boolean; this class leaves the meaning of its values to
     * callers.
     */
    private int isLike;
    /**
     * likeNumber and commentNumber are plain ints with no bounds check, so the setters accept
     * negative values too.
     */
    private int likeNumber;
    private int commentNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }
}
