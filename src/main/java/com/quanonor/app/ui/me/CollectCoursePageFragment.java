/*
 * Shows the signed-in user's favorite course pages as a paged list, five per request. Requests go
 * through viewModel.myFavorites, and results come back on courseInfoBaseMutableLiveData, which
 * initData hands to the view model. The observer clears the list on page 1, appends later pages
 * and advances page. doBusiness restarts from page 1, and EventBus events from login or from
 * collect, uncollect and delete changes call it again. EventBus registration follows the view: it
 * starts in initView and ends in onDestroyView.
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
import com.quanonor.app.bean.CourseFavorite;
import com.quanonor.app.bean.CourseFavoritesBase;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentLikeCouseBinding;
import com.quanonor.app.ui.me.adapter.CoursePageCollectAdapter;
import com.quanonor.app.ui.me.model.CollectModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectCoursePageFragment extends BaseFragment<CollectModel, FragmentLikeCouseBinding> {

    /**
     * Next page number to request. doBusiness resets it to 1, and the observer raises it only
     * after appending a non-empty result, so an empty or failed load asks for the same page again.
     */
    int page = 1;
    /**
     * Page size, which also decides when the list ends: if 5 are requested and 3 come back, the
     * footer is switched to its no-more-data state.
     */
    int size = 5;
    CoursePageCollectAdapter homeAdapter;
    public static CollectCoursePageFragment newInstance() {
        return new CollectCoursePageFragment();
    }

    public MutableLiveData<CourseFavoritesBase> courseInfoBaseMutableLiveData = new MutableLiveData<>();

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_couse;
    }
    /**
     * Start time of the last request made by doBusiness, used for its 500 ms throttle.
     */
    long oldTime = 0;

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

        EventBus.getDefault().register(this);

        homeAdapter = new CoursePageCollectAdapter();
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Pull-to-refresh is switched off, so onRefresh is reached only if refresh is enabled
        // again elsewhere.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Load-more requests the current page, which the observer has already moved past the last
        // page it appended.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doBusiness();
            }
        });

        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        // An empty listener still makes the empty view clickable, so taps on it are consumed and
        // do nothing.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.emptyView.setCenter(false);

        // Pull gestures are allowed only when the adapter holds more than one item. The empty
        // state holds exactly one placeholder, so size 1 gives false for both.
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (homeAdapter.getData().size() > 1) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean canLoadMore(View content) {
                if (homeAdapter.getData().size() > 1) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    /**
     * Stops both the refresh and load-more indicators so a failed request does not leave the
     * footer spinning.
     */
    @Override
    protected void showError(Object errorMsg) {
        super.showError(errorMsg);
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        viewModel.myFavorites(page, size);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A new LiveData is made on each initData and passed to the view model before the observer
        // is attached, so both use the same instance.
        courseInfoBaseMutableLiveData = new MutableLiveData<>();
        viewModel.setCourseInfoBaseMutableLiveData(courseInfoBaseMutableLiveData);

        courseInfoBaseMutableLiveData.observe(this, (result) -> {
            // Page 1 means a fresh load: the old items are dropped and the list scrolls back to
            // the top.
            if (page == 1) {
                homeAdapter.clear();
                binding.recyclerView.scrollToPosition(0);
                // For an empty first page, a blank CourseFavorite is added as a placeholder,
                // load-more is disabled and the empty view is shown. It returns before page++, so
                // page stays at 1.
                if (result.getList() == null || result.getList().isEmpty()) {
                    homeAdapter.add(new CourseFavorite());
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.showNoData("暂无收藏课程");
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_course_page);
                    if (getParentFragment() instanceof MineFragment) {
                        ((MineFragment) getParentFragment()).scrollToTop();
                    }
                    binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                    homeAdapter.notifyDataSetChanged();
                    return;
                }
            }
            // Reached for a non-empty first page or for any later page; the pending load-more
            // indicator is closed first.
            binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            binding.smartRefreshLayout.finishLoadMore();
            // A full page means more may follow. A shorter or null list marks the end, but
            // load-more stays enabled so the footer remains visible.
            if (result.getList() != null && result.getList().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
            if (result.getList() != null && result.getList().size() > 0) {
                homeAdapter.addAll(result.getList());
                homeAdapter.notifyDataSetChanged();
                // For example, after a first page of 5 items, page becomes 2, so the next
                // load-more asks for page 2.
                page++;
                showContentView();
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        // Nothing is requested while logged out; the login-success event calls this again later.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        // Calls within 500 ms of the last request are dropped. A call at t=1000 followed by one at
        // t=1300 sends only the first.
        if (System.currentTimeMillis() - oldTime < 500) {
            return;
        }
        try {
            oldTime = System.currentTimeMillis();
            page = 1;
            viewModel.myFavorites(page, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefreshList() {
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        doBusiness();
                    }
                }, 200);

    }

    /**
     * Runs on the main thread. It returns early if the fragment is detached or the adapter is not
     * set up, since the reload touches the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (getContext() == null || isDetached()) {
            return;
        }
        if (getContext() == null || isDetached()) {
            return;
        }
        if (homeAdapter == null || homeAdapter.getData() == null) {
            return;
        }

        // After a login success the list reloads with a 500 ms delay; the event is then also
        // passed on to commonRefresh.
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            doBusiness();
                        }
                    }, 500);
        }
        commonRefresh(event);
    }

    private void commonRefresh(EventStaticKey event) {
        // Any of the three course-page collect, uncollect or delete keys reloads from page 1 after
        // the 200 ms delay in onRefreshList.
        if (event.getKey() == EventStaticKey.onCoursePageCollectChangeKey || event.getKey() == EventStaticKey.onCoursePageUnCollectChangeKey
                || event.getKey() == EventStaticKey.onCoursePageDeleteChangeKey) {
            onRefreshList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
