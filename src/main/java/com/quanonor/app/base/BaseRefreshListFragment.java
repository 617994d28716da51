package com.quanonor.app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.hb.hblib.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Fragment with a paged list, the counterpart of BaseRefreshListActivity. The layout holds a
 * SmartRefreshLayout with the id smart_refresh_layout: pulling down calls refreshData, pulling up
 * calls loadMore, and the view model's finish* results close the refresh or load-more again.
 */
public abstract class BaseRefreshListFragment<VM extends BaseRefreshListViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> {

    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * One instance, so observing again for a new view of the same fragment adds no second
     * observer.
     */
    private final Observer<Integer> refreshStateObserver = this::finishState;

    @Override
    protected DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // The view model exists once super returns, so the refresh state can be observed before
        // initData, initView and doBusiness run.
        DB binding = super.initDataBinding(inflater, layoutId, parent);
        smartRefreshLayout = binding.getRoot().findViewById(R.id.smart_refresh_layout);
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshData();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadMore();
                }
            });
            viewModel.getRefreshState().observe(this, refreshStateObserver);
        }
        return binding;
    }

    private void finishState(Integer state) {
        switch (state) {
            case BaseRefreshListViewModel.REFRESH_SUCCESS:
                // A new first page may be followed by more again.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.resetNoMoreData();
                break;
            case BaseRefreshListViewModel.REFRESH_NO_MORE_DATA:
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.setNoMoreData(true);
                break;
            case BaseRefreshListViewModel.REFRESH_FAIL:
                smartRefreshLayout.finishRefresh();
                break;
            case BaseRefreshListViewModel.LOAD_MORE_SUCCESS:
            case BaseRefreshListViewModel.LOAD_MORE_FAIL:
                smartRefreshLayout.finishLoadMore();
                break;
            case BaseRefreshListViewModel.LOAD_MORE_NO_MORE_DATA:
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
    }

    /**
     * 下拉刷新
     */
    protected abstract void refreshData();

    /**
     * 上拉加载更多
     */
    protected abstract void loadMore();
}
