package com.hb.hblib.widget.bigimage.view.photoview;

import android.view.View;

/**
 *  A callback to be invoked when the view is tapped with a
 *  single tap.
 */

public interface OnViewTapListener {
    /**
     * Passes a generic View rather than an ImageView, unlike OnPhotoTapListener.
     */
    void onViewTap(View view, float x, float y);
}
