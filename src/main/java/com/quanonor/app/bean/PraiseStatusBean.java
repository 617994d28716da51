/*
 * Holds the result of one praise action: a message, a success flag, a position and a praise flag,
 * all set together by the only constructor and changeable later through setters.
 */
package com.quanonor.app.bean;

public class PraiseStatusBean {
    /**
     * The fields have package access, so classes in this package can read or write them without
     * going through the accessors.
     */
    String msg;
    boolean success;
    int pos;
    boolean isPraise;

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public PraiseStatusBean(String msg, boolean success, int pos, boolean isPraise) {
        this.msg = msg;
        this.success = success;
        this.pos = pos;
        this.isPraise = isPraise;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
