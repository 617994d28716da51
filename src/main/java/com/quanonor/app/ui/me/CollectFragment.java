/*
 * Hosts three favorites tabs — works, courses and course pages — in one ViewPager driven by the
 * tab labels. The child fragments are built once and kept in a list that the pager adapter returns
 * and the click handlers cast. Each tab click records the index in
 * MobUtil.collectChildCurrentIndex and restyles the three labels: the selected label is 16 with
 * the rounded background, the others are 14 with none. The click then switches the page and calls
 * that child's doBusiness to reload it.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.databinding.FragmentLikeCollectParentBinding;
import com.quanonor.app.util.MobUtil;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment<BaseHBModel, FragmentLikeCollectParentBinding> {

    /**
     * The order is fixed as 0 for works, 1 for courses and 2 for course pages. The casts in the
     * tab handlers depend on this order.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_collect_parent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Made once: a re-created view keeps the three fragments its pager still holds, which the
        // tab clicks reach through this list.
        if (fragments.isEmpty()) {
            Fragment work = BasePagerAdapter.restoredPage(getChildFragmentManager(), CollectWorkFragment.class);
            Fragment course = BasePagerAdapter.restoredPage(getChildFragmentManager(), CollectCourseFragment.class);
            Fragment coursePage = BasePagerAdapter.restoredPage(getChildFragmentManager(), CollectCoursePageFragment.class);
            fragments.add(work != null ? work : CollectWorkFragment.newInstance());
            fragments.add(course != null ? course : CollectCourseFragment.newInstance());
            fragments.add(coursePage != null ? coursePage : CollectCoursePageFragment.newInstance());
        }
        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // kept.
        binding.viewPager.setOffscreenPageLimit(0);
        // With this behavior only the visible page reaches RESUMED; the other pages are held at
        // STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same kept instances rather than new ones, so the tab handlers call
                // doBusiness on the fragment the pager shows.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Starts on the works tab, and the work label's styling is expected to match this start
        // state.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides restyling, the handler ends by calling CollectWorkFragment.doBusiness to
                // reload that tab; the other two handlers do the same for their own tabs.
                MobUtil.collectChildCurrentIndex = 0;
                binding.work.setTextSize(16);
                binding.course.setTextSize(14);
                binding.coursePage.setTextSize(14);
                binding.viewPager.setCurrentItem(0);
                binding.work.setBackgroundResource(R.drawable.shape_round_589);
                binding.course.setBackground(null);
                binding.coursePage.setBackground(null);
                ((CollectWorkFragment)fragments.get(0)).doBusiness();
            }
        });
        binding.course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobUtil.collectChildCurrentIndex = 1;
                binding.course.setTextSize(16);
                binding.work.setTextSize(14);
                binding.coursePage.setTextSize(14);

                binding.viewPager.setCurrentItem(1);
                binding.course.setBackgroundResource(R.drawable.shape_round_589);
                binding.work.setBackground(null);
                binding.coursePage.setBackground(null);
                ((CollectCourseFragment)fragments.get(1)).doBusiness();
            }
        });
        binding.coursePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobUtil.collectChildCurrentIndex = 2;
                binding.coursePage.setTextSize(16);
                binding.course.setTextSize(14);
                binding.work.setTextSize(14);
                binding.viewPager.setCurrentItem(2);
                binding.coursePage.setBackgroundResource(R.drawable.shape_round_589);

                binding.work.setBackground(null);
                binding.course.setBackground(null);
                ((CollectCoursePageFragment)fragments.get(2)).doBusiness();
            }
        });
    }

    /**
     * Empty, because each tab loads its own data in its own doBusiness.
     */
    @Override
    protected void doBusiness() {

    }

}
