/*
 * Shows three coupon lists in a swipeable pager with a tab strip above it. initView creates one
 * CouponsFragment per status "1", "2" and "3", in the same order as titles, then builds the
 * MagicIndicator navigator and binds it to the pager so swipes and tab taps stay in step. initData
 * runs after that and opens the page given by the "current" extra. Loading is left to each
 * fragment, so doBusiness does nothing.
 */
package com.quanonor.app.ui.me.coupons;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.ActivityCouponsBinding;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.base.OnExtraPageChangeListener;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CouponsActivity extends BaseActivity<BaseHBModel, ActivityCouponsBinding> {
    /**
     * Index i labels the fragment created with status i+1 in initView, so reordering one requires
     * reordering the other.
     */
    private static String[] titles = new String[]{"待使用", "已使用", "已过期"};
    BasePagerAdapter adapter;
    long bCount;
    long yCount;
    int current;

    /**
     * Starts with no extras, so bCount, yCount and current fall back to 0 and the first tab opens.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CouponsActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        List list = new ArrayList<>();
        list.add(CouponsFragment.newInstance("1"));
        list.add(CouponsFragment.newInstance("2"));
        list.add(CouponsFragment.newInstance("3"));
        // The adapter receives the fragment manager, the pager view and the three fragments in tab
        // order.
        adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, list);
        // Must run after the adapter exists, because ViewPagerHelper.bind at its end ties the
        // indicator to the pager.
        initTabLayout();
        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bCount = getIntent().getLongExtra("bCount", 0);
        yCount = getIntent().getLongExtra("yCount", 0);
        // Default 0 selects the first tab; ViewPager clamps an index outside 0 to 2 to the nearest
        // page.
        current = getIntent().getIntExtra("current", 0);
        // All three callbacks are empty; title colours and the line move through the
        // ViewPagerHelper binding instead.
        adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onExtraPageSelected(int position) {

            }

            @Override
            public void onExtraPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and tabs are set up, so the indicator follows this initial jump.
        binding.viewPagerContent.setCurrentItem(current);
    }

    private void initTabLayout() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles holds three entries, so the strip shows three tabs.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each tab inflates its own copy of the item layout, and its TextView is captured
                // by the listeners below.
                titleView.setContentView(R.layout.item_pager_course_match);
                TextView title = titleView.findViewById(R.id.title);
                title.setText(titles[index]);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The colour changes when the tab becomes selected; onLeave and onEnter
                        // are empty, so there is no fade between the two colours.
                        title.setTextColor(Color.parseColor("#4A97E7"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // index is the tab's position, which matches the pager page because both follow
                // the titles order.
                titleView.setOnClickListener(v -> binding.viewPagerContent.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 33dp width set below instead of the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(33));
                indicator.setRoundRadius(DisplayUtil.dp2px(5));
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setColors(Color.parseColor("#4A97E7"));
                return indicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the strip width, leaving the 25dp
        // padding on each side.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(25));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(25));
        binding.indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, which drives onSelected and
        // onDeselected above.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_coupons;
    }
}
