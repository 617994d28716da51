/*
 * Shows the signed-in user's liked works as a three-column grid that pages by cursor instead of by
 * page number. doBusiness sets currentBehaviorId to 0 and asks LikedModel for 15 records, and each
 * load-more passes the behaviorId of the last record received as the cursor for the next batch.
 * The LiveData observer is set up in initView, and it either fills an empty state with
 * placeholders or appends the records and moves the cursor forward. EventBus events, registered in
 * initView and unregistered in onDestroyView, reload the grid after like, unlike or login, and
 * remove a deleted work locally.
 */
package com.quanonor.app.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.LikedBean;
import com.quanonor.app.bean.LikedRecordBean;
import com.quanonor.app.databinding.FragmentLikedBinding;
import com.quanonor.app.ui.me.adapter.LikedAdapter;
import com.quanonor.app.ui.me.model.LikedModel;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.widget.GridDividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：喜欢的页面
 *
 */
public class LikedWorkFragment extends BaseFragment<LikedModel, FragmentLikedBinding> {
    LikedAdapter adapter;
    /**
     * Batch size for each request and the cut-off for the last batch: fewer records than this
     * means there is nothing more to load.
     */
    int size = 15;
    /**
     * Cursor for the next request, taken from the behaviorId of the last loaded record; 0 means
     * the first batch and makes the observer replace the grid.
     */
    long currentBehaviorId;
    public MutableLiveData<LikedBean> likedBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Time in milliseconds of the last reload that was let through, used to drop reloads within
     * 500 ms of it.
     */
    long oldTime = 0;
    LikedWorkFragment fragment;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_liked;
    }


    public static LikedWorkFragment newInstance() {
        return new LikedWorkFragment();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        Log.e("ALEX", "111111");
        EventBus.getDefault().register(this);
        adapter = new LikedAdapter();

        binding.recyclerView.setAdapter(adapter);
        // Three items per row; the thresholds of 15 placeholders and 12 items below are counted in
        // these rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Adds a 1 dp divider in the given color between grid cells.
        binding.recyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dp2px(1f), Color.parseColor("#212121")));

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
                // The refresh layout handles scrolling only when the grid holds more than 12
                // items, which is four full rows of three; with fewer, scrolling passes to the
                // parent.
                return adapter.getData().size() > 12;
            }

            @Override
            public boolean canLoadMore(View content) {
                return adapter.getData().size() > 12;

            }


        });
        // Created here and handed to the view model before observing, so replies reach the
        // instance this fragment watches; initData is left empty because this setup happens in
        // initView.
        likedBeanMutableLiveData = new MutableLiveData<>();
        viewModel.setLikedBeanMutableLiveData(likedBeanMutableLiveData);
        likedBeanMutableLiveData.observe(this, likedBean -> {
            // A first batch clears the grid and scrolls to the top. A null or empty reply fills 15
            // blank LikedRecordBean cells, disables load-more, shows the empty view, scrolls the
            // parent MineFragment to the top and returns early.
            if (currentBehaviorId == 0) {
                adapter.clear();
                binding.recyclerView.scrollToPosition(0);

                if (likedBean == null || likedBean.getRecords() == null || likedBean.getRecords().isEmpty()) {
                    for (int i = 0; i < 15; i++) {
                        adapter.add(new LikedRecordBean());
                    }
                    //需要禁用加载
                    binding.smartRefreshLayout.setEnableLoadMore(false);

                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_work_n);
                    binding.emptyView.showNoData("暂无相关图片");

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
            // Example with size 15: a reply of 15 records keeps load-more open, while a reply of 9
            // records shows the no-more-data footer.
            if (likedBean.getRecords() != null && likedBean.getRecords().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }

            if (likedBean.getRecords() != null && likedBean.getRecords().size() > 0) {
                // Example: if the reply ends with a record whose behaviorId is 830, the next
                // load-more sends "830". The cursor does not move when a reply has no records.
                currentBehaviorId = likedBean.getRecords().get(likedBean.getRecords().size() - 1).getBehaviorId();
                adapter.addAll(likedBean.getRecords());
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
        // The cursor is sent as a string; for example, 0 is sent as "0".
        viewModel.workLikeList(size, String.valueOf(currentBehaviorId));
    }


    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (getContext() == null || isDetached()) return;
        // Any of these like, unlike or refresh keys leads to a throttled reload from the first
        // batch.
        if (event.getKey() == EventStaticKey.onHomeLikedChangeKey || event.getKey() == EventStaticKey.onHomeUnLikedChangeKey || event.getKey() == EventStaticKey.OnMyLikedDataRefreshKey) {
            doBusiness();
        }
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            // The post-login reload runs after a 500 ms delay through a Handler on this thread.
            new Handler().postDelayed(this::doBusiness, 500);
        }
        if (event.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            // Deleted works are matched by workId, not by behaviorId; only the first match is
            // removed, with both ids compared as strings.
            for (int i = 0; i < adapter.getData().size(); i++) {
                String adapterId = "" + adapter.getData().get(i).getWorkId();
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
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void doBusiness() {
        // Without a signed-in user nothing is requested and the grid stays as it is.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }

        // Throttle: a reload within 500 ms of the last accepted one is dropped.
        if ((System.currentTimeMillis() - oldTime) < 500) {
            return;
        }
        oldTime = System.currentTimeMillis();

        // Setting the cursor to 0 makes the next reply replace the grid from the first batch.
        currentBehaviorId = 0;
        viewModel.workLikeList(size, String.valueOf(currentBehaviorId));
    }

}
