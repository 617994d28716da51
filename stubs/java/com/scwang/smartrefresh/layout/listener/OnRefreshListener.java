/*
 * Stand-in for the unserved SmartRefreshLayout v1 library (com.scwang.smartrefresh.layout).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a pull-down is released past the header.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
