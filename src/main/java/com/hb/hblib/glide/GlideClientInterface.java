/*
 * Declares the image operations GlideClient implements: request pause and resume, memory clearing
 * and trimming, per-view cancellation, and display variants taking an Activity or Context, a URL
 * string and an ImageView.
 */
package com.hb.hblib.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface GlideClientInterface {

    void resumeRequests(Context context);

    void pauseRequests(Context context);

    void clearMemory(Activity activity);

    void trimMemory(Activity activity, int level);

    void clear(Activity activity, View view);

    void clear(Context context, View view);

    void displayImage(Activity activity, String url, ImageView iv);

    void displayImage(Activity activity, String url, int width, int height, ImageView iv);

    /**
     * error and placeholder are drawable resource ids, shown when loading fails and while it runs.
     */
    void displayImagePlaceholder(Activity activity, String url, int error, int placeholder, ImageView iv);

    void displayImage(Context context, String url, ImageView iv);

    void displayImage(Context context, String url, int width, int height, ImageView iv);

    void displayImageCircleCrop(Context context, String url, ImageView iv);

    void displayImageCircleCrop(Context context, String url, int error, int placeholder, ImageView iv);

    void displayImageCircleCrop(Activity activity, String url, int error, int placeholder, ImageView iv);

    /**
     * radius is the corner radius in pixels handed to RoundedCorners.
     */
    void displayImageRounded(Activity activity, String url, int error, int placeholder, int radius, ImageView iv);

    void displayImageRounded(Context context, String url, int error, int placeholder, int radius, ImageView iv);
}
