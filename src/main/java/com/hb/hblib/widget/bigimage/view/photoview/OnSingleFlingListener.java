package com.hb.hblib.widget.bigimage.view.photoview;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when image view first fling
 */
public interface OnSingleFlingListener {
    /**
     * Gets both MotionEvents, unlike the float-only fling in OnGestureListener.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
