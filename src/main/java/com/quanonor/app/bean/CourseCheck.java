/*
 * Describes one course in a selection list, with its price, enrolment figures and the FCode and
 * CourseCoupons lists that may apply to it. getCurrency turns the stored code into a display
 * label, and getCoupons sorts the stored coupon list in place with the nested comparator on every
 * read, largest concession first. The list getters never return null; they give an empty list that
 * is not kept.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CourseCheck implements Serializable {

    private boolean check;
    private boolean availableCoupon;
    private int position;
    private String code;
    private String currency;
    private String name;
    private String seriesName;
    private String orderNumber;
    private String price;
    private String startTime;
    private String id;
    private String smallPicture;
    private int remainingEnrolmentNumber;
    private List<FCode> fcodes;
    private List<CourseCoupons> coupons;
    private int enrollStatus;
    //true:不可用优惠券
    private boolean couponsBan = false;

    /**
     * The match is case-sensitive: only "CNY", "RMB" and "cny" map to 人民币, while null, empty,
     * "Rmb" or any other code such as "USD" give 新台币.
     */
    public String getCurrency() {
        if (TextUtils.isEmpty(currency))
            return "新台币";
        switch (currency) {
            case "CNY":
            case "RMB":
            case "cny":
                return "人民币";
            default:
                return "新台币";
        }
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * Stores the raw code while getCurrency returns a label, so copying through getter and setter
     * turns "CNY" into 人民币, which then reads back as 新台币.
     */
    public void setCurrency(String currency) {
        this.currency = currency;


    }

    /**
     * Puts the largest concessions first by comparing the numeric value from getConcessions, which
     * is "0" when empty, so no null reaches compareTo. Text that is not a number follows, ordered as text.
     * CourseInfo sorts its coupons with it too.
     */
    static class CouponsComparator implements Comparator<CourseCoupons> {
        @Override
        public int compare(CourseCoupons t1, CourseCoupons t2) {
            // Non-numeric concessions become null here, and that decides which branch below runs.
            Double d1 = toNumber(t1.getConcessions());
            Double d2 = toNumber(t2.getConcessions());
            // Both numeric: the arguments are swapped to sort descending, so "100" comes before
            // "50".
            if (d1 != null && d2 != null)
                return Double.compare(d2, d1);
            // Exactly one numeric: that one goes first, so "20" precedes "abc".
            if (d1 != null || d2 != null)
                return d1 != null ? -1 : 1;
            // Neither numeric: reverse text order, so "b" precedes "a".
            return t2.getConcessions().compareTo(t1.getConcessions());
        }

        /**
         * Only NumberFormatException is caught; a null argument would throw NullPointerException,
         * but getConcessions never passes null.
         */
        private Double toNumber(String text) {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    public boolean isCouponsBan() {
        return couponsBan;
    }

    public void setCouponsBan(boolean couponsBan) {
        this.couponsBan = couponsBan;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isAvailableCoupon() {
        return availableCoupon;
    }

    public void setAvailableCoupon(boolean availableCoupon) {
        this.availableCoupon = availableCoupon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sorts the stored list itself on every call, so anyone holding that list sees its order
     * change too; a null list yields a new empty one that is not kept, so additions to it are
     * lost.
     */
    public List<CourseCoupons> getCoupons() {
        if (coupons == null)
            return new ArrayList<>();
        Collections.sort(coupons, new CouponsComparator());
        return coupons;
    }

    public void setCoupons(List<CourseCoupons> coupons) {
        this.coupons = coupons;
    }

    /**
     * Same null fallback: the empty list returned is not stored.
     */
    public List<FCode> getFcodes() {
        return fcodes == null ? new ArrayList<>() : fcodes;
    }

    public void setFcodes(List<FCode> fcodes) {
        this.fcodes = fcodes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRemainingEnrolmentNumber() {
        return remainingEnrolmentNumber;
    }

    public void setRemainingEnrolmentNumber(int remainingEnrolmentNumber) {
        this.remainingEnrolmentNumber = remainingEnrolmentNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
