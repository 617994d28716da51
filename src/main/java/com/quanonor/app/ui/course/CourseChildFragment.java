/*
 * Shows a paged course list. The view model fetches a page and posts it to responseData, and the
 * observer rebuilds the adapter rows from it. The page field is shared between requests and the
 * observer: refreshData resets it to 1, load-more requests its current value, and the observer
 * advances it after each non-empty response. Reloads come from doBusiness, from load-more and from
 * EventBus events. The registration made in initView is undone in onDestroy.
 */
package com.quanonor.app.ui.course;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentCourseChildBinding;
import com.quanonor.app.ui.course.model.CourseViewModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程列表
 */

public class CourseChildFragment extends BaseFragment<CourseViewModel, FragmentCourseChildBinding> {
    /**
     * The next page to request. The observer treats a response as a fresh first page only while
     * this is 1.
     */
    private int page = 1;
    /**
     * The adapter is assigned in initRecyclerView, and the responseData observer dereferences it.
     */
    CourseAdapter adapter;

    public static CourseChildFragment newInstance() {
        return new CourseChildFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        // Registration is required for onEventMainThread to receive events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    protected void showError(Object msg) {
        // Both indicators are finished on error, so neither the refresh nor the load-more spinner
        // stays running.
        super.showError(msg);
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.responseData.observe(this, response -> {

            // The indicators are finished before the null check, so they also stop when the
            // response is null.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            if (null == response) {
                return;
            }

            // Set when this response is the last page; a footer row is then appended after the
            // items.
            boolean end = false;//尾巴
            // Removes any footer row (view type 3) before new items are appended, so a footer ends
            // up only at the bottom of the list.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getViewType() == 3) {
                    adapter.remove(i);
                }
            }

            // On the first page, the old rows are dropped. An empty or null list becomes a single
            // placeholder row (type 2) with load-more disabled, and the page number stays at 1.
            if (page == 1) {
                adapter.clear();
                if (null == response.getList() || response.getList().size() <= 0) {
                    CourseListBean mCourseListBean = new CourseListBean();
                    mCourseListBean.setViewType(2);
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.smartRefreshLayout.setNoMoreData(true);
                    adapter.add(mCourseListBean);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            // A page with fewer than 5 items is taken as the last one. For example, if page 1
            // returns 5 items, load-more stays on and page becomes 2. If page 2 then returns 2
            // items, they are added, page becomes 3, and a footer is appended.
            if (response.getList() == null || response.getList().size() < 5) {
                //加载完成。。。
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.setEnableLoadMore(false);
                end = true;
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }
            if (null != response.getList() && response.getList().size() > 0) {
                adapter.addAll(response.getList());
                // The page number advances only when items actually arrived.
                page++;
            }
            //尾巴
            if (end) {
                CourseListBean mCourseListBean = new CourseListBean();
                mCourseListBean.setViewType(3);
                adapter.add(mCourseListBean);
            }
            // A full refresh is needed because rows may have been removed, cleared and added in
            // one pass.
            adapter.notifyDataSetChanged();
        });
    }


    @Override
    protected void doBusiness() {
        refreshData();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.mActivity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new CourseAdapter();
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) (binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        // With pull-down disabled, onRefresh below is not triggered by a pull gesture; first loads
        // and event-driven reloads call refreshData directly.
        binding.smartRefreshLayout.setEnableRefresh(false);//是否开启下拉功能
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This requests the page number the observer advanced after the previous response.
                viewModel.loadData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // When offline, both indicators are stopped and a toast is shown, and page is left
        // unchanged.
        if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            ToastUtil.showToastLong(getActivity(), "网络连接失败\n请重试");
            return;
        }
        // The page is reset before the request so that the observer clears the list when the
        // response arrives.
        page = 1;
        viewModel.loadData(page);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // Events arriving while the fragment has no context or is detached are ignored.
        if (getContext() == null || isDetached()) {
            return;
        }
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            // A login success reloads after a 500 ms delay. Course-state and order events post
            // their reload with zero delay, so it runs on a later main-thread message rather than
            // inside the event callback.
            new Handler().postDelayed(() -> {
                refreshData();
            }, 500);
        }
        if (event.getKey() == EventStaticKey.onCourseSateChange) {
            new Handler().postDelayed(() -> {
                refreshData();
            }, 0);
        }
        if (event.getKey() == EventStaticKey.onOrderRefresh) {
            new Handler().postDelayed(() -> {
                refreshData();
            }, 0);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_course_child;
    }


}
