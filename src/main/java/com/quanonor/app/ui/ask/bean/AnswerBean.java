/*
 * A mutable holder whose int type tag decides which of its other fields are meaningful. Each
 * constructor fills the tag together with one group of fields: the detail bean, an image URL with
 * text, the end flag, or a comment with a reply. The remaining fields are filled afterwards
 * through setters.
 */
package com.quanonor.app.ui.ask.bean;

import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.ReplyBean;

public class AnswerBean {
    /**
     * The tag values are distinct and run from 19 to 26, so none of them equals 0, the default of
     * an unset int.
     */
    public static final int HEAD = 19, HEAD_FOLLOW = 20, IMAGE = 21, TEXT = 22,
            COMMENT = 23, EMPTY = 24, SPACE = 25, ANSWER_FOOTER = 26;
    /**
     * Public and false by default; apart from direct writes, only the (int, boolean) constructor
     * sets it.
     */
    public boolean isShowEnd = false;
    int type;
    AnswerDetailBean answerDetailBean;
    String imgUrl;
    String text;
    CommentBean commentBean;
    ReplyBean replyBean;
    /**
     * isLike and status are primitives, so they read 0 until set.
     */
    int isLike;
    int status;
    String oriUrl;
    /**
     * Boxed Long, so it stays null until setFileSize is called, unlike the int fields.
     */
    Long fileSize;
    String textUrl;

    public AnswerBean(int type) {
        this.type = type;
    }

    public AnswerBean(int type, AnswerDetailBean answerDetailBean) {
        this.type = type;
        this.answerDetailBean = answerDetailBean;
    }

    public AnswerBean(int type, String imgUrl, String text) {
        this.type = type;
        this.imgUrl = imgUrl;
        this.text = text;
    }

    public AnswerBean(int type, boolean isShowEnd) {
        this.type = type;
        this.isShowEnd = isShowEnd;
    }

    /**
     * This constructor leaves type at 0, which matches none of the constants above, so a tag has
     * to be added with setType if one is needed.
     */
    public AnswerBean(CommentBean commentBean, ReplyBean replyBean) {
        this.commentBean = commentBean;
        this.replyBean = replyBean;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getOriUrl() {
        return oriUrl;
    }

    public void setOriUrl(String oriUrl) {
        this.oriUrl = oriUrl;
    }

    public AnswerDetailBean getAnswerDetailBean() {
        return answerDetailBean;
    }

    public void setAnswerDetailBean(AnswerDetailBean answerDetailBean) {
        this.answerDetailBean = answerDetailBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public ReplyBean getReplyBean() {
        return replyBean;
    }

    public void setReplyBean(ReplyBean replyBean) {
        this.replyBean = replyBean;
    }
}
