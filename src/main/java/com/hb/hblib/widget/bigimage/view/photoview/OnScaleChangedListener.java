package com.hb.hblib.widget.bigimage.view.photoview;

/**
 * Single abstract method, so a lambda can implement it on Java 8.
 */
public interface OnScaleChangedListener {
    /**
     * Callback for when the scale changes
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
