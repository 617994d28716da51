/*
 * Shows the user's F codes in three swipeable pages, one per status, with a tab strip kept in step
 * with the pager. initView builds three FCodeFragment pages with status "1", "2" and "3", wraps
 * them in a BasePagerAdapter on the view pager, then builds the tab navigator. initData then reads
 * the starting page from the intent and moves the pager to it. initData dereferences adapter, so
 * it relies on initView having run first. The tab count comes from titles while the page count
 * comes from the fragment list, so both must stay at the same length and order for each tab to
 * select its own page.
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

public class FCodeActivity extends BaseActivity<BaseHBModel, ActivityCouponsBinding> {
    /**
     * Tab labels. Index i labels the page at list position i, so their order must match the order
     * of the status values added in initView.
     */
    private static String[] titles = {"待使用", "已使用", "已过期"};
    BasePagerAdapter adapter;
    /**
     * Read from the intent in initData with a default of 0 when the extra is absent.
     */
    long bCount;
    long yCount;
    /**
     * Index of the page shown first. It is taken from the "current" extra and defaults to 0, the
     * first tab.
     */
    int current;

    /**
     * Starts the screen without extras, so initData falls back to its defaults and the pager opens
     * on the first tab.
     */
    public static void openActivity(Context activity) {
        Intent intent = new Intent(activity, FCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        binding.title.setText("F码");
        // List order is page order: position 0 is status "1", position 1 is "2" and position 2 is
        // "3".
        List mList = new ArrayList<>();
        mList.add(FCodeFragment.newInstance("1"));
        mList.add(FCodeFragment.newInstance("2"));
        mList.add(FCodeFragment.newInstance("3"));
        // The adapter is built with the view pager itself and the fragment list, and pages appear
        // in list order.
        adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, mList);
        // Runs after the adapter is created, because ViewPagerHelper.bind at the end of
        // initTabLayout links the indicator to this pager.
        initTabLayout();
        initBack(binding.back);
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bCount = getIntent().getLongExtra("bCount", 0);
        yCount = getIntent().getLongExtra("yCount", 0);
        // An index outside 0..2 is clamped by ViewPager.setCurrentItem to the nearest valid page.
        current = getIntent().getIntExtra("current", 0);
        adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onExtraPageSelected(int i) {
            }

            @Override
            public void onExtraPageScrollStateChanged(int i) {
            }
        });
        // Called after the listener is attached, so the jump to the starting page reaches the
        // adapter's listener.
        binding.viewPagerContent.setCurrentItem(current);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_coupons;
    }

    /**
     * tablayout title 绑定
     */
    private void initTabLayout() {
        // Builds a MagicIndicator navigator whose tabs, click handling and underline come from the
        // adapter below, then attaches it to the indicator view.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, so the tab count follows the titles array.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout, and the title TextView found in it is the view
                // recolored by the listener below.
                commonPagerTitleView.setContentView(R.layout.item_pager_course_match);
                TextView tv = commonPagerTitleView.findViewById(R.id.title);
                tv.setText(titles[index]);
                // The tab's text switches between the selected and deselected colors only when a
                // tab becomes selected or deselected. onLeave and onEnter do nothing, so there is
                // no color blend while the user is swiping.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv.setTextColor(Color.parseColor("#4A97E7"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a tab moves the pager to that tab's index. The final index captured here
                // is that tab's own position.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPagerContent.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 33dp width set below, whatever the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(33));
                indicator.setRoundRadius(DisplayUtil.dp2px(5));
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setColors(Color.parseColor("#4A97E7"));
                return indicator;
            }
        });
        // Adjust mode spreads the tabs evenly across the navigator width, inside the 25dp left and
        // right padding set below.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(25));
        commonNavigator.setRightPadding(DisplayUtil.dp2px(25));
        binding.indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so swiping moves
        // the underline and changes the tab colors.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }
}
