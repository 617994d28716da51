package com.quanonor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal strip that opens the full list when the user drags on past its right end: once the
 * content (the strip, or a list inside it) is scrolled to the end or fits without scrolling, a
 * further drag to the left of more than 60dp followed by lifting the finger calls OnStartActivity.
 */
public class ScrollSlideView extends HorizontalScrollView {
    private OnStartActivity onStartActivity;
    /**
     * Finger x where the drag reached the end, or -1 while the strip can still scroll right.
     */
    private float endX = -1;

    public ScrollSlideView(Context context) {
        super(context);
    }

    public ScrollSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStartActivity(OnStartActivity onStartActivity) {
        this.onStartActivity = onStartActivity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                endX = atEnd() ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!atEnd()) {
                    endX = -1;
                } else if (endX < 0) {
                    endX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                float threshold = 60 * getResources().getDisplayMetrics().density;
                if (endX >= 0 && endX - ev.getX() > threshold && onStartActivity != null) {
                    onStartActivity.onStart();
                }
                endX = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                endX = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when neither the strip nor its content (e.g. a horizontal list) can scroll further right.
     */
    private boolean atEnd() {
        return !canScrollHorizontally(1) && (getChildCount() == 0 || !getChildAt(0).canScrollHorizontally(1));
    }

    public interface OnStartActivity {
        void onStart();
    }
}
