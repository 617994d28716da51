/*
 * Shows liked courses as a page-numbered list, 5 per page. doBusiness checks login, drops calls
 * within 500 ms of the last one, resets to page 1 and asks LikedModel for it, while load-more asks
 * for the current page. Results come through the MutableLiveData made in initData, whose observer
 * clears on page 1, fills three blank placeholder rows plus the empty view when page 1 is empty,
 * and otherwise appends and advances the page. EventBus course-like, unlike and delete events and
 * login success reload from page 1.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentLikedBinding;
import com.quanonor.app.ui.me.adapter.LikeCourseAdapter;
import com.quanonor.app.ui.me.model.LikedModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 我的喜欢-课程
 */
public class LikedCourseFragment extends BaseFragment<LikedModel, FragmentLikedBinding> {

    public static LikedCourseFragment newInstance() {
        return new LikedCourseFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_liked;
    }

    LikeCourseAdapter adapter;
    /**
     * Page size; a page holding at least 5 records keeps load-more open.
     */
    int size = 5;
    /**
     * Next page to request; doBusiness resets it to 1 and the observer increments it only after a
     * non-empty page is appended.
     */
    int current = 1;
    private MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData = new MutableLiveData<>();

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        EventBus.getDefault().register(this);
        adapter = new LikeCourseAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only onLoadMore does work, since refresh was disabled above.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        // Even an empty listener makes the empty view clickable, so it takes taps instead of
        // passing them to views beneath.
        binding.emptyView.setOnClickListener(v -> {

        });
        binding.emptyView.setCenter(false);
        // Both gestures need more than 3 rows; the empty state holds exactly 3 placeholder rows,
        // so it can never start a load-more.
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return adapter.getData().size() > 3;
            }

            @Override
            public boolean canLoadMore(View content) {
                return adapter.getData().size() > 3;
            }

        });

    }

    @Override
    protected void showError(Object errorMsg) {
        // Stops any refresh or load-more animation so the footer does not stay in its loading
        // state after a failed request.
        super.showError(errorMsg);
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        // Uses current unchanged: once page 1 has been appended current is 2, so this asks for
        // page 2.
        viewModel.course_like_list(size, current);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer sits on the instance handed to the view model, so only results published
        // into this instance reach the list.
        courseListBeanMutableLiveData = new MutableLiveData<>();
        viewModel.setCourseListBeanMutableLiveData(courseListBeanMutableLiveData);
        courseListBeanMutableLiveData.observe(this, bean -> {
            if (current == 1) {
                adapter.clear();
                // Page 1 replaces the list and scrolls to the top so the new first row is visible.
                binding.recyclerView.scrollToPosition(0);
                if (bean == null || bean.getRecords() == null || bean.getRecords().isEmpty()) {
                    // Three empty RecordsBean rows fill the list in the empty state and stay at
                    // the ScrollBoundaryDecider limit, so no gesture is allowed.
                    for (int i = 0; i < 3; i++) {
                        adapter.add(new DiscoverListBean.RecordsBean());
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_course_cc);
                    binding.emptyView.showNoData("暂无相关公开课");
                    // When hosted inside MineFragment, the parent is scrolled to its top too so
                    // the empty view is in sight.
                    if (getParentFragment() instanceof MineFragment) {
                        ((MineFragment) getParentFragment()).scrollToTop();
                    }
                    binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            // Example: 5 records keep load-more open; 3 records set the no-more-data state while
            // leaving load-more enabled, so the footer can show that state.
            if (bean.getRecords() != null && bean.getRecords().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                // The page counter moves on only when records arrived, so an empty later page
                // leaves current where it was.
                current++;
                adapter.addAll(bean.getRecords());
                adapter.notifyDataSetChanged();
                showContentView();
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (getContext() != null && !isDetached()) {
            // Any change to the liked set reloads from page 1 instead of editing rows in place.
            if (event.getKey() == EventStaticKey.onCourseLikedChangeKey || event.getKey() == EventStaticKey.onCourseUnLikedChangeKey || event.getKey() == EventStaticKey.onCourseDeleteChangeKey) {
                doBusiness();
            }
            if (event.getKey() == EventStaticKey.onLoginSuccess) {
                // After login the reload waits 500 ms; the Handler uses the main looper because
                // this subscriber runs on the main thread.
                new Handler().postDelayed(this::doBusiness, 500);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the last accepted doBusiness call, used by the 500 ms throttle.
     */
    long oldTime = 0L;

    @Override
    protected void doBusiness() {
        // Without a login nothing is requested and the list keeps what it shows.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        // Example: calls at 1000 ms and 1300 ms, the second is dropped; a call at 1600 ms passes
        // and restarts the window.
        if ((System.currentTimeMillis() - oldTime) < 500) {
            return;
        }
        oldTime = System.currentTimeMillis();
        current = 1;
        viewModel.course_like_list(size, current);
    }
}
