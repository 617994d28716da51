/*
 * Shows a paged feed of works in a six-column grid that can be laid out one, two or three cards
 * per row, with pull-to-refresh, load-more and automatic voice playback. doBusiness sends a
 * request with the cursor pair currentRecommendSort/currentWorkId. The first LiveData observer
 * collects the authors' user IDs and passes them on, and the second observer fills the adapter and
 * moves the cursor forward. A currentWorkId of 0 marks the next response as a first page: it
 * clears the list and is cached in shared preferences, so an empty or failed first load can fall
 * back to the cache. EventBus events keep like, follow, collect, comment and view counts in step
 * with other screens, and the layout level, stored through LoginBiz, is applied by initState.
 */
package com.quanonor.app.ui.main.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.HomeItem;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.bean.request.HomeRequest;
import com.quanonor.app.bean.request.UserInfoReq;
import com.quanonor.app.databinding.FragmentHomeListBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter1;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.view.audio.MediaManager;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.JsonCheckUtil;
import com.hb.hblib.util.cache.NBSharedPreferencesUtil;
import com.hb.hblib.widget.HidingScrollListener;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the paging cursor, the layout level and the autoplay timer; registers with EventBus in
 * initView and unregisters in onDestroyView.
 */
public class HomeListFragment extends BaseFragment<HomeModel, FragmentHomeListBinding> {

    /**
     * Paging cursor taken from each response; 0 means the next response is treated as a first page
     * and replaces the list.
     */
    long currentWorkId;
    long currentRecommendSort;
    HomeAdapter1 homeAdapter;
    /**
     * Value of currentWorkId when the last request was sent. The scroll prefetch compares it with
     * currentWorkId so the same page is not requested twice, and showError sets it to -1 so a
     * later scroll can retry.
     */
    long starWorkId;
    /**
     * One-shot 500 ms delay, restarted after scrolling stops or a page loads, that calls
     * autoPlayVoice when it finishes.
     */
    CountDownTimer countDownTimer;
    /**
     * Image URL of the snapped work, set by getColor when that work has no stored colour.
     */
    public static String imageUrl;
    /**
     * Page size sent with each request and compared with the response length to detect the last
     * page; initState sets it to 12 for levels 1 and 2 and to 15 for level 3.
     */
    int size = 12;
    /**
     * Layout level, 1, 2 or 3, read from LoginBiz by initState and used by the span lookup, the
     * scroll listener and the request label.
     */
    int state = 1;
    int count = 0;
    /**
     * True while a scroll-triggered prefetch is running, so its errors are not shown to the user;
     * a refresh or a load-more resets it to false.
     */
    boolean isIgnoreError;
    /**
     * Snapping helper used only at level 1; initState attaches it or detaches it.
     */
    PagerHelper snapHelper;

    public static HomeListFragment newInstance() {
        HomeListFragment fragment = new HomeListFragment();
        return fragment;
    }

    @Override//页面布局文件
    protected int bindLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        // Must pair with the unregister in onDestroyView, or events would reach a fragment whose
        // view is gone.
        EventBus.getDefault().register(this);
        homeAdapter = new HomeAdapter1();
        homeAdapter.setPrev("首页");
        homeAdapter.setShowRecommend(true);
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Six spans, so the span lookup below gives 6 for one card per row, 3 for two and 2 for
        // three.
        SpeedyGridLayoutManager speedyGridLayoutManager = new SpeedyGridLayoutManager(getActivity(), 6);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(speedyGridLayoutManager);
        snapHelper = new PagerHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        // The lookup reads the state field every time it lays out, so a level change takes effect
        // once initState calls notifyItemRangeChanged; any state other than 1, 2 or 3 falls back
        // to a full-width card.
        speedyGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return state == 1 ? 6 : state == 2 ? 3 : state == 3 ? 2 : 6;
            }
        });
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
        // With change animations off, the notifyItemChanged calls from like and collect events
        // redraw a card in place instead of cross-fading it.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        binding.smartRefreshLayout.setFooterMaxDragRate(1f);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshList();
            }
        });
        // Runs after snapHelper is created, because initState attaches or detaches it.
        initState();
        // A long press on a card returns to the one-per-row level and, after 500 ms so the
        // relayout can settle, picks a card to play.
        homeAdapter.setOnItemLongCLick(() -> {
            if (state == 1) {
                return;
            }
            LoginBiz.getInstance().saveState(1);
            initState();
            new Handler().postDelayed(() -> {
                autoPlayVoice();
            }, 500);
        });
        // A double gesture switches to two per row and a triple gesture to three per row. Each
        // first posts onVoicePause with "-1", which releases the media player and sets the
        // adapter's autoPlay to -1 through the onVoicePause branch of commonRefresh.
        binding.recyclerView.setOnScaleListener(new TouchRecycleView.OnScaleListener() {
            @Override
            public void doubleClick() {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, "-1"));
                if (state == 2) {
                    return;
                }
                LoginBiz.getInstance().saveState(2);
                initState();
            }

            @Override
            public void threeClick() {
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause, "-1"));
                if (state == 3) {
                    return;
                }
                LoginBiz.getInstance().saveState(3);
                initState();
            }
        });
        // The empty view stays visible until the first non-empty page arrives.
        binding.scrollEmpty.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login after 300 ms; voice is paused first in both
                // branches.
                if (!LoginBiz.getInstance().isLogin()) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
                    new Handler().postDelayed(() -> {
                        LoginPreActivity.openActivity(getActivity());
                    }, 300);
                    return;
                }
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));

                Intent intent = new Intent(getContext(), SearchActivity.class);
                // The shared-element transition pairs the search bar and its text with the names
                // given here, and the 200 ms delay lets the pause take effect before
                // SearchActivity starts.
                ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                        new Pair<>(binding.layoutSearch, "layoutSearch"),
                        new Pair<>(binding.tvSearch, "tvSearch")
                );
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().startActivity(intent, compat.toBundle());
                    }
                }, 200);
            }
        });
        binding.recyclerView.addOnScrollListener(new HidingScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping, colour updates, autoplay and prefetch apply only to the one-per-row
                // level.
                if (state != 1) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View centerView = snapHelper.findSnapView(layoutManager);
                int pos = recyclerView.getChildAdapterPosition(centerView);
                // When scrolling comes to rest (state 0), the background colour follows the
                // snapped card and the autoplay delay restarts.
                if (newState == 0) {
                    getColor(pos);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }

                // Prefetches when five or fewer cards remain after the snapped one. For example,
                // with 12 cards and the card at position 6 snapped, remain is 12 - 7 = 5, so the
                // next page is requested.
                int remain = homeAdapter.getData().size() - (pos + 1);
                if (remain <= 5) {
                    // Equal values mean a request for the current cursor has already gone out and
                    // no newer page has moved the cursor yet.
                    if (starWorkId == currentWorkId) {
                        return;
                    }
                    isIgnoreError = true;
                    doBusiness();
                }
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }
        });
        // Created last, so the null checks in the scroll listener cover scroll events that arrive
        // before it exists.
        countDownTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                autoPlayVoice();
            }
        };
    }

    /**
     * Posts onColorChange with the stored colour of the first image of the card at pos;
     * out-of-range positions, including -1, are ignored. The code expects each work's image list
     * to hold at least one entry.
     */
    final void getColor(int pos) {
        if (homeAdapter.getData().size() <= 0) {
            return;
        }
        if (pos < 0 || pos >= homeAdapter.getData().size()) {
            return;
        }
        String colorString = homeAdapter.getData().get(pos).getImageList().get(0).getColoraaa();
        Log.e("DEVTAG", "getColor():" + pos + ":" + colorString);
        // With no stored colour, only the image URL is kept. If the network is down as well, a
        // fixed colour value is posted and the background becomes transparent.
        if (TextUtils.isEmpty(colorString)) {//not exist
            imageUrl = homeAdapter.getData().get(pos).getImageList().get(0).getImageUrl();
            if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {//无网络情况处理
                binding.smartRefreshLayout.setBackgroundColor(Color.parseColor("#00000000"));
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange, "-13092808"));
            }
        } else {
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange, colorString));
        }
    }

    /**
     * Sets only the horizontal margins, on the UI thread. The cast requires the RecyclerView's
     * parent to be a RelativeLayout.
     */
    private void setRecycleMargin(int left, int reight) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            linearParams1.setMargins(left, 0, reight, 0);
            binding.recyclerView.setLayoutParams(linearParams1);
        });
    }


    /**
     * Resetting both cursor fields to 0 makes the next response count as a first page, so the list
     * is cleared and the result is cached.
     */
    public void onRefreshList() {
        homeAdapter.setResetPageCurrent(true);
        currentRecommendSort = 0;
        currentWorkId = 0;
        homeAdapter.map.clear();
        isIgnoreError = false;
        doBusiness();
    }


    /**
     * Waits 500 ms before requesting, then lets errors show because the user asked for more.
     */
    private void onLoadMoreList() {
        new Handler().postDelayed(() -> {
            isIgnoreError = false;
            doBusiness();
        }, 500);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取服务器返回结果
        viewModel.getHomeItemMutableLiveData().observe(this, homeItem -> {
            // An empty first page falls back to the cached first page before showing the empty
            // view, and an empty later page ends paging. Otherwise the authors' user IDs are sent
            // on with the same item.
            if (homeItem.getWorks() == null || homeItem.getWorks().isEmpty()) {
                // A non-zero cursor means a later page, so an empty result only closes paging.
                if (currentWorkId != 0) {
                    stopSmartRefresh();
                    binding.smartRefreshLayout.setNoMoreData(true);
                    return;
                }
                // Empty first page: try the cached first page before giving up.
                homeItem = getHomeInfo();
                if (homeItem.getWorks() == null || homeItem.getWorks().isEmpty()) {
                    showEmptyData();
                    return;
                }
            }
            // User IDs are sent as strings in the same order as the works.
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < homeItem.getWorks().size(); i++) {
                strings.add(homeItem.getWorks().get(i).getUserId() + "");
            }
            // Only the observer of getHomeUseMutableLiveData below adds items to the list.
            viewModel.getInfoIntro(new UserInfoReq(strings), homeItem);
        });
        viewModel.getHomeUseMutableLiveData().observe(this, homeItem -> {
            if (currentWorkId == 0) { //刷新
                binding.smartRefreshLayout.setBackgroundColor(Color.parseColor("#00000000"));
                // A first page replaces whatever the adapter held.
                homeAdapter.clear();
                if (homeItem.getWorks() == null || homeItem.getWorks().isEmpty()) {
                    homeItem = getHomeInfo();
                    if (homeItem.getWorks() == null || homeItem.getWorks().isEmpty()) {
                        showEmptyData();
                        return;
                    }
                } else {
                    // Only a non-empty first page from the server is cached, so the cache is never
                    // overwritten by an empty result or by a later page.
                    saveHomeItem(homeItem);
                }
            }
            stopSmartRefresh();
            binding.smartRefreshLayout.setEnableRefresh(true);
            // A short page ends paging. For example, at level 3 with size 15, a response of 10
            // works sets no-more-data, while a response of 15 re-enables load-more.
            if (homeItem.getWorks() == null || homeItem.getWorks().size() < size) {
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }

            if (homeItem.getWorks().size() > 0) {
                // The level guide is shown once and then marked as seen through LoginBiz.
                if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide1())) {
                    if (getActivity() == null) {
                        return;
                    }
                    ((MainActivity) getActivity()).showGuide(state);
                    LoginBiz.getInstance().saveGuide1();
                }
                homeAdapter.addAll(homeItem.getWorks());
                homeAdapter.notifyDataSetChanged();
                // On a first page, the background colour of card 0 is applied after 500 ms, once
                // the new items have had time to lay out.
                if (currentWorkId == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getColor(0);
                        }
                    }, 500);
                }
                // Restarting the delay lets autoplay pick a card from the newly shown list.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                // The cursor moves forward only when the page held works, so an empty page keeps
                // the old cursor.
                currentRecommendSort = homeItem.getCurrentRecommendSort();
                currentWorkId = homeItem.getCurrentWorkId();
                binding.scrollEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void doBusiness() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.workFind(new HomeRequest(currentRecommendSort, currentWorkId, size, state == 1 ? "一级视图" : state == 2 ? "二级视图" : "三级视图"));
        starWorkId = currentWorkId;
    }

    @Override
    public void onResume() {
        // Claims voice playback for this screen; autoPlayVoice and the onVoicePause branch check
        // this name before acting.
        super.onResume();
        HBApplication.isVoiceFromName = "HomeListFragment";
    }

    @Override
    protected void showError(Object err) {
        if (!isIgnoreError) {
            super.showError(err);
        }
        stopSmartRefresh();
        HomeItem homeItem = getHomeInfo();
        if (currentWorkId == 0 && (homeAdapter.getData() == null || homeAdapter.getData().size() <= 0)) {
            if (homeItem.getWorks() != null && !homeItem.getWorks().isEmpty()) {
                homeAdapter.clear();
                homeAdapter.addAll(homeItem.getWorks());
                homeAdapter.notifyDataSetChanged();
                currentRecommendSort = homeItem.getCurrentRecommendSort();
                starWorkId = currentWorkId = homeItem.getCurrentWorkId();
                binding.scrollEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.smartRefreshLayout.setBackgroundColor(Color.parseColor("#00000000"));
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange, "-13092808"));
                binding.scrollEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
        // Reset so the next scroll near the end of the list sends the request again.
        starWorkId = -1;
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Chooses which card plays from the top edge of the first visible card. top is that edge plus
     * the screen width plus 111 dp, compared with half the screen height. On a 2000 px high, 1080
     * px wide screen where 111 dp is 333 px: an edge at -200 gives 1213, above 1000, so the first
     * card plays; -500 gives 913, and 913 + 333 > 1000, so nothing plays; -800 gives 613, 946 <
     * 1000, so the next card plays.
     */
    public void autoPlayVoice() {
        if (!"HomeListFragment".equals(HBApplication.isVoiceFromName)) {
            return;
        }
        if (homeAdapter == null) {
            return;
        }
        if (homeAdapter.getData().size() <= 0) {
            return;
        }
        try {
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set
            // in initView.
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
            float height = DisplayUtil.getScreenHeight(getActivity());
            float width = DisplayUtil.getScreenWidth(getActivity());
            if (mLayoutManager.findViewByPosition(firstVisibleItem) == null) {
                return;
            }
            // picks the item to play from where the first visible card sits relative to the screen middle
            int top = mLayoutManager.findViewByPosition(firstVisibleItem).getTop() + (int) (width + DisplayUtil.dp2px(111));
            if (top > height / 2) {
                if (homeAdapter.getData().size() <= 0) {
                    return;
                }
                // A card that is already current leaves the player running instead of restarting
                // it.
                if (homeAdapter.autoPlay == firstVisibleItem) {
                    return;
                }
                MediaManager.release();
                // autoPlay is updated before the voice check, so a card without voice still
                // becomes current and is not released again on the next call.
                homeAdapter.autoPlay = firstVisibleItem;
                if (firstVisibleItem < 0 || firstVisibleItem >= homeAdapter.getData().size()) {
                    return;
                }
                if (!homeAdapter.getData().get(firstVisibleItem).hasVoice()) {
                    return;
                }
                // Only cards with voice get as far as the status request for their workId.
                viewModel.getWorkValidStatus("" + homeAdapter.getData().get(firstVisibleItem).getWorkId());
            } else if (top + DisplayUtil.dp2px(111) > height / 2) {
                if (homeAdapter.autoPlay == -1) {
                    return;
                }
                // The middle band means no card plays: the player is released and autoPlay is
                // cleared once.
                homeAdapter.autoPlay = -1;
                MediaManager.release();
                homeAdapter.notifyDataSetChanged();
                return;
            } else {
                if (homeAdapter.autoPlay == firstVisibleItem + 1) {
                    return;
                }
                // Stops at the end of the list, where no next card exists.
                if (firstVisibleItem + 1 >= mLayoutManager.getItemCount()) {
                    return;
                }
                MediaManager.release();
                homeAdapter.autoPlay = firstVisibleItem + 1;
                if (firstVisibleItem + 1 < 0 || firstVisibleItem + 1 >= homeAdapter.getData().size()) {
                    return;
                }
                if (!homeAdapter.getData().get(firstVisibleItem + 1).hasVoice()) {
                    return;
                }
                viewModel.getWorkValidStatus("" + homeAdapter.getData().get(firstVisibleItem + 1).getWorkId());
            }
            homeAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Applies the stored level: page size, snapping (level 1 only), background, margins, a
     * one-time guide, and the adapter's state, followed by a rebind of every item. The new page
     * size applies only to requests sent after this call.
     */
    private void initState() {
        state = LoginBiz.getInstance().getState();
        if (state == 1) {
            size = 12;
            binding.smartRefreshLayout.setBackgroundColor(Color.parseColor("#00000000"));
            snapHelper.attachToRecyclerView(binding.recyclerView);
            setRecycleMargin(DisplayUtil.dp2px(16), DisplayUtil.dp2px(16));
            homeAdapter.setState(state);
            homeAdapter.notifyItemRangeChanged(0, homeAdapter.getItemCount());
        }
        if (state == 2) {
            size = 12;
            snapHelper.attachToRecyclerView(null);
            binding.smartRefreshLayout.setBackgroundColor(Color.parseColor("#212121"));
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange2, "#212121"));
            setRecycleMargin(DisplayUtil.dp2px(3), DisplayUtil.dp2px(6));
            if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide2())) {
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity) getActivity()).showGuide(state);
                LoginBiz.getInstance().saveGuide2();
            }
            homeAdapter.setState(state);
            homeAdapter.notifyItemRangeChanged(0, homeAdapter.getItemCount());
        }
        if (state == 3) {
            size = 15;
            snapHelper.attachToRecyclerView(null);
            binding.smartRefreshLayout.setBackgroundColor(Color.parseColor("#212121"));
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange2, "#212121"));
            setRecycleMargin(DisplayUtil.dp2px(4), DisplayUtil.dp2px(6));
            if (TextUtils.isEmpty(LoginBiz.getInstance().getGuide3())) {
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity) getActivity()).showGuide(state);
                LoginBiz.getInstance().saveGuide3();
            }
            homeAdapter.setState(state);
            homeAdapter.notifyItemRangeChanged(0, homeAdapter.getItemCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        if (getContext() == null || isDetached()) {
            return;
        }
        if (homeAdapter == null || homeAdapter.getData() == null) {
            return;
        }
        // After login, a refresh 500 ms later reloads the feed for the signed-in user; the event
        // still goes on to commonRefresh.
        if (eventStaticKey.getKey() == EventStaticKey.onLoginSuccess) {
            new Handler().postDelayed(() -> {
                onRefreshList();
            }, 500);
        }
        // Errors in the handlers, such as a non-numeric ID in onVoicePause, are printed here.
        try {
            commonRefresh(eventStaticKey);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Applies an event to the loaded works. IDs are matched as strings. Several branches return
     * from the whole method once the matching work is already in the target state.
     */
    private void commonRefresh(EventStaticKey eventStaticKey) {
        if (homeAdapter.getData().size() <= 0) {
            return;
        }
        // Every work by the followed user is updated, since one author can appear several times in
        // the feed.
        if (eventStaticKey.getKey() == EventStaticKey.onHomeFollowChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getUserId()).equals(eventStaticKey.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setIsFollow(eventStaticKey.isAdd() ? 1 : 0);
                    homeAdapter.notifyDataSetChanged();
                }
            }
        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals(eventStaticKey.getIdsValue() + "")) {
                    // A like for an already-liked work, or an unlike for a work that is not liked,
                    // changes nothing.
                    if (eventStaticKey.isAdd() && homeAdapter.getData().get(i).getIsLike() == 1) {
                        return;
                    }
                    if (!eventStaticKey.isAdd() && homeAdapter.getData().get(i).getIsLike() != 1) {
                        return;
                    }
                    homeAdapter.getData().get(i).setIsLike(eventStaticKey.isAdd() ? 1 : 0);
                    // The count is kept at zero or above: unliking a work that shows 0 likes gives
                    // -1, which is clamped to 0.
                    long likeNumber = homeAdapter.getData().get(i).getLikeNumber() + (eventStaticKey.isAdd() ? 1 : -1);
                    if (likeNumber < 0) {
                        likeNumber = 0;
                    }
                    homeAdapter.getData().get(i).setLikeNumber(likeNumber);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        // In this event isAdd means removing a like, so it sets isLike to 0 and lowers the count;
        // the clamp at 0 applies as above.
        if (eventStaticKey.getKey() == EventStaticKey.onHomeUnLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals(eventStaticKey.getIdsValue() + "")) {
                    if (eventStaticKey.isAdd() && homeAdapter.getData().get(i).getIsLike() == 0) {
                        return;
                    }
                    if (!eventStaticKey.isAdd() && homeAdapter.getData().get(i).getIsLike() != 0) {
                        return;
                    }
                    homeAdapter.getData().get(i).setIsLike(eventStaticKey.isAdd() ? 0 : 1);
                    long likeNumber = homeAdapter.getData().get(i).getLikeNumber() + (eventStaticKey.isAdd() ? -1 : 1);
                    if (likeNumber < 0) {
                        likeNumber = 0;
                    }
                    homeAdapter.getData().get(i).setLikeNumber(likeNumber);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeCollectChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals(eventStaticKey.getIdsValue() + "")) {
                    // Skips the update when the collect flag already matches the event.
                    if ((eventStaticKey.isAdd() ? 1 : 0) == homeAdapter.getData().get(i).getIsCollect()) {
                        return;
                    }
                    homeAdapter.getData().get(i).setIsCollect(eventStaticKey.isAdd() ? 1 : 0);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals(eventStaticKey.getIdsValue() + "")) {
                    // After the removal, the background colour is recomputed 100 ms later for
                    // whichever card is now snapped.
                    homeAdapter.getData().remove(i);
                    homeAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(() -> {
                        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                        View centerView = snapHelper.findSnapView(layoutManager);
                        int pos = binding.recyclerView.getChildAdapterPosition(centerView);
                        getColor(pos);
                    }, 100);
//                    通知更新底图颜色
                }
            }
        }
        // Collection deletions reload the whole feed from the first page.
        if (eventStaticKey.getKey() == EventStaticKey.onCollectDelList) {
            onRefreshList();
        }
        if (eventStaticKey.getKey() == EventStaticKey.onCollectDel) {
            onRefreshList();
        }
        if (eventStaticKey.getKey() == EventStaticKey.onHomeLookChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals(eventStaticKey.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setPageViewNumber(eventStaticKey.getPageNumber());
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        if (eventStaticKey.getKey() == EventStaticKey.onAddComment) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals(eventStaticKey.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setCommentNumber(homeAdapter.getData().get(i).getCommentNumber() + 1);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        // Clearing the cache returns to level 1, then empties the list and reloads after 500 ms.
        if (eventStaticKey.getKey() == EventStaticKey.onClearCache) {
            if (state != 1) {
                LoginBiz.getInstance().saveState(1);
                initState();
            }
            new Handler().postDelayed(() -> {
                homeAdapter.getData().clear();
                onRefreshList();
            }, 500);
        }
        if (eventStaticKey.getKey() == EventStaticKey.onShareGuideClick) {
            // Goes on only when MoreClickListener.isFastClick() returns true.
            if (!MoreClickListener.isFastClick()) {
                return;
            }
            if (likeWokeBean == null) {
                return;
            }
            boolean isMine = LoginBiz.getInstance().getUserId() == likeWokeBean.getUserId();
            ShareBean shareBean = new ShareBean();
            shareBean.setPrev("首页");
            shareBean.setTitle("厚薄Alight-艺术家社区");
            String simpleDesc = "";
            if (!TextUtils.isEmpty(likeWokeBean.getTitle())) {
                // Titles longer than 10 characters are cut. For example, a 14-character title
                // becomes its first 10 characters plus "...", followed by a newline and the author
                // line.
                if (likeWokeBean.getTitle().length() > 10) {
                    simpleDesc = likeWokeBean.getTitle().substring(0, 10) + "...";
                } else {
                    simpleDesc = likeWokeBean.getTitle();
                }
            }
            if (!TextUtils.isEmpty(simpleDesc)) {
                simpleDesc += "\n";
            }
            if (!TextUtils.isEmpty(likeWokeBean.getNickName())) {
                simpleDesc += "作者:" + likeWokeBean.getNickName();
            }
            shareBean.setDesc(simpleDesc);
            shareBean.setImageUrl(likeWokeBean.getDefaultImageUrl());
            // The share link is HBApplication.shareUrl followed by the workInfo path and the
            // work's id.
            String url = HBApplication.shareUrl + "/workInfo?workId=" + likeWokeBean.getWorkId();
            shareBean.setUrl(url);
            shareBean.setNickName(likeWokeBean.getNickName());
            shareBean.setBigImage(true);
            shareBean.setUserId(likeWokeBean.getUserId() + "");
            shareBean.setWorkId(likeWokeBean.getWorkId() + "");
            CommonDialogUtil.getInstance().showMoreDialog(getActivity(), likeWokeBean.getWorkId(), "1", isMine, shareBean);
        }
        // The player is always released; the rest runs only while this screen owns voice playback.
        // An empty ID stops autoplay and cancels the pending delay. Otherwise the ID is parsed as
        // an adapter position, where -1 just clears autoPlay, and any other value requests the
        // status of that card's work if it has voice. For example, "3" makes card 3 current.
        if (eventStaticKey.getKey() == EventStaticKey.onVoicePause) {
            MediaManager.release();
            if (!"HomeListFragment".equals(HBApplication.isVoiceFromName)) {
                return;
            }
            if (homeAdapter.getData().size() <= 0) {
                return;
            }
            Log.e("DEVTAG", "onVoicePause:");
            if (TextUtils.isEmpty(eventStaticKey.getIdsValue())) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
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
                Log.e("DEVTAG", "onVoicePause:" + homeAdapter.autoPlay);
                if (!homeAdapter.getData().get(homeAdapter.autoPlay).hasVoice()) {
                    return;
                }
                viewModel.getWorkValidStatus("" + homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId());
            }
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty view and posts a fixed colour value different from the one used for errors.
     */
    private void showEmptyData() {
        binding.scrollEmpty.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onColorChange, "-14606047"));
    }

    /**
     * Work that the share-guide event builds its share dialog from; while it is null that event is
     * ignored.
     */
    public static WorkBean likeWokeBean;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the page as JSON under "homeItem" in the "user_data" preferences, where getHomeInfo
     * reads it back.
     */
    public void saveHomeItem(HomeItem homeItem) {
        if (homeItem == null) {
            return;
        }
        NBSharedPreferencesUtil.putString("user_data", "homeItem", JSON.toJSON(homeItem).toString());
    }

    /**
     * Returns the cached page, or a new HomeItem when nothing valid is stored. Callers check its
     * works for null and for emptiness before using it.
     */
    public HomeItem getHomeInfo() {
        String homeItem = NBSharedPreferencesUtil.getString("user_data", "homeItem");
        if (!TextUtils.isEmpty(homeItem) && JsonCheckUtil.check(homeItem)) {
            return JSON.parseObject(homeItem, HomeItem.class);
        }
        return new HomeItem();
    }

    public void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }
}
