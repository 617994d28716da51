/*
 * Shows one follow list loaded in batches of 15 with a cursor: the true argument selects
 * followList, false selects beFollowList. doBusiness sends the size and currentBehaviorId to
 * FollowModel; the observer in initData clears on the first batch, shows the empty view when that
 * batch is empty, sets each item's follow flag, appends, and moves the cursor to the last item's
 * behaviorId. Load-more calls doBusiness again, and EventBus follow-change events update matching
 * rows in place.
 */
package com.quanonor.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.FavoritesBean;
import com.quanonor.app.databinding.FragmentFavoritesBinding;
import com.quanonor.app.ui.me.adapter.FavoritesAdapter;
import com.quanonor.app.ui.me.model.FollowModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 关注
 */
public class FavoritesFragment extends BaseFragment<FollowModel, FragmentFavoritesBinding> {

    FavoritesAdapter adapter;
    /**
     * Read from the arguments in initView; it picks the request in doBusiness, the empty-view text
     * and the follow flag given to each loaded item.
     */
    boolean isYiFollow;
    /**
     * Batch size; a batch with at least this many items is taken to mean more may follow.
     */
    int size = 15;
    /**
     * Paging cursor: 0 marks the first batch, so the observer clears the adapter; after each
     * non-empty batch it holds the behaviorId of that batch's last item.
     */
    long currentBehaviorId = 0;

    /**
     * The flag travels in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static FavoritesFragment newInstance(boolean isYiFollow) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isYiFollow", isYiFollow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!LoginBiz.getInstance().isLogin()) {
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        isYiFollow = getArguments().getBoolean("isYiFollow");
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        adapter = new FavoritesAdapter();
        adapter.setYiFollow(isYiFollow);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh is off; only load-more at the bottom sends further requests.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        // Reset whenever the view is built, so the first response is treated as a first batch.
        currentBehaviorId = 0;
        binding.emptyView.setCenter(false);
    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, list -> {
            // On the first batch old rows are cleared; a null or empty first batch disables
            // load-more, shows the empty view and returns before any rows are added.
            if (currentBehaviorId == 0) {
                adapter.clear();
                if (list == null || list.isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    showNoErrorView(isYiFollow ? "还没有关注的人" : "还没有人关注我", R.mipmap.ic_empyt_follow2);
                    return;
                }
            }
            showContentView();
            binding.smartRefreshLayout.finishLoadMore();
            // Example: 15 items keep load-more open and reset the no-more state; 9 items mark the
            // list as having no more data.
            if (list != null && list.size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (list != null && list.size() > 0) {
                // Moves the cursor before the next doBusiness call, so the next request continues
                // after this batch.
                currentBehaviorId = list.get(list.size() - 1).getBehaviorId();
                for (FavoritesBean favoritesBean : list) {
                    // On the followed list every row starts as followed; on the followers list
                    // rows start unfollowed unless getIsMutualFollow is 1.
                    favoritesBean.setFollow(isYiFollow ? 1 : 0);
                    if (favoritesBean.getIsMutualFollow() == 1) {
                        favoritesBean.setFollow(1);
                    }
                }
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void doBusiness() {
        if (isYiFollow) {
            viewModel.followList(size, String.valueOf(currentBehaviorId));
        } else {
            viewModel.beFollowList(size, String.valueOf(currentBehaviorId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (getContext() != null && !isDetached()) {
            if (event.getKey() == EventStaticKey.onHomeFollowChangeKey) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Both ids are turned into strings before comparing, so the match works even
                    // if their types differ; every matching row is updated, not only the first.
                    if (("" + adapter.getData().get(i).getUserId()).equals("" + event.getIdsValue())) {
                        adapter.getData().get(i).setFollow(event.isAdd() ? 1 : 0);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
