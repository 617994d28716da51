package com.quanonor.app.base;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of a paged list. Subclasses request pageSize items per page and report how each load
 * ended through the finish* methods; BaseRefreshListActivity and BaseRefreshListFragment observe
 * that and close the SmartRefreshLayout's refresh or load-more accordingly.
 */
public class BaseRefreshListViewModel extends BaseHBModel {

    /**
     * 刷新结果
     */
    public static final int REFRESH_SUCCESS = 1;
    public static final int REFRESH_NO_MORE_DATA = 2;
    public static final int REFRESH_FAIL = 3;
    /**
     * 加载更多结果
     */
    public static final int LOAD_MORE_SUCCESS = 4;
    public static final int LOAD_MORE_NO_MORE_DATA = 5;
    public static final int LOAD_MORE_FAIL = 6;

    /**
     * Items per page. A page shorter than this is the last one.
     */
    protected int pageSize = 10;

    private MutableLiveData<Integer> refreshState;

    /**
     * Created lazily. Holds the last of the constants above; setValue needs the main thread, which
     * is where the request callbacks arrive.
     */
    public MutableLiveData<Integer> getRefreshState() {
        if (refreshState == null) {
            refreshState = new MutableLiveData<>();
        }
        return refreshState;
    }

    protected void finishRefresh() {
        getRefreshState().setValue(REFRESH_SUCCESS);
    }

    protected void finishRefreshNoMoreData() {
        getRefreshState().setValue(REFRESH_NO_MORE_DATA);
    }

    protected void finishRefreshFail() {
        getRefreshState().setValue(REFRESH_FAIL);
    }

    protected void finishLoadMoreSuccess() {
        getRefreshState().setValue(LOAD_MORE_SUCCESS);
    }

    protected void finishLoadMoreNoMoreData() {
        getRefreshState().setValue(LOAD_MORE_NO_MORE_DATA);
    }

    protected void finishLoadMoreFail() {
        getRefreshState().setValue(LOAD_MORE_FAIL);
    }
}
