/*
 * Connects a ViewPager to PagerIndicatorView's PagerListener contract. Setting a callback adds an
 * internal page-change listener to the pager, and setting null removes it. On every scroll the
 * listener pushes the adapter's current page count plus the position and offset to the callback,
 * so the indicator follows adapter changes without any separate notification; selection and
 * scroll-state events are ignored.
 */
package com.hb.hblib.widget;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerPagerListener implements PagerIndicatorView.PagerListener {
    /**
     * Built once so the exact instance added to the pager can later be removed.
     */
    private final PageChangeListener pageChangeListener;
    private PagerIndicatorView.PagerCallback callback;
    private ViewPager pager;

    public ViewPagerPagerListener(ViewPager pager) {
        this.pager = pager;
        pageChangeListener = new PageChangeListener();
    }

    @Override
    public void setPagerCallback(PagerIndicatorView.PagerCallback callback) {
        this.callback = callback;
        if (callback != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        } else {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * ViewPager.OnPageChangeListener that calls the pager indicator callback methods.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Needs the pager to have an adapter by the time scrolling starts, since getAdapter()
            // is dereferenced directly.
            callback.setItemCount(pager.getAdapter().getCount());
            callback.setPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
