/*
 * Stand-in for the unserved SmartRefreshLayout v1 library (com.scwang.smartrefresh.layout).
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Replaces the layout's own check of whether its content is at the top (may refresh) or at the
 * end (may load more).
 */
public interface ScrollBoundaryDecider {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
