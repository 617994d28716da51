/*
 * Provides a SmartRefreshLayout header view that inflates item_work_detail_header into itself. The
 * animation start hook is empty, and onFinish returns 0 whether or not the refresh succeeded.
 */
package com.quanonor.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.quanonor.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class WorkRefreshHeader extends InternalAbstract {
    public WorkRefreshHeader(Context context) {
        this(context, null);
    }

    public WorkRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated whichever one is used;
     * passing this as the root attaches the inflated views directly to the header.
     */
    public WorkRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_work_detail_header, this);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
