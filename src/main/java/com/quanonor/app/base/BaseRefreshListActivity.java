package com.quanonor.app.base;

import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.hb.hblib.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Screen with a paged list. The layout holds a SmartRefreshLayout with the id
 * smart_refresh_layout: pulling down calls refreshData, pulling up calls loadMore, and the view
 * model's finish* results close the refresh or load-more again.
 */
public abstract class BaseRefreshListActivity<VM extends BaseRefreshListViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {

    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * True while the data on its way is a first page that replaces the list, false while it is a
     * further page to append. Subclasses set it in refreshData and loadMore.
     */
    protected boolean isRefresh = true;

    @Override
    protected DB initDataBinding(int layoutId) {
        // The view model exists once super returns, so the refresh state can be observed before
        // initView, initData and doBusiness run.
        DB binding = super.initDataBinding(layoutId);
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
            viewModel.getRefreshState().observe(this, this::finishState);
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
     * false keeps the footer from following the last item once there is no more data, for
     * example when the list shows its empty view.
     */
    protected void setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(enabled);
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
