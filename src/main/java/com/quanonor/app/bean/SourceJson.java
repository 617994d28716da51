/*
 * Holds the PGC source shown with a notice: its title, main image and video URL. Each is a plain
 * string, null until set.
 */
package com.quanonor.app.bean;

/**
 * The PGC source of a notice.
 */
public class SourceJson {
    private String mainTitle;
    private String mainImage;
    private String videoUrl;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
