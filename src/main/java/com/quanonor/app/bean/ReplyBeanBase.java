package com.quanonor.app.bean;

import java.util.List;

/**
 * A page of replies and the position of the comment row they belong to.
 */
public class ReplyBeanBase {
    private List<ReplyBean> replyBeans;
    private int position;

    public ReplyBeanBase() {
    }

    public ReplyBeanBase(List<ReplyBean> replyBeans, int position) {
        this.replyBeans = replyBeans;
        this.position = position;
    }

    public List<ReplyBean> getReplyBeans() {
        return replyBeans;
    }

    public void setReplyBeans(List<ReplyBean> replyBeans) {
        this.replyBeans = replyBeans;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
