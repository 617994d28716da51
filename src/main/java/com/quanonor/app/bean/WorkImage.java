/*
 * Holds one work's view count, default image name and id; the count and id are primitive longs, so
 * an unset value reads as 0 rather than null.
 */
package com.quanonor.app.bean;

public class WorkImage {

    private long pageViewNumber;
    private String defaultImageName;
    private long workId;

    public long getPageViewNumber() {
        return pageViewNumber;
    }

    public void setPageViewNumber(long pageViewNumber) {
        this.pageViewNumber = pageViewNumber;
    }

    public String getDefaultImageName() {
        return defaultImageName;
    }

    public long getWorkId() {
        return workId;
    }

    public void setDefaultImageName(String defaultImageName) {
        this.defaultImageName = defaultImageName;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }
}
