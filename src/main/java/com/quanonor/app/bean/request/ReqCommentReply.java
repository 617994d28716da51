/*
 * Carries a reply under an answer's comments: the answer id, the reply text, mainCommonId, replyId
 * and replyUserId, each with a plain getter and setter.
 */
package com.quanonor.app.bean.request;

/**
 * 回答评论的回复
 */
public class ReqCommentReply {
    /**
     * The ids are primitive ints, so an id that is never set reads as 0 rather than null; only
     * content can be null.
     */
    private int answerId;
    private String content;
    private int mainCommonId;
    private int replyId;
    private int replyUserId;

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMainCommonId() {
        return mainCommonId;
    }

    public void setMainCommonId(int mainCommonId) {
        this.mainCommonId = mainCommonId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }
}
