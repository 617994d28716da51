/*
 * Shows the user's orders as five swipeable pages, one OrderListFragment per order status, with a
 * title strip above them. initView builds the fragments in a fixed order and hands them to a pager
 * adapter, then initTabLayout builds the titles and the underline indicator and binds them to the
 * same ViewPager. Position is the only link between a title and its page: titles[i] labels the
 * fragment created i-th, and tapping title i selects page i. The model type is OrderModel, but
 * this class sends no requests itself.
 */
package com.quanonor.app.ui.course.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityOrderListBinding;
import com.quanonor.app.ui.course.model.OrderModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.BasePagerAdapter;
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

public class OrderListActivity extends BaseActivity<OrderModel, ActivityOrderListBinding> {
    /**
     * Order matters: each label stays at the same index as its status fragment in initView, and
     * the array length sets how many titles getCount reports.
     */
    private static String[] titles = {"全部订单", "等待付款", "完成付款", "报名成功", "已取消"};

    /**
     * Entry point for other screens; it takes no extras because each page gets its own status from
     * initView.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, OrderListActivity.class));
    }


    /**
     * Filled once in initView with five pages, the same count as titles.length, which getCount
     * returns.
     */
    List<Fragment> fragments = new ArrayList<>();
    BasePagerAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        // Each fragment gets a status string: "-1" for the first page and "0" to "3" for the rest,
        // matched to titles by index.
        fragments.add(OrderListFragment.newInstance("-1"));
        fragments.add(OrderListFragment.newInstance("0"));
        fragments.add(OrderListFragment.newInstance("1"));
        fragments.add(OrderListFragment.newInstance("2"));
        fragments.add(OrderListFragment.newInstance("3"));
        adapter = new BasePagerAdapter(getSupportFragmentManager(),
                binding.viewPagerContent, fragments);
        initTabLayout();
    }

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is inflated from item_pager_title2, and its text color is set in the
                // selection callbacks below.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_pager_title2);
                TextView titleText = commonPagerTitleView.findViewById(R.id.title);
                titleText.setText(titles[index]);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles turn blue and deselected ones grey; onEnter and onLeave
                        // are left empty, so the color switches at once rather than blending
                        // during a swipe.
                        titleText.setTextColor(Color.parseColor("#4A97E7"));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // The lambda uses the index parameter of getTitleView, not the onSelected
                // parameter of the same name, so tapping a title opens its own page.
                commonPagerTitleView.setOnClickListener(v -> {
                    binding.viewPagerContent.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 33dp width set below, whatever the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(33f));
                indicator.setRoundRadius(DisplayUtil.dp2px(5f));
                indicator.setLineHeight(DisplayUtil.dp2px(2f));
                indicator.setColors((Color.parseColor("#4A97E7")));
                return indicator;
            }
        });
        // With adjust mode off, titles keep their own widths and the strip can scroll, instead of
        // dividing the width into five equal slots.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setLeftPadding(DisplayUtil.dp2px(11f));
        binding.indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swipes move the
        // underline and recolor the titles.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    /**
     * Left empty: the activity loads no data itself.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

}
