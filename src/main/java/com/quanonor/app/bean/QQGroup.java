package com.quanonor.app.bean;

/**
 * A class of a course and its QQ group number.
 */
public class QQGroup {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
