/*
 * Shows the signed-in user's liked media as a paged vertical list with five items per page.
 * doBusiness sets current back to 1 and calls videoLikeList on LikedModel, and load-more calls it
 * again with the page current now holds. Every reply arrives through
 * discoverListBeanMutableLiveData: its observer either fills an empty state with placeholders or
 * appends the records and moves to the next page. EventBus events reload the list after video
 * like, unlike or login, and drop a deleted item without a request; registration lasts from
 * initView until onDestroyView.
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
import com.quanonor.app.databinding.FragmentLikedBinding;
import com.quanonor.app.ui.me.adapter.LikeVideoAdapter;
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
 * 类描述：喜欢的 视频 页面
 *
 */
public class LikedVideoFragment extends BaseFragment<LikedModel, FragmentLikedBinding> {
    LikeVideoAdapter adapter;
    /**
     * Number of records requested per page; a reply with fewer than this many is treated as the
     * last page.
     */
    int size = 5;
    /**
     * Page to request next, starting at 1; while it is 1 the observer replaces the list instead of
     * appending to it.
     */
    int current = 1;
    public MutableLiveData<DiscoverListBean> discoverListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Time in milliseconds of the last reload that was let through, used by the 500 ms throttle in
     * doBusiness.
     */
    long oldTime = 0;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_liked;
    }

    public static LikedVideoFragment newInstance() {
        return new LikedVideoFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        EventBus.getDefault().register(this);
        adapter = new LikeVideoAdapter();

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Only load-more is used, so the refresh gesture is off and onRefresh is left empty.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }
        });
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        binding.emptyView.setOnClickListener(v -> {

        });
        binding.emptyView.setCenter(false);

        //有些时候刷新控件中没有多余数据，需要系统默认的滚动机制，不需要SmartRefreshLayout的滚动机制
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // The refresh layout takes over scroll handling only when the list holds more than
                // three items; at three or fewer, for example the three empty-state placeholders,
                // scrolling passes to the parent.
                return adapter.getData().size() > 3;

            }

            @Override
            public boolean canLoadMore(View content) {
                return adapter.getData().size() > 3;
            }


        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A new LiveData is set on the view model before observing, so the view model posts to the
        // same instance this fragment watches.
        discoverListBeanMutableLiveData = new MutableLiveData<>();
        viewModel.setDiscoverListBeanMutableLiveData(discoverListBeanMutableLiveData);
        discoverListBeanMutableLiveData.observe(this, discoverBean -> {
            // For a first page the list is cleared and scrolled to the top. A null or empty reply
            // then adds three blank RecordsBean rows, disables load-more, shows the empty view
            // with its image and text, scrolls the parent MineFragment to the top and returns
            // early.
            if (current == 1) {
                adapter.clear();
                binding.recyclerView.scrollToPosition(0);
                if (discoverBean == null || discoverBean.getRecords() == null || discoverBean.getRecords().isEmpty()) {
                    for (int i = 0; i < 3; i++) {
                        adapter.add(new DiscoverListBean.RecordsBean());
                    }
                    //需要禁用加载
                    binding.smartRefreshLayout.setEnableLoadMore(false);

                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_video);
                    binding.emptyView.showNoData("暂无相关媒体");

                    //滚动到顶部
                    if (getParentFragment() instanceof MineFragment) {
                        ((MineFragment) getParentFragment()).scrollToTop();
                    }
                    //需要禁用UI表现
                    binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }

            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            // Example with size 5: receiving 5 records enables load-more and clears the
            // no-more-data state, while receiving 2 records shows the no-more-data footer.
            if (discoverBean.getRecords() != null && discoverBean.getRecords().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }

            // The page number grows only when records arrive, so an empty load-more reply leaves
            // current on the same page.
            if (discoverBean.getRecords() != null && discoverBean.getRecords().size() > 0) {
                current++;
                adapter.addAll(discoverBean.getRecords());
                adapter.notifyDataSetChanged();
                showContentView();
            }
        });
    }


    @Override
    protected void showError(Object errStr) {
        super.showError(errStr);
        // Ends the footer's pending load-more after a failed request.
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        // Asks for the page in current, which the observer advanced after the last page that had
        // records.
        viewModel.videoLikeList(size, current);
    }


    @Override
    protected void doBusiness() {
        // Without a signed-in user nothing is requested.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }

        // Reloads within 500 ms of the last accepted one are dropped; for example, a like event
        // followed 200 ms later by a refresh event produces one request.
        if ((System.currentTimeMillis() - oldTime) < 500) {
            return;
        }
        oldTime = System.currentTimeMillis();

        // Resetting to page 1 makes the observer rebuild the list from scratch.
        current = 1;
        viewModel.videoLikeList(size, current);
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // Events are ignored once the fragment has no context or is detached, because the handlers
        // below change views.
        if (getContext() == null || isDetached()) return;
        if (event.getKey() == EventStaticKey.onVideoUnLikedChangeKey || event.getKey() == EventStaticKey.onVideoLikedChangeKey || event.getKey() == EventStaticKey.OnMyLikedDataRefreshKey) {
            doBusiness();
        }
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            // The post-login reload runs after a 500 ms delay through a Handler on this thread.
            new Handler().postDelayed(this::doBusiness, 500);
        }
        if (event.getKey() == EventStaticKey.onVideoDeleteChangeKey) {
            // Removes only the first item whose id, turned into a string, matches the event's id
            // value, then stops looking.
            for (int i = 0; i < adapter.getData().size(); i++) {
                String adapterId = "" + adapter.getData().get(i).getId();
                String keyId = "" + event.getIdsValue();
                if (adapterId.equals(keyId)) {
                    adapter.getData().remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView, so events no longer reach this fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
