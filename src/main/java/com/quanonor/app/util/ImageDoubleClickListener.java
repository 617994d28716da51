/*
 * Turns a view's raw touches into tap events by feeding every event to one GestureDetector. That
 * detector is created on the first touch and reused for all later gestures. Each gesture first
 * reports onDown with its event; the click callbacks follow once the detector has classified the
 * gesture.
 */
package com.quanonor.app.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Like DoubleClickListener, for a single image: onDown reports every touch-down first (callers keep
 * its position), then a confirmed single tap gives onClick, a second tap in time onDoubleClick and a held press onLongClick.
 */
public class ImageDoubleClickListener implements View.OnTouchListener {

    private final ClickCallBack callBack;
    private GestureDetector detector;

    public ImageDoubleClickListener(ClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is built lazily from the first touched view's context, so the listener can
        // be created without a context.
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    if (callBack != null) callBack.onDown(e);
                    // Returning true claims the touch-down, so the view's listener keeps getting
                    // the rest of the gesture the detector needs.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (callBack != null) callBack.onClick();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (callBack != null) callBack.onDoubleClick();
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (callBack != null) callBack.onLongClick();
                }
            });
        }
        // The detector's result is returned, so events it consumes do not also reach the view's
        // own touch handling.
        return detector.onTouchEvent(event);
    }

    public interface ClickCallBack {
        void onDown(MotionEvent event);

        void onClick();

        void onDoubleClick();

        void onLongClick();
    }
}
