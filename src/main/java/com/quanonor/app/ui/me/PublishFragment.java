/*
 * Lists the user's published works in a two-column staggered grid with load-more paging.
 * doBusiness starts a fresh first page by setting the cursor currentBehaviorId to "0". Each
 * response from the shared MineModel list LiveData clears the adapter when the cursor is still
 * "0", appends the records, and moves the cursor to the last record's workId for the next
 * onLoadMore call. EventBus events about likes, publishing, deletion or login trigger doBusiness
 * again, and a 500 ms guard there drops repeated reloads. The fragment registers with EventBus in
 * initView and unregisters in onDestroyView.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentMinePublishBinding;
import com.quanonor.app.ui.me.adapter.PublishAdapter;
import com.quanonor.app.ui.me.model.MineModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishFragment extends BaseFragment<MineModel, FragmentMinePublishBinding> {
    PublishAdapter adapter;
    /**
     * Page size sent with each request. A response with fewer records than this marks the end of
     * the list.
     */
    int size = 15;

    /**
     * Paging cursor. "0" asks for the first page; after each non-empty page it holds the last
     * record's workId.
     */
    String currentBehaviorId;

    public static PublishFragment newInstance() {
        return new PublishFragment();
    }

    /**
     * Time of the last accepted reload, used by the 500 ms guard in doBusiness.
     */
    long oldTime = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        EventBus.getDefault().register(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Gap handling is turned off, so columns are rebalanced only by the manual call in the
        // scroll listener below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        adapter = new PublishAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // One slot per span, for the two columns.
                int[] positions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // When scrolling stops with item 1 fully visible at the top of either column, span
                // assignments are recomputed, so the grid is laid out again near the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        // Pull-to-refresh stays off; a full reload happens only through doBusiness.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }
        });
        // Both gestures are allowed only when the list holds more than 12 items, so a list of 10
        // cannot trigger load-more.
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                if(adapter.getData().size() > 12) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                if(adapter.getData().size() > 12) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void showError(Object errorInfo) {
        super.showError(errorInfo);
        // Stops any running footer or header animation when a request fails.
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        viewModel.workList(String.valueOf(currentBehaviorId), size);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Exceptions are caught and printed so that a bad response does not crash the fragment.
        viewModel.getCollectListBeanMutableLiveData().observe(this, collectListBean -> {
            try {
                // The cursor is still "0" only for the response to a reload, so old items are
                // removed before the first page is added.
                if ("0".equals(currentBehaviorId)) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.scrollToPosition(0);
                }
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                // For example, 9 records against a page size of 15 shows the no-more-data footer.
                // A full page resets that state so more can load.
                if (collectListBean.getRecords() == null || collectListBean.getRecords().size() < size) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                }
                if (collectListBean.getRecords() != null && collectListBean.getRecords().size() > 0) {
                    currentBehaviorId = collectListBean.getRecords().get(collectListBean.getRecords().size() - 1).getWorkId() + "";
                    int positionStart = 0;
                    // Appending 15 records to 15 existing ones inserts range 15 to 29. An empty
                    // adapter instead refreshes range 0 to the new size.
                    if (!adapter.getData().isEmpty()) {
                        positionStart = adapter.getItemCount();
                    }
                    adapter.addAll(collectListBean.getRecords());
                    if (positionStart == 0) {
                        //刷新
                        adapter.notifyItemRangeChanged(0, adapter.getData().size());
                    } else {
                        //加载更多
                        adapter.notifyItemRangeInserted(positionStart, adapter.getData().size() - positionStart);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventCenter) {
        // Events can arrive while the fragment is detached; without a context the reload is
        // skipped.
        if (getContext() == null || isDetached()) {
            return;
        }
        if (eventCenter.getKey() == EventStaticKey.onHomeLikedChangeKey
                || eventCenter.getKey() == EventStaticKey.onPublishWorkChangeKey
                || eventCenter.getKey() == EventStaticKey.onHomeUnLikedChangeKey
                || eventCenter.getKey() == EventStaticKey.onHomeDeleteChangeKey
        ) {
            doBusiness();
        }

        // The delete key also matches the check above. This second call normally comes within 500
        // ms of the first, so the guard in doBusiness returns early.
        if (eventCenter.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            doBusiness();
        }
        if (eventCenter.getKey() == EventStaticKey.onLoginSuccess) {
            // After login the reload is delayed by 500 ms and then goes through the same login
            // check and guard.
            new Handler().postDelayed(this::doBusiness, 500);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_mine_publish;
    }

    @Override
    protected void doBusiness() {
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        // A reload within 500 ms of the previous accepted one is ignored.
        if (System.currentTimeMillis() - oldTime < 500) {
            return;
        }
        oldTime = System.currentTimeMillis();
        // Resetting the cursor makes the observer clear the list when this first page comes back.
        currentBehaviorId = "0";
        viewModel.workList(String.valueOf(currentBehaviorId), size);
    }
}
