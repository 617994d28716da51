/*
 * Contract for loading an image from a URL into an ImageView within a maximum width.
 */
package com.quanonor.app.view.richtext;

import android.widget.ImageView;

public interface IImageLoader {

    void loadImage(String url, ImageView contentImageView, int maxWidth);
}
