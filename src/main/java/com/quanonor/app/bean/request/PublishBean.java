/*
 * Gathers the fields for publishing a work: title, description, domain, comma-separated themes,
 * the cover image name and one ImageRequest per image. Each getter returns exactly what its setter
 * last stored, or null if it was never set.
 */
package com.quanonor.app.bean.request;

import java.util.List;

/**
 * 发布作品
 */
public class PublishBean {
    private String title;
    private String description;
    private String domain;
    private String theme; //主题, comma separated
    private String defaultImageName; //封面
    private List<ImageRequest> imageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDefaultImageName() {
        return defaultImageName;
    }

    public void setDefaultImageName(String defaultImageName) {
        this.defaultImageName = defaultImageName;
    }

    public List<ImageRequest> getImageList() {
        return imageList;
    }

    /**
     * Keeps the caller's list object, not a copy, so later edits to that list change what
     * getImageList returns; null is accepted.
     */
    public void setImageList(List<ImageRequest> imageList) {
        this.imageList = imageList;
    }
}
