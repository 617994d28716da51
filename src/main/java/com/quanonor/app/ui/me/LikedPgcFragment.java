/*
 * Shows the signed-in user's liked articles as a paged vertical list with five items per page.
 * doBusiness sets the page counter back to 1 and asks LikedModel for the first page, and load-more
 * asks for whatever page current holds. Both replies come back through pgcLikeBeanLiveData, whose
 * observer either builds a placeholder empty state or appends the records and advances current.
 * EventBus events, registered in initView and unregistered in onDestroyView, reload the list after
 * like, unlike or login, and remove a deleted item locally.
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
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.LikePgcBean;
import com.quanonor.app.bean.PgcBean;
import com.quanonor.app.databinding.FragmentLikedBinding;
import com.quanonor.app.ui.me.adapter.LikePgcAdapter;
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
 * 我喜欢的页面
 */
public class LikedPgcFragment extends BaseFragment<LikedModel, FragmentLikedBinding> {
    LikePgcAdapter adapter;
    public MutableLiveData<LikePgcBean> pgcLikeBeanLiveData = new MutableLiveData<>();
    /**
     * Page size sent with each request and also the cut-off for the last page: a reply with fewer
     * than size records marks the list as fully loaded.
     */
    int size = 5;
    /**
     * One-based number of the next page to request; the value 1 also tells the observer that the
     * reply replaces the list instead of extending it.
     */
    int current = 1;
    /**
     * Time in milliseconds of the last accepted doBusiness call, used to drop calls that come
     * within 500 ms of it.
     */
    long oldTime = 0;

    public static LikedPgcFragment newInstance() {
        return new LikedPgcFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        EventBus.getDefault().register(this);
        adapter = new LikePgcAdapter();

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Pull-to-refresh is off and only the load-more footer is used, which is why onRefresh
        // below does nothing.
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
                // With three or fewer items, which includes the three empty-state placeholders,
                // the refresh layout does not take over scrolling and the default nested scrolling
                // is left to the parent.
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
        // A new LiveData is created and handed to the view model before it is observed, so replies
        // arrive on the instance observed here; the one from the field initializer is replaced.
        pgcLikeBeanLiveData = new MutableLiveData<>();
        viewModel.setPgcLikeBeanLiveData(pgcLikeBeanLiveData);
        pgcLikeBeanLiveData.observe(this, bean -> {
            // A first-page reply clears the list and scrolls to the top. If the reply is null or
            // has no records, three blank PgcBean placeholders are added, load-more is disabled,
            // the empty view is shown and the method returns early, which skips the paging logic
            // below.
            if (current == 1) {
                adapter.clear();
                binding.recyclerView.scrollToPosition(0);
                if (bean == null || bean.getRecords() == null || bean.getRecords().isEmpty()) {
                    for (int i = 0; i < 3; i++) {
                        adapter.add(new PgcBean());
                    }

                    //需要禁用加载
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setEmptyImg(R.mipmap.ic_empty_pgc);
                    binding.emptyView.showNoData("暂无相关文章");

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
            // Example with size 5: a reply of 5 records keeps load-more open and resets the
            // no-more-data state, while a reply of 3 records shows the no-more-data footer.
            if (bean.getRecords() != null && bean.getRecords().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                binding.smartRefreshLayout.setNoMoreData(true);
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }

            // current advances only when records arrive, so a load-more that returns nothing asks
            // for the same page again next time.
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                current++;
                adapter.addAll(bean.getRecords());
                adapter.notifyDataSetChanged();
                showContentView();
            }
        });
    }


    @Override
    protected void showError(Object errStr) {
        super.showError(errStr);
        // Ends any pending load-more on the footer after an error.
        stopSmartRefresh();
    }

    private void onLoadMoreList() {
        // Requests the page in current, which the observer advanced after the last page that had
        // records.
        viewModel.pgcLikeList(size, current);
    }

    @Override
    protected void doBusiness() {
        // When the user is not signed in, nothing is requested and the list keeps whatever it
        // already shows.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }

        // Throttle: a call within 500 ms of the last accepted call is ignored, so a burst of like
        // events produces only one reload.
        if ((System.currentTimeMillis() - oldTime) < 500) {
            return;
        }
        oldTime = System.currentTimeMillis();

        // Setting current to 1 makes the observer treat the reply as a fresh first page.
        current = 1;
        viewModel.pgcLikeList(size, current);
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
        if (event.getKey() == EventStaticKey.onUnLikePGCChangeKey || event.getKey() == EventStaticKey.onLikedPGCChangeKey || event.getKey() == EventStaticKey.OnMyLikedDataRefreshKey) {
            doBusiness();
        }
        if (event.getKey() == EventStaticKey.onLoginSuccess) {
            // After login the reload runs 500 ms later through a Handler on this thread.
            new Handler().postDelayed(this::doBusiness, 500);
        }
        if (event.getKey() == EventStaticKey.onPgcDeleteChangeKey) {
            // Removes only the first item whose id, turned into a string, equals the event's id
            // value; comparing strings lets ids of different numeric types match, for example 42
            // and 42L.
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
    protected int bindLayout() {
        return R.layout.fragment_liked;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

}
