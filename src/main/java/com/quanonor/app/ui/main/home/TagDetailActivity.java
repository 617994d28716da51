/*
 * Shows a feed of works filtered by domain and theme, paged by a cursor: currentWorkId starts at
 * "0", is passed to workTagList with a page size of six, and is then set to the id of the last
 * work received. The LiveData observer clears the list when the cursor is "0", appends results and
 * restarts a 500 ms timer; the same timer restarts when scrolling stops, and when it finishes
 * autoPlay picks which row should play by writing homeAdapter.autoPlay, releasing MediaManager and
 * redrawing. EventBus messages patch follow, like, collect, view and comment state in place, or
 * reload the feed from cursor "0".
 */
package com.quanonor.app.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityTagDetailNBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.view.audio.MediaManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagDetailActivity extends BaseActivity<MineModel, ActivityTagDetailNBinding> {

    HomeAdapter homeAdapter;
    CountDownTimer countDownTimer;

    private String tag = "";
    private String domain = "";
    private String theme = "";

    String currentWorkId;


    /**
     * Callers who are not logged in are sent to the login screen instead.
     */
    public static void openActivity(Context context, String tag, String domain, String theme) {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(context);
            return;
        }
        Intent intent = new Intent(context, TagDetailActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("domain", domain);
        intent.putExtra("theme", theme);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_tag_detail_n;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initBack(binding.back);
        tag = getIntent().getStringExtra("tag");
        domain = getIntent().getStringExtra("domain");
        theme = getIntent().getStringExtra("theme");
        // The tag is kept in a static field of MobUtil, so it outlives this screen and is visible
        // to other code.
        MobUtil.tag = tag;
        binding.title.setText(TextUtils.isEmpty(tag) ? "" : tag);

        homeAdapter = new HomeAdapter();
        homeAdapter.setPrev("作品TAG页");
        binding.recyclerView.setAdapter(homeAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);

        binding.emptyView.setCenter(false);
        // 不支持刷新
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // Load-more is the only gesture; full reloads come from onRefreshList, which is driven by
        // events.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());

        // "0" marks the first page; the observer checks this exact string to decide whether to
        // clear the list.
        currentWorkId = "0";

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Cancel then start restarts the 500 ms countdown, so autoPlay runs once, 500
                    // ms after the latest stop, instead of once per stop.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }
            }
        });

        // Only onFinish does work; it calls autoPlay 500 ms after start().
        countDownTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                autoPlay();
            }
        };


    }

    public void autoPlay() {
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int visibleCount = linearLayoutManager.getChildCount();

        float height = DisplayUtil.getScreenHeight(this);
        float width = DisplayUtil.getScreenWidth(this);
        // An empty list gives RecyclerView.NO_POSITION and no view, so there is nothing to choose
        // from.
        if (linearLayoutManager.findViewByPosition(firstVisible) == null) {
            return;
        }

        // Example: screen 2000 px tall and 1080 wide, dp2px(111) giving 333, so t is 1413 against
        // a half-height of 1000. First item top at -300 gives 1113 > 1000, so that item plays; at
        // -500 it gives 913, and 913 + 333 = 1246 > 1000, so no item plays (-1); at -800 it gives
        // 613, and 946 is not above 1000, so the next item plays.
        int t = (int) (DisplayUtil.dp2px(111) + width);
        int offset = linearLayoutManager.findViewByPosition(firstVisible).getTop();
        Log.e("RENJIE", " firstVisible:" + firstVisible + "----能看到的个数:" + visibleCount + "----newState:" + 0 + "---偏移量：" + linearLayoutManager.findViewByPosition(firstVisible).getTop());
        //第一个item的线部分已经看不见了
        if (t + offset > height / 2) {
            // Each branch returns early when autoPlay already holds the chosen value, so playback
            // is released and the list redrawn only when the choice changes.
            if (homeAdapter.autoPlay == firstVisible) {
                // 页面已经播放直接取消
                return;
            }
            homeAdapter.autoPlay = firstVisible;
            MediaManager.release();
            homeAdapter.notifyDataSetChanged();
        } else {
            if (t + offset + DisplayUtil.dp2px((111)) > height / 2) {
                //第一个半露头部但是没有充满屏幕
                if (homeAdapter.autoPlay == -1) {
                    return;
                }
                homeAdapter.autoPlay = -1;
                MediaManager.release();
                homeAdapter.notifyDataSetChanged();

            } else {
                if (homeAdapter.autoPlay == firstVisible + 1) {
                    return;
                }
                // Keeps autoPlay from pointing past the last row when the first item is the last
                // one.
                if (firstVisible + 1 >= linearLayoutManager.getItemCount()) {
                    return;
                }
                //第一个item完全被遮挡
                homeAdapter.autoPlay = firstVisible + 1;
                MediaManager.release();
                homeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onVoicePause acts only while this name is set, so only the screen resumed most recently
        // answers those events.
        HBApplication.isVoiceFromName = "TagDetailActivity";
        // Rebinds every row 300 ms after resuming, so rows are drawn again with the current
        // autoPlay value after onPause released the media.
        new Handler().postDelayed(() -> {
            homeAdapter.notifyDataSetChanged();
        }, 300);
    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void doBusiness() {
        if (!LoginBiz.getInstance().isLogin()) return;
        // Stops a pending autoPlay while a page loads; the observer restarts the timer once rows
        // are added.
        if (countDownTimer != null)
            countDownTimer.cancel();
        viewModel.workTagList(currentWorkId, 6, domain, theme);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        ((MineModel) viewModel).getWorkTagListLiveData().observe(this, bean -> {
            // A "0" cursor means this result replaces the list; an empty first page shows the
            // empty view and stops before the load-more state is touched.
            if ("0".equals(currentWorkId)) {
                homeAdapter.clear();
                if (bean.getWorks() == null || bean.getWorks().size() <= 0) {
                    showNoErrorView("暂无相关作品", R.mipmap.ic_empyt_work_tag);
                    return;
                }
            }
            showContentView();
            binding.smartRefreshLayout.finishLoadMore();
            // Six matches the page size requested, so a page of 4 works ends paging; a null list
            // on a later page does the same.
            if (bean.getWorks() == null || bean.getWorks().size() < 6) {
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }
            if (bean.getWorks() != null && bean.getWorks().size() > 0) {
                homeAdapter.addAll(bean.getWorks());
                homeAdapter.notifyDataSetChanged();
                // Restarts the countdown so autoPlay chooses a row after the new rows are laid
                // out.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                // The cursor only advances on a non-empty page; the id is turned into a string so
                // that "0" stays comparable by equals.
                currentWorkId = bean.getWorks().get(bean.getWorks().size() - 1).getWorkId() + "";
            }
        });


    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling first keeps onFinish from calling autoPlay after the screen is torn down.
            countDownTimer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey key) {
        if (isFinishing()) return;
        if (homeAdapter != null && homeAdapter.getData() != null) {
            try {
                // Any exception from the handlers is printed and swallowed, for example a
                // non-numeric id or an out-of-range position in the onVoicePause branch.
                commonRefresh(key);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void commonRefresh(EventStaticKey key) {
        if (key.getKey() == EventStaticKey.onHomeFollowChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                // Ids are compared as strings by prefixing "", so numeric and string ids match;
                // every row by that user is updated.
                if (("" + homeAdapter.getData().get(i).getUserId()).equals("" + key.getIdsValue())) {
                    homeAdapter.getData().get(i).setIsFollow(key.isAdd() ? 1 : 0);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        if (key.getKey() == EventStaticKey.onHomeLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + key.getIdsValue())) {
                    // An event that matches the current state returns from commonRefresh entirely,
                    // so a repeated like does not count twice; no later rows or keys are checked
                    // after that.
                    if (key.isAdd() && homeAdapter.getData().get(i).getIsLike() == 1)
                        return;
                    if (!key.isAdd() && homeAdapter.getData().get(i).getIsLike() != 1)
                        return;
                    homeAdapter.getData().get(i).setIsLike(key.isAdd() ? 1L : 0L);
                    long likeNumber = homeAdapter.getData().get(i).getLikeNumber() + (key.isAdd() ? 1 : -1);
                    // Example: an unlike when the count is 0 would give -1, which is clamped to 0.
                    if (likeNumber < 0)
                        likeNumber = 0;
                    homeAdapter.getData().get(i).setLikeNumber(likeNumber);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        if (key.getKey() == EventStaticKey.onHomeUnLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + key.getIdsValue())) {
                    if (key.isAdd() && homeAdapter.getData().get(i).getIsLike() == 0)
                        return;
                    if (!key.isAdd() && homeAdapter.getData().get(i).getIsLike() != 0)
                        return;
                    // Here isAdd means the un-like was added: isLike becomes 0 and the count drops
                    // by one, the reverse of the like branch.
                    homeAdapter.getData().get(i).setIsLike(key.isAdd() ? 0L : 1L);
                    long likeNumber = homeAdapter.getData().get(i).getLikeNumber() + (key.isAdd() ? -1 : 1);
                    if (likeNumber < 0)
                        likeNumber = 0;
                    homeAdapter.getData().get(i).setLikeNumber(likeNumber);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }


        if (key.getKey() == EventStaticKey.onHomeCollectChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + key.getIdsValue())) {
                    homeAdapter.getData().get(i).setIsCollect(key.isAdd() ? 1L : 0L);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        // Collection changes do not patch rows; they reload the feed from cursor "0".
        if (key.getKey() == EventStaticKey.onCollectDelList) {
            onRefreshList();
        }
        if (key.getKey() == EventStaticKey.onCollectDel) {
            onRefreshList();
        }
        if (key.getKey() == EventStaticKey.onCollectMove) {
            onRefreshList();
        }

        if (key.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + key.getIdsValue())) {
                    // When the only row left is deleted, the feed is reloaded instead, so the
                    // observer can show the empty view.
                    if (homeAdapter.getData().size() <= 1) {
                        onRefreshList();
                        return;
                    }
                    homeAdapter.getData().remove(i);
                    homeAdapter.notifyDataSetChanged();
                }
            }
        }

        if (key.getKey() == EventStaticKey.onPublishWorkChangeKey) {
            onRefreshList();
        }

        if (key.getKey() == EventStaticKey.onHomeLookChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + key.getIdsValue())) {
                    homeAdapter.getData().get(i).setPageViewNumber(key.getPageNumber());
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        if (key.getKey() == EventStaticKey.onAddComment) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + key.getIdsValue())) {
                    homeAdapter.getData().get(i).setCommentNumber(homeAdapter.getData().get(i).getCommentNumber() + 1);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }


        if (key.getKey() == EventStaticKey.onVoicePause) {
            MediaManager.release();
            // Media is released for any screen, but only the screen named in isVoiceFromName goes
            // on to change its rows.
            if (!"TagDetailActivity".equals(HBApplication.isVoiceFromName)) {
                return;
            }
            if (homeAdapter.getData().size() <= 0)
                return;
            // An empty id stops auto-play (-1) and cancels the pending timer; otherwise the id is
            // read as a row position, where -1 means nothing should play.
            if (TextUtils.isEmpty(key.getIdsValue())) {
                homeAdapter.autoPlay = -1;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                homeAdapter.notifyDataSetChanged();
            } else {
                homeAdapter.autoPlay = Integer.parseInt(key.getIdsValue());
                if (homeAdapter.autoPlay == -1) {
                    return;
                }
                HomeModel homeModel = new HomeModel();
                // A new HomeModel checks whether the work at the chosen position is still valid.
                homeModel.getWorkValidStatus(homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId() + "");
            }
            // The final redraw happens only when voice auto-play is switched on.
            if (!HBApplication.isVoiceAutoPlay) return;
            homeAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showError(Object msg) {
        super.showError(msg);
        stopSmartRefresh();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

    }

    private void onRefreshList() {
        currentWorkId = "0";
        doBusiness();
    }


    public boolean isStopTime = false;

    @Override
    public void onPause() {
        // Releases playback whenever the screen leaves the foreground, so no row keeps playing
        // behind another screen.
        MediaManager.release();
        isStopTime = true;
        super.onPause();
    }


}
