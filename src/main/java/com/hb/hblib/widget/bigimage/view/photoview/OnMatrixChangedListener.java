package com.hb.hblib.widget.bigimage.view.photoview;

import android.graphics.RectF;

/**
 * Callback when the matrix changes.
 */
public interface OnMatrixChangedListener {
    /**
     * Single abstract method, so a lambda can implement it on Java 8.
     */
    void onMatrixChanged(RectF rect);
}
