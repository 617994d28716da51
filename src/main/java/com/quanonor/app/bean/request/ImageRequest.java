/*
 * Holds one image entry of a work being published: its name, size info, text description and an
 * optional voice note given by local path, URL and a length in seconds. Plain fields with getters
 * and setters; nothing is checked, so any field may be null.
 */
package com.quanonor.app.bean.request;

import com.quanonor.app.bean.ImageSizeInfoBean;

/**
 * One image of a work being published. voicePath is the local file of its voice note.
 */
public class ImageRequest {
    private String imageName;
    private ImageSizeInfoBean imageSizeInfo;
    private String describe;
    private String voicePath;
    private String voiceUrl;
    private Integer voiceDuration; //秒, null without a voice note

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public ImageSizeInfoBean getImageSizeInfo() {
        return imageSizeInfo;
    }

    public void setImageSizeInfo(ImageSizeInfoBean imageSizeInfo) {
        this.imageSizeInfo = imageSizeInfo;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Returns a boxed Integer, so a caller that unboxes it must first handle null for an image
     * with no voice note.
     */
    public Integer getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(Integer voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
