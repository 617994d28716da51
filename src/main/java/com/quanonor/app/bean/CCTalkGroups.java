/*
 * Holds a group's name together with its course and series names. All three are Strings, and the
 * class implements Serializable, so instances can go through Java object serialization.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

public class CCTalkGroups implements Serializable {
    private String name;
    private String courseName;
    private String seriesName;

    public CCTalkGroups() {
    }

    /**
     * Sets only courseName; name and seriesName stay null until their setters run.
     */
    public CCTalkGroups(String courseName) {
        this.courseName = courseName;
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

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
