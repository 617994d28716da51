/*
 * Shows a paged task list in a RecyclerView inside a SmartRefreshLayout, using the page counter as
 * the state shared between requests and responses. refreshData resets page to 1 and asks the view
 * model to load it, while load more asks for the current page. A single LiveData observer handles
 * every response. It stops the indicators, clears the list on page 1, appends results, advances
 * page and adds an empty or end-of-list placeholder row. EventBus events for login, course, period
 * and order changes trigger a reload from page 1.
 */
package com.quanonor.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentCourseChildBinding;
import com.quanonor.app.ui.course.CourseFragment;
import com.quanonor.app.ui.course.TaskHomeAdapter;
import com.quanonor.app.ui.course.model.CourseViewModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskChildFragment extends BaseFragment<CourseViewModel, FragmentCourseChildBinding> {

    /**
     * Next page to request; reset to 1 on refresh and advanced only when a response brings at
     * least one item.
     */
    private int page = 1;
    TaskHomeAdapter adapter;

    public static TaskChildFragment newInstance() {
        return new TaskChildFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_course_child;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    protected void showError(Object errorMsg) {
        super.showError(errorMsg);
        // Stops both indicators so that a failed request does not leave a spinner running.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.responseData.observe(this, courseDataRep -> {
            // Records when data last arrived, in a static field of CourseFragment.
            CourseFragment.CURRENT_TIME = System.currentTimeMillis();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            // A null response only stops the indicators and leaves the list as it was.
            if (courseDataRep == null) {
                return;
            }
            boolean isNoMore = false;
            //移除加载完成的item
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((CourseListBean) adapter.getData().get(i)).getViewType() == 3) {
                    adapter.remove(i);
                }
            }
            // Page 1 replaces the whole list. A null or empty list there shows a single view type
            // 2 row with load more turned off, and page stays 1.
            if (page == 1) {
                adapter.clear();
                if (courseDataRep.getList() == null || courseDataRep.getList().size() <= 0) {
                    //设置无数据的item数据并显示item
                    CourseListBean nc = new CourseListBean();
                    nc.setViewType(2);
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.smartRefreshLayout.setNoMoreData(true);
                    adapter.add(nc);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            // Five items is the threshold for asking for more: a page of 8 enables load more,
            // while a page of 3 disables it and marks the list as finished.
            if (courseDataRep.getList() != null && courseDataRep.getList().size() >= 5) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.setEnableLoadMore(false);
                isNoMore = true;
            }
            // Example: if page 1 returns 3 items, they are added and page becomes 2, and because 3
            // is under 5 the view type 3 row is appended after them.
            if (courseDataRep.getList() != null && courseDataRep.getList().size() > 0) {
                adapter.addAll(courseDataRep.getList());
                page++;
            }
            if (isNoMore) {
                // 设置已经加载完成的item
                CourseListBean cb = new CourseListBean();
                cb.setViewType(3);
                adapter.add(cb);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void doBusiness() {
        refreshData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TaskHomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The cast requires the RecyclerView's item animator to be a SimpleItemAnimator; turning
        // off change animations stops changed rows from cross-fading.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // The pull-to-refresh gesture is off, so reloads come only from refreshData calls, while
        // load more still works.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page without resetting it; the observer advances page when
                // items arrive.
                viewModel.taskLoadData(page);
            }
        });
    }

    private void refreshData() {
        // When offline, no request is made: the indicators are stopped, a long toast asks the user
        // to retry, and page is not reset.
        if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            ToastUtil.showToastLong(getActivity(), "网络连接失败\n请重试");
            return;
        }
        page = 1;
        viewModel.taskLoadData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventkey) {
        // Ignores events once the fragment has no context or is detached, since refreshData uses
        // the binding and the activity.
        if (getContext() == null || isDetached()) {
            return;
        }
        if (eventkey.getKey() == EventStaticKey.onLoginSuccess) {
            // Login success reloads after 500 ms; the other events post with no delay, so their
            // reload runs on a later pass of the main looper instead of inside this call.
            new Handler().postDelayed(this::refreshData, 500);
        }
        if (eventkey.getKey() == EventStaticKey.onCourseSateChange) {
            new Handler().postDelayed(this::refreshData, 0);
        }
        if (eventkey.getKey() == EventStaticKey.onPeriodRefresh) {
            new Handler().postDelayed(this::refreshData, 0);
        }
        if (eventkey.getKey() == EventStaticKey.onOrderRefresh) {
            new Handler().postDelayed(this::refreshData, 0);
        }
    }
}
