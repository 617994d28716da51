/*
 * Holds the file path of one compressed image copy as a serializable value, with plain accessors.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * One compressed copy of an image.
 */
public class ImageTb implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
