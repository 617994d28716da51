/*
 * Shows paged user search results in a list driven by EventBus events and a LiveData from the view
 * model. An onSearchUser event stores the query, resets the scrollId cursor and requests the first
 * page. The observer in initData clears the list when the cursor is empty, appends each page and
 * saves the returned cursor, which load-more then sends back. Other events change rows in place
 * (follow state, removed work images) or clear the results. The EventBus registration in initView
 * is paired with the unregister in onDestroyView.
 */
package com.quanonor.app.ui.main.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentLikeListBindingImpl;
import com.quanonor.app.ui.main.home.adapter.UserAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUserFragment extends BaseFragment<HomeModel, FragmentLikeListBindingImpl> {
    /**
     * Holds the displayed rows; the event handlers read and change its data list directly.
     */
    UserAdapter homeAdapter;
    /**
     * Paging cursor sent with each request; while it is empty, the next response counts as a first
     * page and replaces the list.
     */
    String scrollId = "";
    /**
     * Query text sent with every page request; only an onSearchUser event changes it.
     */
    String content = "";
    /**
     * Query whose results are on screen; set when a response arrives and cleared by a new search
     * or a clear, so an unforced repeat of it can be skipped.
     */
    String resultContent = "";
    /**
     * Page size; a response with at least this many users is taken to mean more pages may follow.
     */
    int size = 6;

    public static SearchUserFragment newInstance() {
        Bundle args = new Bundle();
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_list;
    }

    @Override
    protected void initView(final Bundle savedInstanceState, View view) {
        // Events reach this fragment only between here and the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        homeAdapter = new UserAdapter();
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        // Pull-to-refresh is off, so requests from the layout come only from load-more.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty cursor makes the observer clear the list before showing the response.
                scrollId = "";
                viewModel.searchUser(content, "" + scrollId, size, false);
            }
        });
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        showContentView();
        // Consume clicks on the empty view without doing anything
        binding.emptyView.setOnClickListener(v -> {

        });
        binding.emptyView.setCenter2(false);
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Gestures are allowed only with more than one row, so a single result cannot
                // trigger load-more.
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

    @Override
    protected void showError(Object context) {
        super.showError(context);
        // Stops any running refresh or load-more indicator so it does not keep spinning after a
        // failed request.
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        // Reuses the current query and cursor, with the forced flag off.
        viewModel.searchUser(content, "" + scrollId, size, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getSearchUserLiveData().observe(this, userBes -> {
            // The query counts as displayed as soon as any response arrives, even an empty one.
            resultContent = content;
            // First page: old rows are cleared before the new ones are added.
            if (TextUtils.isEmpty(scrollId)) {
                homeAdapter.clear();

                // With no users, load-more is turned off and the empty view is shown, and the
                // method returns before the footer state is touched.
                if (userBes == null || userBes.getUserList().isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.showNoData("未找到搜索内容");
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_search_e);
                    binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                    return;
                }
            }
            binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            binding.smartRefreshLayout.finishLoadMore();
            // With size 6, a page of 6 users resets the no-more-data state so loading can
            // continue; a page of 5 marks the list as finished.
            if (userBes != null && userBes.getUserList().size() >= size) {
                //自动加载更多
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setEnableLoadMore(true);

            }
            if (userBes != null && userBes.getUserList().size() > 0) {
                homeAdapter.addAll(userBes.getUserList());

                // The cursor advances only on a non-empty page, so an empty later page leaves it
                // unchanged.
                scrollId = userBes.getScrollId();
                homeAdapter.notifyDataSetChanged();
                showContentView();
            }


        });
    }


    @Override
    protected void doBusiness() {
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void onRefreshList() {
        doBusiness();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventStaticKey event) {
        if (getContext() == null || isDetached()) {
            return;
        }
        if (getContext() == null || isDetached()) {
            return;
        }
        if (homeAdapter == null || homeAdapter.getData() == null) {
            return;
        }
        // After a login, doBusiness runs on the main looper after 500 ms.
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            new Handler().postDelayed(this::doBusiness, 500);
        }

        if (event.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            // IDs are compared as strings through "" + concatenation, so numeric and text IDs can
            // match. Only the first matching image is removed, and the return also skips
            // commonRefresh for this event.
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                for (int j = 0; j < homeAdapter.getData().get(i).getWorkImage().size(); j++) {
                    if (("" + homeAdapter.getData().get(i).getWorkImage().get(j).getWorkId()).equals("" + event.getIdsValue())) {
                        homeAdapter.getData().get(i).getWorkImage().remove(j);
                        homeAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

        // Any exception from commonRefresh is printed and swallowed, so a bad event does not crash
        // the handler.
        try {
            commonRefresh(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void commonRefresh(EventStaticKey event) {
        if (event.getKey() == EventStaticKey.onHomeFollowChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                // Every row with a matching userId is updated, with "1" for a follow (isAdd true)
                // and "0" otherwise.
                if (("" + homeAdapter.getData().get(i).getUserId()).equals("" + event.getIdsValue())) {
                    homeAdapter.getData().get(i).setIsFollow(event.isAdd() ? "1" : "0");
                    homeAdapter.notifyDataSetChanged();
                }
            }
        }

        if (event.getKey() == EventStaticKey.onSearchClear) {
            // Clearing resultContent means the next search for the same text is not skipped.
            resultContent = "";
            if (homeAdapter == null) {
                return;
            }
            homeAdapter.clear();
            homeAdapter.notifyDataSetChanged();
        }

        if (event.getKey() == EventStaticKey.onSearchUser) {
            // Empty query text only shows a toast and sends no request.
            if (android.text.TextUtils.isEmpty(event.getIdsValue())) {
                showToast("搜索内容不能为空");
                return;
            }
            // Skip a non-forced search for the content that is already shown
            if(!event.isAdd()){
                if(!TextUtils.isEmpty(resultContent)&&resultContent.equals(event.getIdsValue())){
                    return;
                }
            }
            // Example: with "abc" on screen, an unforced "abc" returned early above, while a
            // forced one gets here. Clearing resultContent lets a repeat event sent before the
            // response also run, and the empty scrollId makes the response replace the list.
            resultContent = "";
            content = event.getIdsValue();
            scrollId = "";
            viewModel.searchUser(content, scrollId, size,event.isAdd());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView, so a destroyed view no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
