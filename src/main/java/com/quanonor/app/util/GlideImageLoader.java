package com.quanonor.app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The image picker's loader: loads the picked files (thumbnails at the given size, previews at
 * their own size) through Glide.
 */
public class GlideImageLoader implements ImageLoader {
    /**
     * Remembered from the last load, for clearMemoryCache; not kept when the picker is serialized.
     */
    private transient Context appContext;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        appContext = activity.getApplicationContext();
        if (width > 0 && height > 0) {
            Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
        } else {
            Glide.with(activity).load(path).centerCrop().into(imageView);
        }
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        appContext = activity.getApplicationContext();
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        if (appContext != null) Glide.get(appContext).clearMemory();
    }
}
