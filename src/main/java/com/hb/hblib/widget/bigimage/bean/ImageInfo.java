/*
 * A Serializable holder for one image's two URLs. ImagePreview shows the original directly when
 * either URL is empty or when both are equal.
 */
package com.hb.hblib.widget.bigimage.bean;

import java.io.Serializable;

/**
 * 预览的一张图：缩略图地址与原图地址。
 */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;
    private String originUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
