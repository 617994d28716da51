/*
 * Backs a ViewPager with one HomePageView per ImageListBean, all built up front in the constructor
 * and kept for the adapter's lifetime. Each page view gets the shared double-click touch listener,
 * plus its bean, index, user info and display flags. The pager only attaches and detaches these
 * same instances, so getHomeViews returns the live pages.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.util.DoubleClickListener;
import com.quanonor.app.view.HomePageView;

import java.util.ArrayList;
import java.util.List;

public class HomeItemPagerAdapter extends PagerAdapter {

    private Context context;
    private List<HomePageView> homeViews;

    public HomeItemPagerAdapter(Context context, List<ImageListBean> urlList, boolean is_show, DoubleClickListener doubleClickListener,int pageNumber, int type) {
        this.context = context;
        homeViews = new ArrayList<>();

        // Page i is built from urlList.get(i) and receives i as its index. An empty list gives a
        // pager with zero pages.
        for (int i = 0; i < urlList.size(); i++) {
            HomePageView view = new HomePageView(context);
            view.setOnTouchListener(doubleClickListener);
            view.setImageView(urlList.get(i),i,urlList.get(i).getHomeUserInfo(),is_show,pageNumber,type);
            homeViews.add(view);
        }
    }

    public List<HomePageView> getHomeViews() {
        return homeViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(homeViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inserted at child index 0 and also returned as the page key, which
        // isViewFromObject matches by identity.
        container.addView(homeViews.get(position),0);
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
