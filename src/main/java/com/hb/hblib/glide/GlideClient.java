/*
 * Wraps Glide behind GlideClientInterface with request pause and resume, memory clearing, per-view
 * cancellation and display methods that load a string source into an ImageView with every kind of
 * data disk-cached. Each display method sends the string through isGlideUrl and getGlideUrl, so a
 * source starting with http gets a Referer header and other strings go to Glide as they are.
 * Variants differ in Bitmap or Drawable decoding, fixed size, fallback images and circle or
 * rounded transforms.
 */
package com.hb.hblib.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.hb.dklib.R;

public class GlideClient implements GlideClientInterface {

    public void resumeRequests(Context context) {
        GlideApp.with(context).resumeRequests();
    }

    public void pauseRequests(Context context) {
        GlideApp.with(context).pauseRequests();
    }

    /**
     * Glide.get returns the app-wide Glide instance, so this empties its memory cache for the
     * whole app, not just this activity.
     */
    public void clearMemory(Activity activity) {
        Glide.get(activity).clearMemory();
    }

    public void trimMemory(Activity activity, int level) {
        Glide.get(activity).trimMemory(level);
    }

    public void clear(Activity activity, View view) {
        GlideApp.with(activity).clear(view);
    }

    public void clear(Context context, View view) {
        GlideApp.with(context).clear(view);
    }

    // 网络图片
    public void displayImage(Activity activity, String url, ImageView iv) {
        // asBitmap decodes to a Bitmap, so an animated source shows only a still frame; image_def
        // serves as both error and placeholder image.
        GlideApp.with(activity).asBitmap().load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(R.drawable.image_def).placeholder(R.drawable.image_def)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }


    /**
     * override makes Glide decode at width by height pixels instead of the ImageView's measured
     * size.
     */
    public void displayImage(Activity activity, String url, int width, int height, ImageView iv) {
        GlideApp.with(activity).asBitmap().load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(R.drawable.image_def).placeholder(R.drawable.image_def)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    // 自定义错误图和占位图
    public void displayImagePlaceholder(Activity activity, String url, int error, int placeholder, ImageView iv) {
        GlideApp.with(activity).asBitmap().load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(error).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    public void displayImage(Context context, String url, ImageView iv) {
        GlideApp.with(context).asBitmap().load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(R.drawable.image_def).placeholder(R.drawable.image_def)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    public static boolean isGlideUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (!url.startsWith("http")) return false;
        return true;
    }

    /**
     * Returns null for empty input. A string with no http anywhere is wrapped without headers. Any
     * other string gets a lazily built Referer header. The display methods call this only after
     * isGlideUrl passed, so in their flow it always takes the header branch.
     */
    public static GlideUrl getGlideUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (!url.contains("http")) return new GlideUrl(url);
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", "https://www.imagehost.example/")
                .build());
    }

    public void displayImage(Context context, String url, int width, int height, ImageView iv) {
        GlideApp.with(context).asBitmap().load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(R.drawable.image_def).placeholder(R.drawable.image_def)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    // 圆形
    public void displayImageCircleCrop(Context context, String url, ImageView iv) {
        // Loaded as a Drawable rather than a Bitmap so the cross-fade can run; the circle crop
        // comes through RequestOptions and user_default is the fallback image.
        GlideApp.with(context).load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.user_default).placeholder(R.drawable.user_default).into(iv);
    }

    // 圆形 有默认图
    public void displayImageCircleCrop(Context context, String url, int error, int placeholder, ImageView iv) {
        GlideApp.with(context).load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(error).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    // 圆形 有默认图
    @SuppressLint("CheckResult")
    public void displayImageCircleCrop(Activity activity, String url, int error, int placeholder, ImageView iv) {
        // CenterCrop runs before CircleCrop, so the image first fills the view and is then masked
        // to a circle; the Context overloads apply only the circle crop.
        GlideApp.with(activity).load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(error).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    // 圆角
    public void displayImageRounded(Activity activity, String url, int error, int placeholder, int radius, ImageView iv) {
        // The cast picks the Context overload; without it the call would resolve to this same
        // Activity method and recurse forever.
        displayImageRounded((Context) activity, url, error, placeholder, radius, iv);
    }

    @SuppressLint("CheckResult")
    public void displayImageRounded(Context context, String url, int error, int placeholder, int radius, ImageView iv) {
        // RoundedCorners rounds by radius pixels after CenterCrop, so with radius 8 a filled view
        // gets 8-pixel corners.
        GlideApp.with(context).load(isGlideUrl(url) ? getGlideUrl(url) : url)
                .error(error).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }
}
