/*
 * Vertical LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller that
 * aligns the target's top with the list's top and moves at a fixed, slower speed.
 */
package com.hb.hblib.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * smoothScrollToPosition 时把目标条目滚到列表顶部（而不是刚好露出），滚动速度放慢一些。
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on every call and given the requested position as its target.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the layout manager so the scroller knows which way to move before the
            // target view is laid out.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START puts the target's top edge at the list's top, even when the target is
            // already partly visible.
            return SNAP_TO_START;
        }

        /**
         * Returns milliseconds per pixel: at 440 dpi that is about 0.114 ms, so a 1000-pixel
         * scroll takes about 114 ms before deceleration.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 默认 25ms/英寸，这里放慢到 50ms/英寸
            return 50f / displayMetrics.densityDpi;
        }
    }
}
