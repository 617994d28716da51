/*
 * Mirrors HomeItemPagerAdapter but builds HomePageView1 pages. Every page is created once in the
 * constructor with the shared touch listener and its bean's data. The pager then only attaches and
 * detaches these cached instances, and getHomeViews exposes them directly.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.util.DoubleClickListener;
import com.quanonor.app.view.HomePageView1;

import java.util.ArrayList;
import java.util.List;

public class HomeItemPagerAdapter1 extends PagerAdapter {

    private Context context;
    private List<HomePageView1> homeViews;

    public HomeItemPagerAdapter1(Context context, List<ImageListBean> urlList, boolean is_show, DoubleClickListener doubleClickListener, int pageNumber, int type) {
        this.context = context;
        homeViews = new ArrayList<>();

        // Page i comes from urlList.get(i) and receives i as its index, so page order follows list
        // order. An empty list yields zero pages.
        for (int i = 0; i < urlList.size(); i++) {
            HomePageView1 view = new HomePageView1(context);
            view.setOnTouchListener(doubleClickListener);
            view.setImageView(urlList.get(i), i, urlList.get(i).getHomeUserInfo(), is_show, pageNumber, type);
            homeViews.add(view);
        }
    }

    public List<HomePageView1> getHomeViews() {
        return homeViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but stays in homeViews, so a later instantiateItem for this
        // position re-adds the same instance with whatever state it already holds.
        container.removeView(homeViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(homeViews.get(position), 0);
        return homeViews.get(position);
    }

    @Override
    public int getCount() {
        return homeViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
