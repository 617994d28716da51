package com.quanonor.app.bean;

/**
 * Result of checking whether the user already answered a question.
 */
public class AnswerCheckBean {
    private int answerId; //已有回答的id, 0 when none
    private int status; //1正常 2已封禁

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
