/*
 * A GridLayoutManager whose smooth scrolls use a LinearSmoothScroller with its own speed. All
 * other layout behaviour comes from the parent. Speed is given in milliseconds per pixel, so
 * scroll time grows with the distance to the target row.
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyGridLayoutManager extends GridLayoutManager {
    public SpeedyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SpeedyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SpeedyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * calculateSpeedPerPixel divides this by densityDpi. At 480 dpi that gives about 0.0104 ms per
     * pixel, so 1000 pixels take about 10 ms. That is five times faster than the library default
     * of 25.
     */
    private static final float MILLISECONDS_PER_INCH = 5f; //bigger = slower

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return super.computeScrollVectorForPosition(targetPosition);
                    }

                    //This controls the scroll speed
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };

        // The state argument is not read. The scroller needs only the target position before it is
        // handed to the RecyclerView.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);

    }
}
