/*
 * Acts as a singleton facade. Each GlideClientInterface method passes its arguments unchanged to
 * one private client, so callers hold only ImageLoader, and the client field alone decides how
 * images are loaded. The one method beyond the interface fills the error and placeholder images
 * from a dklib drawable before delegating.
 */
package com.hb.hblib.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hb.dklib.R;

/**
 * Entry point for image loading. Every call is passed to the GlideClientInterface in use, which is
 * GlideClient.
 */
public class ImageLoader implements GlideClientInterface {

    /**
     * Created when the class loads, so getInstance needs no lock and always returns this one
     * object.
     */
    private static final ImageLoader ourInstance = new ImageLoader();

    /**
     * Private and never reassigned in this class, so every call on the singleton reaches the same
     * client.
     */
    private GlideClientInterface client = new GlideClient();

    public static ImageLoader getInstance() {
        return ourInstance;
    }

    /**
     * Private, so ourInstance is the only instance.
     */
    private ImageLoader() {
    }

    /**
     * Pausing and resuming are forwarded as separate calls, and the client decides which requests
     * each call affects.
     */
    @Override
    public void resumeRequests(Context context) {
        client.resumeRequests(context);
    }

    @Override
    public void pauseRequests(Context context) {
        client.pauseRequests(context);
    }

    @Override
    public void clearMemory(Activity activity) {
        client.clearMemory(activity);
    }

    /**
     * level is forwarded as given; the client interprets it.
     */
    @Override
    public void trimMemory(Activity activity, int level) {
        client.trimMemory(activity, level);
    }

    /**
     * The Activity and Context overloads of each call stay separate all the way to the client's
     * matching overload.
     */
    @Override
    public void clear(Activity activity, View view) {
        client.clear(activity, view);
    }

    @Override
    public void clear(Context context, View view) {
        client.clear(context, view);
    }

    @Override
    public void displayImage(Activity activity, String url, ImageView iv) {
        client.displayImage(activity, url, iv);
    }

    @Override
    public void displayImage(Activity activity, String url, int width, int height, ImageView iv) {
        // width and height are passed through unchanged; their use is up to the client.
        client.displayImage(activity, url, width, height, iv);
    }

    @Override
    public void displayImagePlaceholder(Activity activity, String url, int error, int placeholder, ImageView iv) {
        client.displayImagePlaceholder(activity, url, error, placeholder, iv);
    }

    /**
     * With image_def as both the error and the placeholder image.
     */
    public void displayImagePlaceholder(Activity activity, String url, ImageView iv) {
        // The same dklib drawable serves as both the error image and the placeholder.
        client.displayImagePlaceholder(activity, url, R.drawable.image_def, R.drawable.image_def, iv);
    }

    @Override
    public void displayImage(Context context, String url, ImageView iv) {
        client.displayImage(context, url, iv);
    }

    @Override
    public void displayImage(Context context, String url, int width, int height, ImageView iv) {
        client.displayImage(context, url, width, height, iv);
    }

    @Override
    public void displayImageCircleCrop(Context context, String url, ImageView iv) {
        client.displayImageCircleCrop(context, url, iv);
    }

    @Override
    public void displayImageCircleCrop(Context context, String url, int error, int placeholder, ImageView iv) {
        client.displayImageCircleCrop(context, url, error, placeholder, iv);
    }

    @Override
    public void displayImageCircleCrop(Activity activity, String url, int error, int placeholder, ImageView iv) {
        client.displayImageCircleCrop(activity, url, error, placeholder, iv);
    }

    @Override
    public void displayImageRounded(Activity activity, String url, int error, int placeholder, int radius, ImageView iv) {
        // radius passes through unchanged; the client applies the rounding.
        client.displayImageRounded(activity, url, error, placeholder, radius, iv);
    }

    @Override
    public void displayImageRounded(Context context, String url, int error, int placeholder, int radius, ImageView iv) {
        client.displayImageRounded(context, url, error, placeholder, radius, iv);
    }
}
