package com.hb.hblib.widget.bigimage.view.photoview;

import android.widget.ImageView;

/**
 *  A callback to be invoked when the ImageView is tapped with a single
 *  tap outside the displayed bitmap,
 */
public interface OnOutsidePhotoTapListener {
    /**
     * Only the ImageView is passed; no tap coordinates are given.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
