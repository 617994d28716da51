/*
 * Hosts two follow lists in a pager: page 0 is a FavoritesFragment built with true, page 1 one
 * built with false, under a MagicIndicator tab strip and a title showing the count for the
 * selected page. openActivity packs the two counts and the start page into the Intent, and
 * initData reads them back, sets the title, installs the page listener and moves the pager. yCount
 * belongs to page 0 and bCount to page 1, and onFollow lets code adjust yCount later. initView
 * must run before initData, because initData installs its listener on the adapter built there.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.ActivityFavoritesBinding;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.base.OnExtraPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @描述 关注页面
 */
public class FavoritesActivity extends BaseActivity<BaseHBModel, ActivityFavoritesBinding> {

    /**
     * Built in initView around the pager and both fragments; initData hangs the page-change
     * listener on it.
     */
    BasePagerAdapter adapter;
    /**
     * Tab labels in the same order as the fragment list, so titles[0] labels the true page and
     * titles[1] the false page; getCount returns 2.
     */
    private static String[] titles = new String[]{"已关注", "被关注"};
    /**
     * Read from the Intent extras and 0 when absent; yCount is shown for page 0 and bCount for
     * page 1, and only yCount is changed afterwards, by onFollow.
     */
    long bCount, yCount;
    /**
     * Start page read from the "current" extra; a missing extra gives 0, which opens the first
     * tab.
     */
    int current;

    @Override
    protected int bindLayout() {
        return R.layout.activity_favorites;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        // Order matters: position 0 must be the true list, because titles, onExtraPageSelected and
        // onFollow all treat index 0 as that page.
        List<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(FavoritesFragment.newInstance(true));
        fragmentArrayList.add(FavoritesFragment.newInstance(false));
        adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragmentArrayList);
        initTabLayout();

        initBack(binding.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bCount = getIntent().getLongExtra("bCount", 0);
        yCount = getIntent().getLongExtra("yCount", 0);
        current = getIntent().getIntExtra("current", 0);
        // The title starts from the page-0 count, e.g. yCount 12 gives the first label followed by
        // (12).
        binding.title.setText("已关注(" + yCount + ")");
        adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {

            @Override
            public void onExtraPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onExtraPageSelected(int i) {
                // Index 0 is the true list and shows yCount; any other index shows bCount.
                if (i == 0) {
                    binding.title.setText("已关注(" + yCount + ")");
                } else {
                    binding.title.setText("被关注(" + bCount + ")");
                }
            }

            @Override
            public void onExtraPageScrollStateChanged(int i) {

            }
        });
        // The start page is selected only after the listener is installed, so the listener is in
        // place for this change.
        binding.viewPagerContent.setCurrentItem(current);
    }

    private void initTabLayout() {
        // Builds the tab strip: one title view per entry in titles, a line indicator, and taps
        // that move the pager.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls, instead of switching when the scroll ends.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#99ffffff")); //未选中时tab字体颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e6ffffff")); //选中时tab字体颜色
                // index is captured for each title, so tapping the second title selects pager item
                // 1.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPagerContent.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_NOWRAP makes the underline as wide as the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_NOWRAP);
                indicator.setLineHeight(5); //tab 下划线宽
                indicator.setColors(Color.parseColor("#ffffff")); //tab 下划线颜色
                return indicator;
            }
        });

        // Adjust mode spreads the two titles evenly across the strip instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        // Links strip and pager so swipes move the underline and colors; without it the strip
        // would not follow page changes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    /**
     * b is stored as bCount (page 1 title), y as yCount (page 0 title), and current chooses the
     * start tab.
     */
    public static void openActivity(Context context, long b, long y, int current) {
        Intent intent = new Intent(context, FavoritesActivity.class);
        intent.putExtra("bCount", b);
        intent.putExtra("yCount", y);
        intent.putExtra("current", current);
        context.startActivity(intent);
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * true adds one to yCount and false subtracts one, e.g. 5 becomes 6 or 4; the title is redrawn
     * only while page 0 is visible, otherwise the new count appears on the next switch to page 0.
     */
    public void onFollow(boolean anim) {
        if (anim) {
            yCount = yCount + 1;
        } else {
            yCount = yCount - 1;
        }
        if (binding.viewPagerContent.getCurrentItem() == 0) {
            binding.title.setText("已关注(" + yCount + ")");
        }
    }
}
