/*
 * Holds one course series entry with its code, name, start time, course and enrollment statuses
 * and two availability flags, exposed through plain getters and setters.
 */
package com.quanonor.app.bean;

public class CourseSeries {
    private String code;
    private String name;
    /**
     * courseStatus and enrollStatus are boxed Integers, so they read as null when absent, and
     * unboxing either into an int then throws NullPointerException; the two boolean flags instead
     * default to false.
     */
    private Integer courseStatus;
    private Integer enrollStatus;
    private String startTime;
    private boolean availableFCode;
    private boolean availableCoupon;

    public boolean isAvailableFCode() {
        return availableFCode;
    }

    public void setAvailableFCode(boolean availableFCode) {
        this.availableFCode = availableFCode;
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

    public Integer getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(Integer courseStatus) {
        this.courseStatus = courseStatus;
    }

    public Integer getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(Integer enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
