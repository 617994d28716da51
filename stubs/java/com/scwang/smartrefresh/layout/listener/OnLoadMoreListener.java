/*
 * Stand-in for the unserved SmartRefreshLayout v1 library (com.scwang.smartrefresh.layout).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the content is pulled up or scrolled to its end.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
