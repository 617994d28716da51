/*
 * Pairs an order number, kept as a String, with an int pay stage; neither is checked when set.
 */
package com.quanonor.app.bean;

public class EnrollmentOrder {
    private String orderNumber;
    private int payStage; //付款阶段

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getPayStage() {
        return payStage;
    }

    public void setPayStage(int payStage) {
        this.payStage = payStage;
    }
}
