/*
 * Shows paged search results for works and reacts to app-wide EventBus events. An onSearchWork
 * event stores the query, resets the scrollId cursor and asks the view model for a page. The
 * LiveData observer in initData clears the list when the cursor is empty, appends the rows, keeps
 * the next cursor and sets the load-more footer. Other events patch fields of loaded rows in
 * place. The scroll listener and onVoicePause events set which row homeAdapter.autoPlay marks for
 * playback. The fragment is registered with EventBus in initView and unregistered in
 * onDestroyView.
 */
package com.quanonor.app.ui.main.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentLikeListBindingImpl;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.view.audio.MediaManager;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.util.DisplayUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchWorkFragment extends BaseFragment<HomeModel, FragmentLikeListBindingImpl> {
    HomeAdapter homeAdapter;
    /**
     * Paging cursor from the last page. While it is empty, the next response counts as a first
     * page, and the observer clears the adapter before adding rows.
     */
    String scrollId = "";//分页
    String content = "";//搜索的文字
    /**
     * The query whose results are on screen. onSearchWork compares against it to skip a repeat
     * search, and onSearchClear resets it.
     */
    String resultContent = "";
    /**
     * Page size sent with each request. A response with fewer rows than this marks the list as
     * having no more data.
     */
    int size = 6;//每页条数

    public static SearchWorkFragment newInstance() {
        Bundle args = new Bundle();
        SearchWorkFragment fragment = new SearchWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_like_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view exists. homeAdapter is assigned just after, which is why the event handler checks
        // it for null.
        EventBus.getDefault().register(this);
        homeAdapter = new HomeAdapter();
        binding.recyclerView.setAdapter(homeAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Pull-to-refresh is off, so only the load-more gesture normally reaches the listener
        // below.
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
                // Clearing the cursor makes the observer treat the reply as a first page and
                // replace the list.
                scrollId = "";
                viewModel.searchWork(content, "" + scrollId, size, false);
            }


        });
        bindContentView(binding.recyclerView);

        bindEmptyView(binding.emptyView);

        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.emptyView.setCenter2(false);

        // Both gestures are refused until the adapter holds at least two rows. With zero or one
        // row the footer never starts a load.
        binding.smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return homeAdapter.getData().size() > 1;
            }

            @Override
            public boolean canLoadMore(View content) {
                return homeAdapter.getData().size() > 1;

            }

        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView ecyclerView, int newState) {
                super.onScrollStateChanged(ecyclerView, newState);

                LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int firstVisible = manager.findFirstVisibleItemPosition();  //获取第一个可见view的位置
                int count = manager.getChildCount();  //获取可见的view的数量

                float height = DisplayUtil.getScreenHeight(getActivity());
                float width = DisplayUtil.getScreenWidth(getActivity());

                // findViewByPosition returns null when the first visible position has no laid-out
                // view, for example an empty list. The listener then returns before any getTop
                // call.
                if (null == manager.findViewByPosition(firstVisible)) return;


                // The row's top plus screen width plus 111dp is compared against half the screen
                // height. If dp2px(111) were 333 on a 1080-wide screen, offest is 1413.
                int offest = (int) (DisplayUtil.dp2px(111) + width);
                int offectT = manager.findViewByPosition(firstVisible).getTop();
                Log.e("TOMAS", " firstVisible111:" + firstVisible + "----能看到的个数:" + count + "----newState:" + newState + "---偏移量：" + manager.findViewByPosition(firstVisible).getTop());

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // First case: the measured region reaches below mid-screen. On a screen 2340
                    // high, half is 1170; with top -200 the sum is 1213 > 1170. The method returns
                    // at once if this row is already autoPlay.
                    if ((offectT + offest) > height / 2) {//视频内容在1/2屏幕以上

                        if (homeAdapter.autoPlay == firstVisible) {
                            return;
                        }

                    } else if ((offectT + offest + DisplayUtil.dp2px(111)) > height / 2) {//视频内容不在1/2屏幕以上--->停止播放

                        // Second case: the region ends above the middle, but one more 111dp band
                        // would reach past it. With top -400 the sum is 1013, and 1013 + 333 =
                        // 1346 > 1170. Playback stops unless no row is already marked.
                        if (homeAdapter.autoPlay == -1) {
                            return;
                        }

                        homeAdapter.autoPlay = -1;
                        MediaManager.release();
                        homeAdapter.notifyDataSetChanged();
                    } else {//当前item不符合播放的条件，查下个item是否满足条件
                        // Third case: the row is scrolled further up. The method returns if the
                        // next row is already marked or if there is no next row. Otherwise
                        // playback is stopped.
                        if ((homeAdapter.autoPlay == firstVisible + 1)) {
                            return;
                        }
                        if ((firstVisible + 1) >= manager.getItemCount()) {
                            return;
                        }

                        homeAdapter.autoPlay = -1;
                        MediaManager.release();
                        homeAdapter.notifyDataSetChanged();
                    }
                }


            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this fragment as the owner of voice playback. The onVoicePause handler ignores the
        // event unless this name is set. Clearing autoPlay means no row resumes playing on return.
        HBApplication.isVoiceFromName = "SearchWorkFragment";
        homeAdapter.autoPlay = -1;

    }


    @Override
    protected void showError(Object errorMsg) {
        super.showError(errorMsg);
        // Ends both footer and header animations so a failed request does not leave the spinner
        // running.
        stopSmartRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment is still registered at this point, so its own handler also receives the
        // event. With no idsValue, that handler releases MediaManager and, if it still owns
        // playback, clears autoPlay.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
    }

    private void onLoadMoreList() {
        // Continues the current query from the stored cursor. scrollId is only advanced by the
        // observer when a page brings rows.
        viewModel.searchWork(content, "" + scrollId, size, false);

    }


    @Override
    protected void doBusiness() {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Every search reply lands here, whether it is a first page or a load-more.
        viewModel.getSearchWorkLiveData().observe(this, userWork -> {


            resultContent = content;
            // First page: old rows are dropped. A null or empty reply shows the empty view and
            // disables load-more. It then returns before the footer and content view are touched.
            if (TextUtils.isEmpty(scrollId)) {

                homeAdapter.clear();

                if (userWork != null && !userWork.getWorkList().isEmpty()) {

                } else {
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


            // With size 6, a reply of 6 rows re-enables more loading. A reply of 4 rows calls
            // finishLoadMoreWithNoMoreData.
            if (userWork != null && userWork.getWorkList().size() >= size) {

                binding.smartRefreshLayout.setEnableLoadMore(true);

                binding.smartRefreshLayout.resetNoMoreData();

            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();

                binding.smartRefreshLayout.setEnableLoadMore(true);

            }


            if (userWork != null && userWork.getWorkList().size() > 0) {
                homeAdapter.addAll(userWork.getWorkList());
                // The full refresh is queued on this thread's looper, so it runs after the
                // observer callback returns.
                new Handler().post(new Runnable() {
         
                    @Override
                    public void run() {
                        homeAdapter.notifyDataSetChanged();

                    }
                });

                // The next cursor is kept only when rows arrived. An empty follow-up page leaves
                // scrollId unchanged.
                scrollId = userWork.getScrollId();
                showContentView();
            }


        });


    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();//结束刷新

        binding.smartRefreshLayout.finishLoadMore();
    }


    private void onRefreshList() {
        doBusiness();

    }

    /**
     * Delivered on the main thread so adapter and views can be changed directly. Events that
     * arrive without a context, after detach, or before the adapter exists are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {

        if (getContext() == null || isDetached()) {
            return;
        }
        if (getContext() == null || isDetached()) {
            return;
        }

        if (homeAdapter == null || homeAdapter.getData() == null) {
            return;

        }
        if (eventStaticKey.getKey() == EventStaticKey.onLoginSuccess) {

            new Handler().postDelayed(() -> {
                doBusiness();
            }, 500);
        }

        // Exceptions from handling, such as Integer.parseInt in the onVoicePause branch or a list
        // index out of range, are printed rather than passed to EventBus.
        try {
            commonRefresh(eventStaticKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the key against each case in turn. Rows match when their id and the event's
     * idsValue are equal as strings. A return inside one branch ends the whole method.
     */
    private void commonRefresh(EventStaticKey eventStaticKey) {


        Log.e("TOMAS", "" + eventStaticKey.getKey());

        if (eventStaticKey.getKey() == EventStaticKey.onHomeFollowChangeKey) {

            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                // Matched by userId, so every loaded work by that user gets the new follow flag.
                if (("" + homeAdapter.getData().get(i).getUserId()).equals("" + eventStaticKey.getIdsValue())) {
                    homeAdapter.getData().get(i).setIsFollow(eventStaticKey.isAdd() ? 1 : 0);
                    homeAdapter.notifyDataSetChanged();
                }
            }

        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeCollectChangeKey) {

            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {

                    // If the row already has the requested collect state, nothing is changed and
                    // no refresh is made.
                    if ((eventStaticKey.isAdd() ? 1 : 0) == homeAdapter.getData().get(i).getIsCollect()) {
                        return;
                    }

                    homeAdapter.getData().get(i).setIsCollect(eventStaticKey.isAdd() ? 1L : 0L);
                    homeAdapter.notifyDataSetChanged();
                }
            }

        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeLikedChangeKey) {

            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {

                    // Idempotent: a repeated like or unlike for the same state returns early. The
                    // count moves by one and is held at 0, so an unlike at 0 gives -1, which
                    // becomes 0.
                    if (eventStaticKey.isAdd() && (homeAdapter.getData().get(i).getIsLike() == 1)) {
                        return;
                    }

                    if (!eventStaticKey.isAdd() && (homeAdapter.getData().get(i).getIsLike() != 1)) {
                        return;
                    }

                    homeAdapter.getData().get(i).setIsLike(eventStaticKey.isAdd() ? 1L : 0L);
                    long likeCount = homeAdapter.getData().get(i).getLikeNumber() + (eventStaticKey.isAdd() ? 1 : -1);
                    if (likeCount < 0) {
                        likeCount = 0;
                    }
                    homeAdapter.getData().get(i).setLikeNumber(likeCount);

                    homeAdapter.notifyDataSetChanged();
                }
            }

        }
        // Mirror of the like case with the meaning inverted: isAdd sets isLike to 0 and lowers the
        // count. Only the one changed row is redrawn.
        if (eventStaticKey.getKey() == EventStaticKey.onHomeUnLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {

                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {

                    if (eventStaticKey.isAdd() && (homeAdapter.getData().get(i).getIsLike() == 0)) {
                        return;
                    }

                    if (!eventStaticKey.isAdd() && (homeAdapter.getData().get(i).getIsLike() != 0)) {
                        return;
                    }

                    homeAdapter.getData().get(i).setIsLike(eventStaticKey.isAdd() ? 0L : 1L);
                    long likeCount = homeAdapter.getData().get(i).getLikeNumber() + (eventStaticKey.isAdd() ? -1 : 1);
                    if (likeCount < 0) {
                        likeCount = 0;
                    }
                    homeAdapter.getData().get(i).setLikeNumber(likeCount);

                    homeAdapter.notifyItemChanged(i);
                }
            }

        }
        if (eventStaticKey.getKey() == EventStaticKey.onCollectDelList) {
            onRefreshList();

        }
        if (eventStaticKey.getKey() == EventStaticKey.onCollectDel) {
            onRefreshList();

        } else if (eventStaticKey.getKey() == EventStaticKey.onCollectMove) {
            onRefreshList();

        }
        // Removes rows whose workId matches and redraws the list after each removal.
        if (eventStaticKey.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {

                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {
                    homeAdapter.getData().remove(i);
                    homeAdapter.notifyDataSetChanged();
                }
            }

        } else if (eventStaticKey.getKey() == EventStaticKey.onPublishWorkChangeKey) {
            onRefreshList();

        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeLookChangeKey) {

            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {
                    homeAdapter.getData().get(i).setPageViewNumber(eventStaticKey.getPageNumber());
                    homeAdapter.notifyDataSetChanged();
                }
            }

        } else if (eventStaticKey.getKey() == EventStaticKey.onAddComment) {//增加评论数

            for (int i = 0; i < homeAdapter.getData().size(); i++) {

                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {
                    // Each event adds exactly one to the matching row's comment count.
                    homeAdapter.getData().get(i).setCommentNumber(homeAdapter.getData().get(i).getCommentNumber() + 1);
                    homeAdapter.notifyDataSetChanged();
                }
            }
        } else if (eventStaticKey.getKey() == EventStaticKey.onSearchClear) {
            // Resetting resultContent lets a later search for the same text run again. The rows
            // are cleared at once.
            resultContent = "";

            if (homeAdapter == null) {
                return;

            }
            homeAdapter.clear();
            homeAdapter.notifyDataSetChanged();

        } else if (eventStaticKey.getKey() == EventStaticKey.onSearchWork) {
            if (TextUtils.isEmpty(eventStaticKey.getIdsValue())) {
                showToast("搜索内容不能为空");
                return;
            }
            // The same text as the results on screen is ignored unless isAdd is set. With "cat"
            // shown, a "cat" event without isAdd returns, and one with isAdd searches again.
            if (!eventStaticKey.isAdd() && !TextUtils.isEmpty(resultContent)
                    && resultContent.equals(eventStaticKey.getIdsValue())) {
                return;
            }
            // Resetting the cursor and resultContent makes the observer treat the reply as a first
            // page.
            resultContent = "";
            content = eventStaticKey.getIdsValue();
            scrollId = "";
            viewModel.searchWork(content, scrollId, size, eventStaticKey.isAdd());

        } else if (eventStaticKey.getKey() == EventStaticKey.onVoicePause) {


            // Playback is released for every onVoicePause, before the ownership and empty-list
            // checks.
            MediaManager.release();

            if (!"SearchWorkFragment".equals(HBApplication.isVoiceFromName)) {
                return;
            }

            if (homeAdapter.getData().size() <= 0) {
                return;
            }
            Log.e("TOMAS", "onVoicePause:");
            // With no idsValue, playback is only cleared. Otherwise idsValue is parsed as the
            // adapter index to play, and a fresh HomeModel checks the valid status of that row's
            // work.
            if (TextUtils.isEmpty(eventStaticKey.getIdsValue())) {
                if (homeAdapter.autoPlay == -1) {
                    return;
                }
                homeAdapter.autoPlay = -1;
                homeAdapter.notifyDataSetChanged();
            } else {
                homeAdapter.autoPlay = Integer.parseInt(eventStaticKey.getIdsValue());

                if (homeAdapter.autoPlay == -1) {
                    return;
                }

                HomeModel homeModel = new HomeModel();

                homeModel.getWorkValidStatus("" + homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId());

            }
            homeAdapter.notifyDataSetChanged();


        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
