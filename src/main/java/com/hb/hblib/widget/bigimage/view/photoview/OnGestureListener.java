/*
 * Package-private callbacks that report drag deltas, fling velocities, and scale factors with
 * their focus points.
 */
package com.hb.hblib.widget.bigimage.view.photoview;

interface OnGestureListener {

    public void onDrag(float dx, float dy);
    public void onFling(float startX, float startY, float velocityX, float velocityY);
    public void onScale(float scaleFactor, float focusX, float focusY);
}
