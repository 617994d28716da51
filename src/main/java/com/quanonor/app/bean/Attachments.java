/*
 * Holds one homework attachment: the file's location, its size, a status code and its thumbnails.
 * Each field has a plain getter and setter with no checks.
 */
package com.quanonor.app.bean;

/**
 * 作业附件. compressedImages holds the thumbnails of an image attachment.
 */
public class Attachments {
    private String filePath;
    /**
     * A long, so sizes beyond the int range fit.
     */
    private long fileSize;
    private int status;
    /**
     * Stays null unless set, so check it before reading the thumbnails.
     */
    private CompressedImages compressedImages;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public CompressedImages getCompressedImages() {
        return compressedImages;
    }

    public void setCompressedImages(CompressedImages compressedImages) {
        this.compressedImages = compressedImages;
    }
}
