/*
 * Holds four liked-content lists (work, video, course and pgc fragments) in a ViewPager driven by
 * four text tabs. initView builds the fragment list and the pager adapter; initData wires each tab
 * to select its page, store its index in MobUtil.likeChildCurrentIndex, enlarge its own text and
 * move the rounded highlight onto itself. Positions 0 to 3 in the list match the index each tab
 * writes and selects.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.FragmentLikeParentBinding;
import com.quanonor.app.util.MobUtil;
import com.hb.hblib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 我喜欢
 */
public class LikedFragment extends BaseFragment<BaseHBModel, FragmentLikeParentBinding> {

    public static LikedFragment newInstance() {
        return new LikedFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_parent;
    }

    /**
     * A field so getItem returns the same instances each time; its order, work, video, course,
     * pgc, fixes the page index each tab uses.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        // Cleared first so building the view again does not append a second set of four fragments.
        fragments.clear();
        fragments.add(LikedWorkFragment.newInstance());
        fragments.add(LikedVideoFragment.newInstance());
        fragments.add(LikedCourseFragment.newInstance());
        fragments.add(LikedPgcFragment.newInstance());
        // Keeps one page on each side of the current one alive, e.g. from page 1 pages 0 and 2
        // stay built.
        binding.viewPager.setOffscreenPageLimit(1);
        // With this behavior only the visible page is resumed; neighbours kept alive by the
        // offscreen limit stop at started, so onResume work runs only for the page on screen.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each tab handler repeats the same steps for its own index: set the shared index, text
        // size 16 for itself and 14 for the other three, select the page, and give only itself the
        // rounded background, so adding or removing a tab means editing all four handlers.
        binding.work.setOnClickListener(view -> {
            MobUtil.likeChildCurrentIndex = 0;
            binding.work.setTextSize(16);
            binding.video.setTextSize(14);
            binding.course.setTextSize(14);
            binding.pgc.setTextSize(14);
            binding.viewPager.setCurrentItem(0);
            binding.work.setBackgroundResource(R.drawable.shape_round_589);
            binding.pgc.setBackground(null);
            binding.video.setBackground(null);
            binding.course.setBackground(null);
        });
        binding.video.setOnClickListener(view -> {
            MobUtil.likeChildCurrentIndex = 1;
            binding.video.setTextSize(16);
            binding.work.setTextSize(14);
            binding.course.setTextSize(14);
            binding.pgc.setTextSize(14);
            binding.viewPager.setCurrentItem(1);
            binding.video.setBackgroundResource(R.drawable.shape_round_589);
            binding.work.setBackground(null);
            binding.pgc.setBackground(null);
            binding.course.setBackground(null);
        });
        binding.course.setOnClickListener(view -> {
            MobUtil.likeChildCurrentIndex = 2;
            binding.course.setTextSize(16);
            binding.work.setTextSize(14);
            binding.video.setTextSize(14);
            binding.pgc.setTextSize(14);
            binding.viewPager.setCurrentItem(2);
            binding.course.setBackgroundResource(R.drawable.shape_round_589);
            binding.video.setBackground(null);
            binding.work.setBackground(null);
            binding.pgc.setBackground(null);
        });
        binding.pgc.setOnClickListener(view -> {
            // The shared static index is written on every tap, so other code reading it sees the
            // last tab chosen here.
            MobUtil.likeChildCurrentIndex = 3;
            binding.pgc.setTextSize(16);
            binding.work.setTextSize(14);
            binding.video.setTextSize(14);
            binding.course.setTextSize(14);
            binding.viewPager.setCurrentItem(3);
            binding.work.setBackground(null);
            binding.pgc.setBackgroundResource(R.drawable.shape_round_589);
            binding.video.setBackground(null);
            binding.course.setBackground(null);
        });
    }

    @Override
    protected void doBusiness() {

    }

}
