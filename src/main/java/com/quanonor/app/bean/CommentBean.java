/*
 * Describes one comment: its ids, author, text, time, and its like and reply counts. It also
 * carries three fields the client keeps for showing replies under the comment. Every field has a
 * plain getter and setter with no checks.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * 评论. replyBeans, show and currentCommentId are kept on the client for the expanded replies.
 */
public class CommentBean {
    private long commonId;
    private long workId;
    private long sourceId;
    private long userId;
    private String nickName;
    private String avatar;
    private String content;
    private String commentTime;
    /**
     * An int flag rather than a boolean. This class does not interpret its values, and it defaults
     * to 0.
     */
    private int isLike;
    private int likeNumber;
    /**
     * A separate count, not computed from replyBeans, so it can differ from that list's size.
     */
    private int replyNumber;
    /**
     * Null until set. Code that reads it before the replies are loaded must expect null rather
     * than an empty list.
     */
    private List<ReplyBean> replyBeans;
    /**
     * Defaults to false, so replies start hidden on every new instance.
     */
    private boolean show;
    /**
     * Defaults to 0 until the client sets it.
     */
    private long currentCommentId;

    public long getCommonId() {
        return commonId;
    }

    public void setCommonId(long commonId) {
        this.commonId = commonId;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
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

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public List<ReplyBean> getReplyBeans() {
        return replyBeans;
    }

    public void setReplyBeans(List<ReplyBean> replyBeans) {
        this.replyBeans = replyBeans;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getCurrentCommentId() {
        return currentCommentId;
    }

    public void setCurrentCommentId(long currentCommentId) {
        this.currentCommentId = currentCommentId;
    }
}
