/*
 * Tracks one cell of the publish grid as it is mutated in place during an upload. The type and
 * path constructors both leave imageStatus at 0, which the status codes read as success. A newly
 * started upload therefore has to set -1 explicitly.
 */
package com.quanonor.app.bean;

import com.quanonor.app.bean.request.ImageRequest;

/**
 * One cell of the publish grid: the add tile or a picked image with its upload state.
 * imageStatus: -1上传中 0上传成功 1/2上传失败; tag names the upload thread of the image.
 */
public class UploadImageBean {
    private int type;
    private String path;
    private String tag;
    private int imageStatus;
    /**
     * A plain int with no clamping; any range it should stay in is up to the caller.
     */
    private int progress;
    private String defaultImageName;
    /**
     * A single ImageRequest, null until set.
     */
    private ImageRequest imageList;

    public UploadImageBean() {
    }

    /**
     * For a cell with no file, such as the add tile; path stays null.
     */
    public UploadImageBean(int type) {
        this.type = type;
    }

    /**
     * For a picked image. imageStatus, tag and progress keep their defaults until set.
     */
    public UploadImageBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDefaultImageName() {
        return defaultImageName;
    }

    public void setDefaultImageName(String defaultImageName) {
        this.defaultImageName = defaultImageName;
    }

    public ImageRequest getImageList() {
        return imageList;
    }

    public void setImageList(ImageRequest imageList) {
        this.imageList = imageList;
    }
}
