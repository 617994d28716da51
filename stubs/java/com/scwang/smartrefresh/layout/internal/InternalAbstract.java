/*
 * Stand-in for the unserved SmartRefreshLayout v1 library (com.scwang.smartrefresh.layout).
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Base of a custom header or footer. Placed in XML before the content of a SmartRefreshLayout it
 * is the header, after the content the footer.
 */
public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Refreshing (or loading) has started; height is this view's height and maxDragHeight the
     * farthest it can be pulled.
     */
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * Refreshing (or loading) has finished. Returns how many milliseconds the layout waits before
     * it closes this view.
     */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
