package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * Size of an uploaded image, handed from the upload reply on to the work it is published with.
 */
public class ImageSizeInfoBean implements Serializable {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
