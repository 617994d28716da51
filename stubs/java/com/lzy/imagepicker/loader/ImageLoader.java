package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Stand-in for the unserved ImagePicker library (jeasonlzy, the maker's fork): the image loader the
 * app gives the picker (the app's GlideImageLoader implements it).
 */
public interface ImageLoader extends Serializable {

    //显示列表里的缩略图
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    //显示预览的大图
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    //清除内存缓存
    void clearMemoryCache();
}
