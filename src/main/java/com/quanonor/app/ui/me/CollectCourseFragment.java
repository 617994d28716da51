/*
 * Lists the logged-in user's collected courses in a vertical list, fetched five at a time through
 * course_collect_list on the shared CollectModel. The fragment creates its own LiveData in
 * initData and hands it to the model, and the observer clears the list on page 1, shows an empty
 * state with a placeholder row, or appends records and advances page. It registers with EventBus
 * in initView and unregisters in onDestroyView. Login and course collect, uncollect or delete
 * events reload from page 1, with page-1 requests throttled to one per 500 ms.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentLikeCouseBinding;
import com.quanonor.app.ui.discover.adapter.CousrCollectAdapter;
import com.quanonor.app.ui.me.model.CollectModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc:我的-----我的课程
 */
public class CollectCourseFragment extends BaseFragment<CollectModel, FragmentLikeCouseBinding> {

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_couse;
    }

    CousrCollectAdapter homeAdapter;

    public static CollectCourseFragment newInstance() {
        return new CollectCourseFragment();
    }

    /**
     * page is the next page to request and advances only after a non-empty response; each page
     * asks for 5 records.
     */
    int page = 1, size = 5;

    /**
     * Replaced with a new instance in initData, and that instance is the one the model is given.
     */
    public MutableLiveData<DiscoverListBean> courseListBeanMutableLiveData = new MutableLiveData<>();

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        EventBus.getDefault().register(this);

        homeAdapter = new CousrCollectAdapter();
        binding.recyclerView.setAdapter(homeAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doBusiness();
            }
        });

        //空布局
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setOnClickListener(v -> {
        });
        binding.emptyView.setCenter(false);
        // Pulling to refresh or load more is allowed only with more than one row. The empty state
        // adds a single placeholder row, so it cannot trigger either pull.
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if (homeAdapter.getData().size() > 1) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                if (homeAdapter.getData().size() > 1) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Ends any refresh or load-more animation, so a failed request does not leave the footer
     * spinning.
     */
    @Override
    protected void showError(Object error) {
        super.showError(error);
        stopSmartRefresh();
    }

    /**
     * 加载更多
     */
    private void onLoadMoreList() {
        viewModel.course_collect_list(page, size);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //收藏的课程列表
        courseListBeanMutableLiveData = new MutableLiveData<>();
        // The model posts the course list into whatever LiveData it was given here, so this must
        // run before a page can be delivered.
        viewModel.setCourseListBeanMutableLiveData(courseListBeanMutableLiveData);
        courseListBeanMutableLiveData.observe(this, courseListBean -> {
            if (page == 1) {
                homeAdapter.clear();
                binding.recyclerView.scrollToPosition(0);
                if (courseListBean.getRecords() == null || courseListBean.getRecords().isEmpty()) {
                    // A blank record is added as a placeholder row while the empty view covers the
                    // list; it also keeps the adapter size at 1 for the scroll boundary check.
                    homeAdapter.add(new DiscoverListBean.RecordsBean());
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.showNoData("暂无相关公开课");
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_course_cc);
                    if (getParentFragment() instanceof MineFragment) {
                        ((MineFragment) getParentFragment()).scrollToTop();
                    }
                    binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                    homeAdapter.notifyDataSetChanged();
                    return;
                }
            }
            binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            binding.smartRefreshLayout.finishLoadMore();
            // A page shorter than 5 marks the end. Load-more stays enabled so that the footer can
            // show its no-more-data state.
            if (courseListBean.getRecords() == null || courseListBean.getRecords().size() < size) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setEnableLoadMore(true);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }
            if (courseListBean.getRecords() != null && courseListBean.getRecords().size() > 0) {
                homeAdapter.addAll(courseListBean.getRecords());
                homeAdapter.notifyDataSetChanged();

                // Advanced only when records arrived, so an empty page 1 leaves page at 1.
                page++;
                showContentView();
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Time of the last page-1 request, read by the 500 ms throttle in doBusiness.
     */
    long oldTime = 0;

    @Override
    protected void doBusiness() {
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        // Calls made less than 500 ms after the previous request are dropped. For example, the
        // login reload is delayed by 500 ms, so it is not swallowed by a request made just before
        // it.
        if (System.currentTimeMillis() - oldTime < 500) {
            return;
        }
        try {
            oldTime = System.currentTimeMillis();
            page = 1;
            viewModel.course_collect_list(page, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefreshList() {
        // The 200 ms delay lets the event's source finish before the list reloads; the reload
        // still passes through the throttle in doBusiness.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doBusiness();
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey obj) {
        if (getContext() == null || isDetached()) {
            return;
        }
        if (getContext() == null || isDetached()) {
            return;
        }
        // Events that arrive before the adapter is built in initView are ignored.
        if (homeAdapter == null || homeAdapter.getData() == null) {
            return;
        }

        if (obj.getKey() == EventStaticKey.onLoginSuccess) {
            new Handler().postDelayed(this::doBusiness, 500);
        }
        commonRefresh(obj);
    }

    private void commonRefresh(EventStaticKey event) {
        // Only these three course keys reload the list; any other key reaches here without any
        // effect.
        if (event.getKey() == EventStaticKey.onCourseCollectChangeKey ||
                event.getKey() == EventStaticKey.onCourseUnCollectChangeKey ||
                event.getKey() == EventStaticKey.onCourseDeleteChangeKey) {
            onRefreshList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
