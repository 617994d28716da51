/*
 * Stand-in for the unserved UMeng share SDK (com.umeng.socialize: share-core, -wx and -qq are not
 * served, and it shares through the WeChat/QQ apps, which do not exist here).
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * An image to share, read from a file, with an optional thumbnail.
 */
public class UMImage {
    private final File file;
    private UMImage thumb;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
