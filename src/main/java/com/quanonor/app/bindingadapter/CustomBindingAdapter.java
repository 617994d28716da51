/*
 * Static binding adapters that data-binding layouts call to fill an ImageView from attributes.
 * android:src accepts a Bitmap or a resource id. android:url loads through Glide, with optional
 * placeholder and error drawables. android:imagePath goes to ImageLoader for a circle-cropped
 * image.
 */
package com.quanonor.app.bindingadapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.hb.hblib.glide.ImageLoader;

public class CustomBindingAdapter {
    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }


    /**
     * With requireAll false, an unset placeholderRes or errorRes arrives as the int default 0.
     */
    @BindingAdapter(value = {"android:url", "android:placeholderRes", "android:errorRes"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .into(imageView);
    }

    /**
     * URL-only form. Glide loads the image into the view with no placeholder or error drawable set
     * here.
     */
    @BindingAdapter(value = {"android:url"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    @BindingAdapter(requireAll = false, value = {"android:imagePath"})
    public static void loadCircleImg(ImageView imageView, String path) {
        // Delegates to the shared ImageLoader instance, passing the view's own context, the path
        // and the view.
        ImageLoader.getInstance().displayImageCircleCrop(imageView.getContext(), path, imageView);

    }

}
