package com.hb.hblib.widget.bigimage.view.photoview;

import android.widget.ImageView;

/**
 *  A callback to be invoked when the Photo is tapped with a single
 *  tap.
 */
public interface OnPhotoTapListener {

    /**
     * Unlike the outside-tap callback, this one also receives the tap position.
     */
    void onPhotoTap(ImageView imageView, float x, float y);

}
