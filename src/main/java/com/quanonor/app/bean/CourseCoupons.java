/*
 * Holds one coupon: its name, currency, concession amount, course name and a validity range as two
 * long values, plus a check flag. Getters for courseName, currency and concessions replace empty
 * values with defaults, so none of them returns null.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CourseCoupons implements Serializable {

    private String name;
    private String currency;
    /**
     * Boxed, so id may be null when unset, while the two long dates default to 0.
     */
    private Integer id;
    private String concessions;
    private String courseName;
    private long effectiveBeginDate;
    private long effectiveEndDate;
    private boolean check;

    public String getCourseName() {
        // ASCII commas become full-width ones, so "A,B" reads "A，B"; null or empty gives "".
        return TextUtils.isEmpty(courseName) ? "" : courseName.replaceAll(",", "，");
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        // Same case-sensitive mapping as CourseCheck.getCurrency, defaulting to 新台币.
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

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getConcessions() {
        // Empty concessions read as "0", so CourseCheck's comparator always gets a non-null
        // string, here parsed as 0.0.
        return TextUtils.isEmpty(concessions) ? "0" : concessions;
    }

    public void setConcessions(String concessions) {
        this.concessions = concessions;
    }

    public long getEffectiveBeginDate() {
        return effectiveBeginDate;
    }

    public void setEffectiveBeginDate(long effectiveBeginDate) {
        this.effectiveBeginDate = effectiveBeginDate;
    }

    public long getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(long effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
