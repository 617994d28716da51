/*
 * Carries one reply row of a comment thread as a mutable record, with no checks on its ids or
 * text. Three ids place it in the thread: its own, the top comment's and the one it answers.
 * Comparing replyId with mainCommonId tells a direct reply from a reply to another reply.
 */
package com.quanonor.app.bean;

/**
 * 回复 of a comment. mainCommonId is the comment it belongs to, replyId the comment or reply it
 * answers (equal to mainCommonId when it answers the comment itself).
 */
public class ReplyBean {
    /**
     * Id of this reply itself, distinct from the two ids below, which point at other comments.
     */
    private long commonId;
    private long mainCommonId;
    /**
     * Example: a reply answering comment 7 directly has mainCommonId 7 and replyId 7. Answering
     * reply 9 under that comment gives mainCommonId 7 and replyId 9.
     */
    private long replyId;
    private long workId;
    private long sourceId;
    private long userId;
    private String nickName;
    private String replyNickName;
    private String avatar;
    private String content;
    /**
     * Kept as the text that arrived; nothing here parses it into a time.
     */
    private String replyTime;
    /**
     * isLike and likeNumber are separate fields with no link between them. Changing one leaves the
     * other as it was, so both have to be set together.
     */
    private int isLike;
    private int likeNumber;

    public long getCommonId() {
        return commonId;
    }

    public void setCommonId(long commonId) {
        this.commonId = commonId;
    }

    public long getMainCommonId() {
        return mainCommonId;
    }

    public void setMainCommonId(long mainCommonId) {
        this.mainCommonId = mainCommonId;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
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

    public String getReplyNickName() {
        return replyNickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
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

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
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
