package com.quanonor.app.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that tells a single tap from a double tap. onClick comes only once the double-tap
 * timeout has passed without a second tap; a second tap in time gives onDoubleClick instead. One
 * instance may be set on several views (the pages of one work), since only one is touched at a
 * time. Drags are not taps, so a parent pager still swipes.
 */
public class DoubleClickListener implements View.OnTouchListener {

    private final ClickCallBack callBack;
    private GestureDetector detector;

    public DoubleClickListener(ClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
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
        return detector.onTouchEvent(event);
    }

    public interface ClickCallBack {
        void onClick();

        void onDoubleClick();

        void onLongClick();
    }
}
