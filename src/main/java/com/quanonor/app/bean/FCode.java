/*
 * Holds a code's id, name and course name with the start and end of its validity. It is
 * Serializable for Java object serialization.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * 付款码. The dates are unix seconds.
 */
public class FCode implements Serializable {
    private long id;
    private String name;
    private String courseName;
    /**
     * In seconds, so multiply by 1000 for the milliseconds that java.util.Date and
     * System.currentTimeMillis use. For example, 86400 becomes 86400000, one day.
     */
    private long effectiveBeginDate;
    /**
     * Compared against the start in the same unit. For example, a start of 0 and an end of 86400
     * span one day.
     */
    private long effectiveEndDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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
}
