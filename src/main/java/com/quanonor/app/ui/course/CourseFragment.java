/*
 * The course tab screen holds a title bar with message and order entries, a banner carousel filled
 * from the view model, and a two-page pager with a tab indicator over the course and homework
 * child fragments. refreshData runs on the first load, on pull-to-refresh and 500 ms after a login
 * event, and calls viewModel.bannerList. The result comes back through bannerBeanMutableLiveData,
 * whose observer ends the refresh animation and rebuilds the banner. Selecting the second tab asks
 * the view model for the homework update time, and an onPeriodRefresh event is posted when that
 * time is later than the static CURRENT_TIME. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and most click paths send a logged-out user to the login screen first.
 */
package com.quanonor.app.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.BannerBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ModifiedTime;
import com.quanonor.app.databinding.FragmentCourseBinding;
import com.quanonor.app.ui.TaskChildFragment;
import com.quanonor.app.ui.course.model.CourseViewModel;
import com.quanonor.app.ui.course.order.OrderListActivity;
import com.quanonor.app.ui.course.search.CourseSearchActivity;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment<CourseViewModel, FragmentCourseBinding> {

    /**
     * Tab titles in page order; getCount of the navigator returns their length, so the count must
     * match the two entries in fragments.
     */
    private static String[] titles = {"我的课程", "我的作业"};

    /**
     * Last banner list delivered by the view model; it stays null until the first delivery.
     */
    List<BannerBean> bannerBeans;
    /**
     * Pager pages in tab order: index 0 is the course child and index 1 the homework child,
     * matching titles.
     */
    List<Fragment> fragments;
    private Fragment fragment1;
    private Fragment fragment2;
    /**
     * Timestamp in milliseconds that is compared with the homework update time; while it is 0 the
     * check in initData returns early and no refresh event is posted. Being static, it is one
     * value for the process, not one per fragment instance.
     */
    public static long CURRENT_TIME = 0;

    public static Fragment newInstance() {
        return new CourseFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Pairs with the unregister in onDestroy; login and message events reach onEventMainThread
        // only between the two calls.
        EventBus.getDefault().register(this);

        binding.tvCenterTitle.setText("课程");

        // A logged-out user is sent to the login screen instead of the notification list.
        binding.ivMessage.setOnClickListener(view1 -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(getContext());
                return;
            }
            Intent intent = new Intent(mActivity, NotifyListActivity.class);
            startActivity(intent);
        });

        // The order entry uses the same login check before it opens the order list.
        binding.icOrder.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(getActivity());
                    return;
                }
                OrderListActivity.openActivity(getActivity());
            }
        });

        // Top padding equal to the status bar height keeps the child layout from drawing under the
        // status bar.
        binding.layoutChild.setPadding(0, DisplayUtil.getStatusBarHeight(getActivity()), 0, 0);

        fragment1 = CourseChildFragment.newInstance();
        fragment2 = TaskChildFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);

        binding.viewPagerContent.setOffscreenPageLimit(0);
        // The adapter is not stored; it is given the child fragment manager, the pager and the
        // page list.
        new BasePagerAdapter(getChildFragmentManager(), binding.viewPagerContent, fragments);
        initTabLayout();

        initRecyclerView();
    }

    /**
     * Only pull-to-refresh is used; load-more is switched off, so onLoadMore is left empty.
     */
    private void initRecyclerView() {
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // After starting the banner reload, onCourseSateChange is posted on the EventBus;
                // this fragment's own subscriber does not handle that key.
                refreshData();
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseSateChange));

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observed with the fragment as lifecycle owner; each delivery ends both the refresh and
        // the load-more animations, keeps the list and rebuilds the banner.
        viewModel.bannerBeanMutableLiveData.observe(this, bannerBeans1 -> {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            bannerBeans = bannerBeans1;
            initBannerData(bannerBeans1);
        });
        //数据修改通知
        viewModel.updateTimeStringLiveData.observe(this, new Observer<ModifiedTime>() {
            @Override
            public void onChanged(ModifiedTime s) {
                // A null update time and an unset CURRENT_TIME of 0 both return here without
                // posting.
                if (s == null) return;
                if (CURRENT_TIME == 0) return;
                // The update time is in seconds and is scaled to milliseconds: getModifiedTime
                // 5000 gives 5,000,000, so a CURRENT_TIME of 4,000,000 posts onPeriodRefresh,
                // while 5,000,000 or more posts nothing.
                if (CURRENT_TIME < s.getModifiedTime() * 1000L) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onPeriodRefresh));
                }
            }
        });
    }

    /**
     * Runs on every banner delivery; the search entry is wired here too, so it responds only after
     * the first banner result arrives.
     */
    private void initBannerData(List<BannerBean> bannerBeans) {

        binding.layoutSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(getActivity());
                    return;
                }
                Intent intent = new Intent(getActivity(), CourseSearchActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // An empty list hides the banner and returns.
        if (bannerBeans.size() <= 0) {
            binding.bannerView.setVisibility(View.GONE);
            return;
        }
        binding.bannerView.setVisibility(View.VISIBLE);

        // The calls are chained on the banner: the corner radius and the indicator geometry are
        // converted from dp to px, and create(bannerBeans) comes last, handing the list to the
        // banner with CourseBannerAdapter.
        binding.bannerView
                .setRoundCorner(DisplayUtil.dp2px(5))
                .setIndicatorSlideMode(2)
                .setIndicatorSliderGap(DisplayUtil.dp2px(6))
                .setIndicatorHeight(DisplayUtil.dp2px(2))
                .setIndicatorSliderColor(Color.parseColor("#33ffffff"), Color.parseColor("#e6ffffff"))
                .setIndicatorSliderWidth(DisplayUtil.dp2px(10))


                .setOnPageClickListener((page, position) -> {
                    // Each page click passes a login check and then a network check with a toast
                    // before it logs analytics and routes by type.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(getActivity());
                        return;
                    }
                    if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
                        ToastUtil.showToastLong(getActivity(), "网络连接失败\n请重试");
                        return;
                    }


                    // If link does not parse as a number for types 1 to 4, the parse call throws
                    // and the catch prints the stack trace, so the tap opens nothing once
                    // analytics has been sent.
                    try {
                        Map json = new HashMap<>();
                        // Both ids are turned into strings by appending "" and are sent to
                        // MobUtil.mob under the click event name.
                        json.put("UserId", LoginBiz.getInstance().getUserId() + "");
                        json.put("BannerId", bannerBeans.get(position).getId() + "");
                        MobUtil.mob("App_Lesson_Banner_Click", json);
                        //课程轮播图曝光
                        new CourseViewModel().report_course_banner_page_view(bannerBeans.get(position).getId() + "");

                        //  1作品 2课程视频 3文章 4视频 5课程 6链接
                        String link = bannerBeans.get(position).getLink();
                        // bannerType stays -1 and is passed unchanged to the course video screen.
                        int bannerType = -1;
                        // Type values outside 1 to 6 match no case, so such a tap only logs and
                        // reports.
                        switch (bannerBeans.get(position).getType()) {
                            case 1:
                                WorkDetailActivity.openActivity(getActivity(), Long.parseLong(link), -1);
                                break;
                            case 2:
                                CourseVideoDetailActivity.openActivity(getActivity(), Long.parseLong(link), bannerType);
                                break;
                            case 3:
                                // Article ids are parsed as int, while the other types use long;
                                // the id goes in as the EXTRA_ID extra with TAG set to false.
                                int articleId = Integer.parseInt(link);
                                Intent intent3 = new Intent(getActivity(), DiscoverDetailActivity.class);
                                intent3.putExtra("EXTRA_ID", articleId);
                                intent3.putExtra("TAG", false);
                                getActivity().startActivity(intent3);
                                break;
                            case 4:
                                VideoDetailActivity.openActivity(getActivity(), Long.parseLong(link), "", "", "");
                                break;
                            case 5:
                                // For example, a link of "PKG12" opens the package detail and
                                // "C12" opens the course detail; the series adapter applies the
                                // same prefix rule to course codes.
                                if (link.startsWith("PKG")) {
                                    CoursePackageDetailActivity.openActivity(getActivity(), link);
                                } else {
                                    CourseDetailActivity.openActivity(getActivity(), link);
                                }
                                break;
                            case 6:
                                // The banner title is passed as the web page title, with link as
                                // the address.
                                WebActivity.openActivity(getActivity(), bannerBeans.get(position).getTitle(), link);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setIndicatorStyle(4)
                .setAdapter(new CourseBannerAdapter())
                .create(bannerBeans);


    }

    /**
     * On failure both animations are ended so the pull-to-refresh header does not stay open.
     */
    @Override
    protected void showError(Object errorObj) {
        super.showError(errorObj);

        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();


    }

    @Override
    protected void doBusiness() {

        refreshData();
    }

    /**
     * With no network, the animations end, a toast shows and no request is made; otherwise the
     * result of bannerList arrives through the observer in initData.
     */
    private void refreshData() {

        if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            ToastUtil.showToastLong(getActivity(), "网络连接失败\n请重试");
            return;
        }

        viewModel.bannerList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so views are updated directly; it returns early when the fragment
     * has no context or is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey staticKey) {
        if (getContext() == null) return;
        if (isDetached()) return;

        // After login the banners reload 500 ms later through a Handler created on the main
        // thread.
        if (staticKey.getKey() == EventStaticKey.onLoginSuccess) {
            // 延迟刷新
            new Handler().postDelayed(() -> refreshData(), 500);
        }

        if (staticKey.getKey() == EventStaticKey.onMessageCome) {
            // isAdd sets the red dot: VISIBLE when true, and INVISIBLE, which keeps its layout
            // space, when false.
            binding.viewRed.setVisibility(staticKey.isAdd() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Builds the tab bar with one title view per entry in titles and a line indicator, spreads the
     * tabs across the width with adjust mode, and binds the indicator to the pager so swipes and
     * tab taps stay in step.
     */
    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.item_pager_course_match);
                TextView titleText = commonPagerTitleView.findViewById(R.id.title);
                titleText.setText(titles[index]);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#e9e9e9"));
                        // Selecting the homework tab at index 1 requests the update time; the
                        // result goes to the observer in initData, which may post onPeriodRefresh.
                        if (index == 1) {
                            viewModel.my_homework_update_time();
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title moves the pager to that tab's index.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPagerContent.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#2a2a2a"));
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
        binding.viewPagerContent.setOffscreenPageLimit(0);
        new BasePagerAdapter(getChildFragmentManager(), binding.viewPagerContent, fragments);
    }
}
