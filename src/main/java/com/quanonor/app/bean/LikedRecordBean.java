/*
 * Carries one liked work as a plain mutable record. It pairs the paging cursor with the work's id,
 * view count and images, and each is set field by field with no checks.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * A liked work. behaviorId is the paging cursor.
 */
public class LikedRecordBean {
    /**
     * Separate from workId. Paging reads this value, so passing workId in its place gives the
     * wrong cursor.
     */
    private long behaviorId;
    private long workId;
    private long pageViewNumber;
    private String defaultImageUrl;
    /**
     * Held as given and null until set, so check it before iterating.
     */
    private List<ImageListBean> imageList;

    public long getBehaviorId() {
        return behaviorId;
    }

    public void setBehaviorId(long behaviorId) {
        this.behaviorId = behaviorId;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public long getPageViewNumber() {
        return pageViewNumber;
    }

    public void setPageViewNumber(long pageViewNumber) {
        this.pageViewNumber = pageViewNumber;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }
}
