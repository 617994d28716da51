/*
 * Shows a paged list of videos for one tag and auto-plays whichever row's player lies near the
 * middle of the screen. openActivity opens it only for a logged-in user. initView sets up the
 * list, load-more and a connectivity receiver, and doBusiness asks the view model for the page
 * held in page, five items at a time. The observer in initData appends each result, advances page
 * and schedules playback through playVideoLater. EventBus events remove a deleted video, reload
 * the list, or pause and restart playback, and onPause stores the playing video's position through
 * LoginBiz.
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityTagDetailBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.adapter.DiscoverItemAdapter;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.HBLifecycleHandler;
import com.quanonor.app.util.NetWorkStateReceiver3;
import com.quanonor.app.util.ScrollCalculatorHelper;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagVideoDetailActivity extends BaseActivity<MineModel, ActivityTagDetailBinding> {
    private String tag = "";
    private String domain = "";

    /**
     * Puts the tag and domain into the intent as extras when a user is logged in; otherwise it
     * opens the login screen, so callers need no login check of their own.
     */
    public static void openActivity(Context context, String tab, String domain) {
        if (LoginBiz.getInstance().isLogin()) {
            Intent intent = new Intent(context, TagVideoDetailActivity.class);
            intent.putExtra("tag", tab);
            intent.putExtra("domain", domain);
            context.startActivity(intent);
        } else {
            LoginPreActivity.openActivity(context);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_tag_detail;
    }
    DiscoverItemAdapter homeAdapter;

    /**
     * The 1-based number of the next page to request; onRefreshList resets it to 1 and the
     * observer raises it by one only when a response carries records.
     */
    int page;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // This registration, like the receiver below, is undone in onDestroy.
        EventBus.getDefault().register(this);

        initBack(binding.back);
        tag = getIntent().getStringExtra("tag");
        domain = getIntent().getStringExtra("domain");
        binding.title.setText(TextUtils.isEmpty(tag)?"":tag);

        homeAdapter = new DiscoverItemAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);
        // Pull-to-refresh is off, so new pages only arrive through load-more at the bottom of the
        // list.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreList();
        });
        page = 1;

        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver3();
        }
        IntentFilter intent = new IntentFilter();
        intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver hears connectivity broadcasts for as long as the activity lives, until
        // onDestroy unregisters it.
        registerReceiver(netWorkStateReceiver, intent);

        initVideo();
    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Handles each page response. On page 1 the adapter is cleared first, and an empty first
        // page shows the empty view and stops there. Fewer than 5 records marks the footer as
        // having no more data, which matches the page size of 5 sent in doBusiness; e.g. 3 records
        // on page 2 are appended, page becomes 3 and load-more stops, while exactly 5 keeps
        // load-more on.
        viewModel.getDiscoverListBeanMutableLiveData().observe(this, (DiscoverListBean discoverListBean) -> {
            if (page == 1) {
                homeAdapter.clear();
                if (discoverListBean.getRecords() == null || discoverListBean.getRecords().size() <= 0) {
                    showNoErrorView("暂无相关视频", R.mipmap.ic_empty_video);
                    return;
                }
            }
            showContentView();
            binding.smartRefreshLayout.finishLoadMore();
            if (discoverListBean.getRecords() == null || discoverListBean.getRecords().size() < 5) {
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();

            }

            // page only advances when records came back, so an empty later page leaves the same
            // page number for the next request.
            if (discoverListBean.getRecords() != null && discoverListBean.getRecords().size() > 0) {
                homeAdapter.addAll(discoverListBean.getRecords());

                homeAdapter.notifyDataSetChanged();
                page++;
            }
            playVideoLater();

        });
    }

    ScrollCalculatorHelper scrollCalculatorHelper;

    LinearLayoutManager linearLayoutManager;

    NetWorkStateReceiver3 netWorkStateReceiver;

    boolean isFirst = true;

    private void initVideo() {

        int screenHeight = CommonUtil.getScreenHeight(this);
        // The play band is 160 dp tall and centred on the screen; e.g. a 2000 px screen at density
        // 3 turns 80 dp into 240 px, giving a band from 760 to 1240 px.
        int minHeight = screenHeight / 2 - CommonUtil.dip2px(this, 80);
        int maxHeight = screenHeight / 2 + CommonUtil.dip2px(this, 80);

        // The helper gets the id of the player view inside each row plus the band limits; every
        // scroll event below is passed to it, and playVideoLater asks it to start playback.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, minHeight, maxHeight);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The visible range is read again on every scroll step, so the helper always works
                // with the rows currently on screen.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem);
            }
        });
    }

    /**
     * A failed request also ends any running load-more animation, so the footer stops its loading
     * state.
     */
    @Override
    public void showError(Object errorMsg) {
        super.showError(errorMsg);
        stopSmartRefresh();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        // Nothing is requested while logged out, and page stays as it was.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        // The page number is sent as a string with a page size of 5, which the observer's
        // fewer-than-5 check depends on.
        viewModel.page_video_tag_List(page + "", 5, tag);
    }

    /**
     * Starting again at page 1 makes the observer clear the adapter before it adds the new
     * results.
     */
    private void onRefreshList() {
        page = 1;
        doBusiness();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // Events that arrive while the activity is finishing, or before the adapter exists, are
        // ignored; exceptions thrown while handling an event are caught and printed here.
        if (isFinishing()) {
            return;
        }
        if (homeAdapter == null || homeAdapter.getData() == null) {
            return;
        }
        try {
            commonRefresh(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void commonRefresh(EventStaticKey event) {
        //删除本地视频
        if (event.getKey() == EventStaticKey.onVideoDeleteChangeKey) {
            // Ids are compared as strings, and only the first matching row is removed before
            // returning. When that row was the last one left, the list is reloaded from page 1, so
            // either fresh data or the empty view appears.
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if ((homeAdapter.getData().get(i).getId() + "").equals(event.getIdsValue() + "")) {
                    if (homeAdapter.getData().size() <= 1) {//解决只剩一个视频的特殊情况
                        homeAdapter.getData().remove(i);
                        homeAdapter.notifyDataSetChanged();
                        onRefreshList();
                    } else {
                        homeAdapter.getData().remove(i);
                        homeAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
        // A deleted course can affect any row, so the whole list is reloaded from page 1.
        if (event.getKey() == EventStaticKey.onCourseDeleteChangeKey) {
            onRefreshList();
        }
        if (event.getKey() == EventStaticKey.onVideoWifiPause3) {
            // Pause handling runs only while the app is visible and this activity is the current
            // one, so a pause meant for another screen's player is ignored here.
            if (!HBLifecycleHandler.isApplicationVisible()) {
                return;
            }
            if (!(AppManager.getInstance().currentActivity() instanceof TagVideoDetailActivity)) {
                return;
            }
            if (scrollCalculatorHelper == null) {
                return;
            }
            if (scrollCalculatorHelper.gsyBaseVideoPlayer == null) {
                return;
            }
            scrollCalculatorHelper.gsyBaseVideoPlayer.onVideoPause();
            // The player's tag, as a string, is matched against row ids so that only the row
            // holding the paused player is redrawn.
            String id = scrollCalculatorHelper.gsyBaseVideoPlayer.getTag() + "";
            if (TextUtils.isEmpty(id)) {
                return;
            }
            if (homeAdapter == null) {
                return;
            }
            if (homeAdapter.getData().isEmpty()) {
                return;
            }
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (id.equals(homeAdapter.getData().get(i).getId() + "")) {
                    homeAdapter.notifyItemChanged(i);
                }
            }

        }
        // For a play event all rows are redrawn, then a video is chosen again after
        // playVideoLater's delay.
        if (event.getKey() == EventStaticKey.onVideoWifiPlay3) {
            //app 在前台
            if (!HBLifecycleHandler.isApplicationVisible()) {
                return;
            }
            if (!(AppManager.getInstance().currentActivity() instanceof TagVideoDetailActivity)) {
                return;
            }
            if (scrollCalculatorHelper == null) {
                return;
            }
            if (scrollCalculatorHelper.gsyBaseVideoPlayer == null) {
                return;
            }
            if (homeAdapter == null) {
                return;
            }
            if (homeAdapter.getData().isEmpty()) {
                return;
            }
            homeAdapter.notifyDataSetChanged();
            playVideoLater();

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saves the position of the video at GSYVideoManager's play position under its id, plus
        // the current time under the id with "TIME" appended. A position within 500 ms of the end
        // is saved as 0 so the video starts over; e.g. 59,600 ms into a 60,000 ms video is stored
        // as 0. Any exception while looking up the row is caught, so GSYVideoManager.onPause below
        // still runs.
        if (homeAdapter != null && !homeAdapter.getData().isEmpty()) {
            try {
                long current = GSYVideoManager.instance().getCurrentPosition();
                if (current >= (GSYVideoManager.instance().getDuration() - 500)) {
                    current = 0;
                }
                LoginBiz.getInstance().saveVideoTime(homeAdapter.getData().get(GSYVideoManager.instance().getPlayPosition()).getId() + "", current);
                LoginBiz.getInstance().saveVideoTimeTag(homeAdapter.getData().get(GSYVideoManager.instance().getPlayPosition()).getId() + "TIME", System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only on Wi-Fi or when LoginBiz's wifi setting is on, and only once the
        // list has rows.
        if (!CommonUtil.isWifiConnected(this) && !LoginBiz.getInstance().getWifi()) {
            return;
        }

        if (homeAdapter == null) {
            return;
        }
        if (homeAdapter.getData().isEmpty()) {
            return;
        }
        GSYVideoManager.onResume();
        playVideoLater();

    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in initView before the base class tears down.
        unregisterReceiver(netWorkStateReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Picks the video to play after 200 ms, once the rows are laid out, unless the screen has paused meanwhile. */
    private void playVideoLater() {
        new Handler().postDelayed(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                scrollCalculatorHelper.playVideo(binding.recyclerView);
            }
        }, 200);
    }
}
