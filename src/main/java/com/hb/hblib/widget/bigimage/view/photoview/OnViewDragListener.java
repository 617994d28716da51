package com.hb.hblib.widget.bigimage.view.photoview;

/**
 *  A callback to be invoked when the Photo is being dragged.
 */
public interface OnViewDragListener {
    // The dx and dy value are the relative change of ImageView drug direction;
    void onDrag(float dx, float dy);
}
