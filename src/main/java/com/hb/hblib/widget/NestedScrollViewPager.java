/*
 * ViewPager that, when its height is not exact, measures every attached page with unbounded height
 * and then measures itself with the tallest page plus padding as an exact height.
 */
package com.hb.hblib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 可放进 NestedScrollView / AppBarLayout 滚动区域里的 ViewPager。
 * 高度不是固定值（wrap_content）时，取已加载页面中最高的一页作为自己的高度；
 * 高度固定或 match_parent 时与普通 ViewPager 相同。
 */
public class NestedScrollViewPager extends ViewPager {

    public NestedScrollViewPager(Context context) {
        super(context);
    }

    public NestedScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children there is nothing to size from, so the spec passes through unchanged and
        // ViewPager behaves as usual.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED height lets each page report its natural height. Only pages the
                // ViewPager has already attached are counted, so a taller page further away is not
                // seen until it is loaded.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            int height = maxHeight + getPaddingTop() + getPaddingBottom();
            // Turning the result into EXACTLY makes ViewPager's own measure use it as its height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
