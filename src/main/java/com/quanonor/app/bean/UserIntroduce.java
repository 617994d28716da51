/*
 * Holds a user's profile summary: a background image string, three counts, a domain string and a
 * list of theme strings, each behind a plain getter and setter.
 */
package com.quanonor.app.bean;

import java.util.List;

public class UserIntroduce {

    private String backgroundImage;
    /**
     * The three counts are primitive ints, so a missing value reads as 0.
     */
    private int workCount;
    private int beLikeCount;
    private int newestPublishCount;
    private String domain;
    private List<String> themeList;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    public int getBeLikeCount() {
        return beLikeCount;
    }

    public void setBeLikeCount(int beLikeCount) {
        this.beLikeCount = beLikeCount;
    }

    public int getNewestPublishCount() {
        return newestPublishCount;
    }

    public void setNewestPublishCount(int newestPublishCount) {
        this.newestPublishCount = newestPublishCount;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Returns the stored list itself, which may be null; there is no empty-list fallback, and
     * changes made through the returned list change this object.
     */
    public List<String> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<String> themeList) {
        this.themeList = themeList;
    }
}
