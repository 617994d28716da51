/*
 * Pairs a file name with an ImageSizeInfoBean; serializing an instance succeeds only if the
 * ImageSizeInfoBean it holds, when not null, is Serializable too.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

public class UploadImageData implements Serializable {

    private String fileName;
    private ImageSizeInfoBean imageSizeInfo;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public ImageSizeInfoBean getImageSizeInfo() {
        return imageSizeInfo;
    }

    public void setImageSizeInfo(ImageSizeInfoBean imageSizeInfo) {
        this.imageSizeInfo = imageSizeInfo;
    }

}
