/*
 * Adds up vertical scrolling that runs against the current controls state and fires onHide or
 * onShow once the total passes HIDE_THRESHOLD pixels, then resets the total.
 */
package com.hb.hblib.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滑动监听：向上滑过一段距离时回调 onHide（隐藏顶部/底部栏），向下滑过一段距离时回调 onShow。
 * 同一方向只回调一次，换方向后重新累计。
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The test runs before this event's dy is added, so the callback fires on the event after
        // the threshold is passed. Example: while visible, dy 15 then 10 makes 25, and the third
        // event calls onHide.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // 只累计与当前状态相反方向的滑动
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
