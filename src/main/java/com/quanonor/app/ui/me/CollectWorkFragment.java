/*
 * Shows the user's collections as a paged list, five per page, with load-more driven by a
 * SmartRefreshLayout. doBusiness resets to page 1 and asks the model for that page, and
 * onLoadMoreList asks for the current page. The model is handed collectRecordMutableLiveData, and
 * the observer in initData handles each CollectRecord posted there: it replaces the list on page
 * 1, appends on later pages and advances page. Main-thread EventBus events either remove a deleted
 * work from the list or schedule a delayed reload. The observer writes into homeAdapter, which
 * initView creates.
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
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.bean.CollectRecord;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentLikeListBindingImpl;
import com.quanonor.app.ui.me.adapter.CollectListAdapter;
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
 * 作品集
 */
public class CollectWorkFragment extends BaseFragment<CollectModel, FragmentLikeListBindingImpl> {
    public static CollectWorkFragment newInstance() {
        CollectWorkFragment fragment = new CollectWorkFragment();
        return fragment;
    }

    CollectListAdapter homeAdapter;

    public MutableLiveData<CollectRecord> collectRecordMutableLiveData = new MutableLiveData<CollectRecord>();

    /**
     * Number of the next page to request. doBusiness resets it to 1, and it rises by one only when
     * a reply holds at least one record, so an empty or null page is asked for again on the next
     * load-more.
     */
    int page = 1;
    int size = 5;//每页加载5条

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A fresh LiveData replaces the field's initial one, and the model gets this same
        // instance, so the observer below sees exactly what the model posts.
        collectRecordMutableLiveData = new MutableLiveData<CollectRecord>();
        viewModel.setCollectRecordMutableLiveData(collectRecordMutableLiveData);
        collectRecordMutableLiveData.observe(this, trending -> {

            if (page == 1) {
                homeAdapter.clear();
                binding.recyclerView.scrollToPosition(0);
                if (trending.getRecords() == null || trending.getRecords().isEmpty()) {
                    // With no records, one empty CollectBean is added as a placeholder row. The
                    // adapter then holds a single item, which the scroll boundary decider treats
                    // as nothing to pull, and the early return skips paging and leaves page at 1.
                    homeAdapter.add(new CollectBean());
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.showNoData("暂无相关图片");
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_work_n);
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

            // A short reply ends paging. With size 5, a reply of 3 records shows the no-more-data
            // footer, while a reply of exactly 5 resets it so another load-more can fire.
            if (trending.getRecords() == null || trending.getRecords().size() < size) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setEnableLoadMore(true);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }

            if (trending.getRecords() != null && trending.getRecords().size() > 0) {
                homeAdapter.addAll(trending.getRecords());
                homeAdapter.notifyDataSetChanged();
                // For example, a first reply of 5 records moves page from 1 to 2, so the next
                // load-more requests page 2.
                page++;
                showContentView();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        EventBus.getDefault().register(this);
        //设置适配器
        homeAdapter = new CollectListAdapter();
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Pull-to-refresh is off; full reloads come from doBusiness and the event handlers
        // instead.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        //不让RecyclerView在notifyItemChanged的时候产生闪烁
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doBusiness();
            }
        });

        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        binding.emptyView.setOnClickListener(v1 -> {

        });
        binding.emptyView.setCenter(false);
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Pull gestures are allowed only with more than one row, so the lone placeholder
                // added for an empty list blocks them.
                return homeAdapter.getData().size() > 1;
            }

            @Override
            public boolean canLoadMore(View content) {
                return homeAdapter.getData().size() > 1;
            }
        });

        homeAdapter.setOnItemClickListener((item, position) -> {
            CollectActivity.openActivity(getActivity(), "" + item.getFavoritesId(), item.getLabelName());
        });

    }

    @Override
    protected void showError(Object msg) {
        super.showError(msg);
        // Stops both the refresh and load-more indicators so a failed request does not leave a
        // spinner running.
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        viewModel.collectChoose(page, size);
    }

    private void onRefreshList() {

        // The reload runs 200 ms later on this thread's looper. Because doBusiness drops calls
        // within 500 ms of its last accepted one, two events 100 ms apart produce a single
        // request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doBusiness();
            }
        }, 200);
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    long oldTime = 0;

    @Override
    protected void doBusiness() {
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }

        // Debounce: calls at t=0 and t=300 ms give one request, while a call at t=600 ms gives a
        // second.
        if (System.currentTimeMillis() - oldTime < 500) {
            return;
        }
        try {
            oldTime = System.currentTimeMillis();
            page = 1;
            viewModel.collectChoose( page, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件订阅，用于列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (getContext() == null || isDetached() || getContext() == null || isDetached()) return;
        if (homeAdapter == null || homeAdapter.getData() == null) return;

        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            new Handler().postDelayed(this::doBusiness, 500);
        }

        //移除对应作品
        if (event.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            for (int position = 0; position < homeAdapter.getData().size(); position++) {
                // Ids are compared as text, and only the first matching row is removed; the return
                // then skips commonRefresh. When no row matches, the event still goes on to
                // commonRefresh.
                if (("" + homeAdapter.getData().get(position).getWorkId()).equals("" + event.getIdsValue())) {
                    homeAdapter.getData().remove(position);
                    homeAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

        commonRefresh(event);
    }

    //类型为公用的刷新
    private void commonRefresh(EventStaticKey event) {
        // Each of these six keys schedules a delayed full reload through onRefreshList; any other
        // key does nothing here.
        if (event.getKey() == EventStaticKey.onHomeCollectChangeKey) onRefreshList();
        if (event.getKey() == EventStaticKey.onPublishWorkChangeKey) onRefreshList();
        if (event.getKey() == EventStaticKey.onUpdateCollectName) onRefreshList();
        if (event.getKey() == EventStaticKey.onCollectDelList) onRefreshList();
        if (event.getKey() == EventStaticKey.onCollectDel) onRefreshList();
        if (event.getKey() == EventStaticKey.onCollectMove) onRefreshList();
    }

}
