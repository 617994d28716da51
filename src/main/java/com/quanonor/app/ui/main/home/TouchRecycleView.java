/*
 * A RecyclerView that reports multi-finger touches: when one finger of a multi-finger touch lifts,
 * or a gesture is cancelled, it calls doubleClick or threeClick on the listener given to
 * setOnScaleListener, chosen by how many pointers are down.
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchRecycleView extends RecyclerView {

    private OnScaleListener onScaleListener;

    public void setOnScaleListener(OnScaleListener scaleListener) {
        this.onScaleListener = scaleListener;
    }

    public interface OnScaleListener {
        void doubleClick();

        void threeClick();
    }

    public TouchRecycleView(Context context) {
        this(context, null);
    }

    public TouchRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so a lift of any finger matches
        // ACTION_POINTER_UP. The pointer count still includes the lifting finger, so 2 means a
        // two-finger touch. Returning true takes the gesture away from the child rows even when
        // neither count matches.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getPointerCount() == 2) {
                    onScaleListener.doubleClick();
                } else if (event.getPointerCount() == 3) {
                    onScaleListener.threeClick();
                }
                return true;
            default:
                return super.onInterceptTouchEvent(event);
        }
    }


}
