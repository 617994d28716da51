/*
 * Shows a paged feed of works in a RecyclerView with pull-to-refresh and load-more, and picks
 * which item should auto-play its audio. doBusiness requests a page from the view model, keyed by
 * currentWorkId (0 for the first page). The LiveData observer in initData fills the adapter, moves
 * that cursor and restarts a 500 ms CountDownTimer. When the timer ends, autoPlayVoice sets
 * homeAdapter.autoPlay from where the first visible item sits on screen. It does this only while
 * HBApplication.isVoiceFromName names this fragment. EventBus events keep follow, collect and
 * delete state in step and pause playback.
 */
package com.quanonor.app.ui.main.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.databinding.FragmentFollowListBinding;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.view.audio.MediaManager;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFollowFragment extends BaseFragment<HomeModel, FragmentFollowListBinding> {


    /**
     * Created in initView. Its autoPlay field holds the adapter position chosen to auto-play, and
     * -1 means none.
     */
    HomeAdapter homeAdapter;

    public static HomeFollowFragment newInstance() {
        HomeFollowFragment fragment = new HomeFollowFragment();
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Registered on each view creation and unregistered in onDestroyView, so events are
        // handled only while a view exists.
        EventBus.getDefault().register(this);

        homeAdapter = new HomeAdapter();
        binding.recyclerView.setAdapter(homeAdapter);
        // Nested scrolling ends up enabled, because a later call in this method sets it back to
        // true.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Pull-down restarts from the first page, and pull-up continues from currentWorkId.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshList();

            }
        });
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops and the network is up,
                // the timer restarts so auto-play is re-checked 500 ms later. The timer is
                // assigned after this listener is added, hence the null check.
                if (newState == 0) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(HBApplication.getInstance()))
                        return;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }
            }
        });

        // A one-shot 500 ms delay that does no tick work. Each cancel() then start() restarts it,
        // so a burst of scroll stops or page loads runs autoPlayVoice once, 500 ms after the last
        // one. Exceptions from autoPlayVoice are printed rather than thrown on the main thread.
        countDownTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                try {
                    autoPlayVoice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

    }

    /**
     * Shared debounce timer. doBusiness cancels it while a page loads, and the LiveData observer
     * restarts it once items are added.
     */
    CountDownTimer countDownTimer;

    /**
     * Picks the auto-play slot from where the first visible item's audio bar sits relative to
     * mid-screen, stores it in homeAdapter.autoPlay and redraws. It does nothing unless
     * isVoiceFromName names this fragment and the binding exists. Each branch returns early when
     * the slot already has the wanted value, so repeated timer runs don't release the player
     * again.
     */
    public void autoPlayVoice() {

        Log.e("AUTO_PLAY", "HBApplication.isVoiceFromName:" + HBApplication.isVoiceFromName);
        if (!("HomeFollowFragment".equals(HBApplication.isVoiceFromName))) {
            return;
        }

        if (binding == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int childCount = layoutManager.getChildCount();

        // mindAudioStart holds the screen width, which the offset below uses as the height of the
        // square image. mindAudio starts as the first visible position.
        float screenHeight = DisplayUtil.getScreenHeight(getActivity());
        float mindAudioStart = DisplayUtil.getScreenWidth(getActivity());

        float mindAudio = findFirstVisibleItemPosition;
        // With no laid-out view for that position, no decision is made this time.
        if (layoutManager.findViewByPosition(findFirstVisibleItemPosition) == null) {
            return;
        }
        // Vertical position of the first visible item's audio bar (header + square image above it)
        int top = (int) (DisplayUtil.dp2px(111) + mindAudioStart) + layoutManager.findViewByPosition(findFirstVisibleItemPosition).getTop();
        // Example with a 1080 x 2340 screen and dp2px(111) = 333, so half the height is 1170. A
        // first item at top -100 gives 1313 > 1170, so it plays. At top -500 it gives 913, and 913
        // + 333 = 1246 > 1170, so nothing plays. At top -800 it gives 613 and 946, so the next
        // item plays.
        if (top > screenHeight / 2.0f) {
            if (homeAdapter.autoPlay == mindAudio) {
                return;
            }
            // Stops current playback before the slot moves to another item.
            MediaManager.release();
            homeAdapter.autoPlay = (int) mindAudio;

            // Passes the chosen item's workId, as a string, to the view model.
            viewModel.getWorkValidStatus("" +
                    homeAdapter.getData().get(findFirstVisibleItemPosition).getWorkId());

            homeAdapter.notifyDataSetChanged();
        } else if ((top + DisplayUtil.dp2px(111)) > (screenHeight) / 2.0f) {


            // The bar region crosses mid-screen, so the slot is cleared and nothing auto-plays.
            if (homeAdapter.autoPlay == -1) {
                return;
            }
            homeAdapter.autoPlay = -1;
            MediaManager.release();
            homeAdapter.notifyDataSetChanged();
        } else {


            if (homeAdapter.autoPlay == findFirstVisibleItemPosition + 1) {
                return;
            }


            // Keeps the lookup in range when the first visible item is the last one.
            if ((findFirstVisibleItemPosition + 1) >= layoutManager.getItemCount()) {
                return;
            }

            MediaManager.release();

            mindAudio = findFirstVisibleItemPosition + 1;
            homeAdapter.autoPlay = (int) mindAudio;
            viewModel.getWorkValidStatus("" +
                    homeAdapter.getData().get(findFirstVisibleItemPosition + 1).getWorkId());

            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Paging cursor. 0 requests the first page; otherwise it holds the workId of the last loaded
     * item and is sent as the start of the next request.
     */
    long currentWorkId = 0;
    int size;

    /**
     * Resetting the cursor makes doBusiness treat the request as a first page and makes the
     * observer clear the list.
     */
    public void onRefreshList() {
        currentWorkId = 0;
        size = 6;
        doBusiness();
    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every workUserFind result arrives here. A first page is told apart by currentWorkId,
        // which stays 0 until a non-empty page is added.
        viewModel.getListMutableLiveData().observe(this, new Observer<List<WorkBean>>() {
            @Override
            public void onChanged(final List<WorkBean> newsPagingBaseParams) {
                stopSmartRefresh();
                if (currentWorkId == 0) {
                    homeAdapter.clear();
                    // An empty first page turns off both pull gestures and shows the empty view.
                    // The next reload must then come from refreshData, onRefreshList or the login
                    // event.
                    if (newsPagingBaseParams == null || newsPagingBaseParams.isEmpty()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        binding.smartRefreshLayout.setEnableRefresh(false);
                        showNoErrorView("关注人所发表的内容将会出现在此处", R.mipmap.ic_home_follow);

                        return;
                    }
                }
                binding.smartRefreshLayout.setEnableRefresh(true);
                // Six items is the full-page threshold: 6 or more keeps load-more on, and fewer
                // (for example 4) marks the end of the list. An empty later page also ends here
                // and leaves the cursor unchanged.
                if (newsPagingBaseParams != null && newsPagingBaseParams.size() >= 6) {

                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                if (newsPagingBaseParams != null && newsPagingBaseParams.size() > 0) {

                    homeAdapter.addAll(newsPagingBaseParams);
                    homeAdapter.notifyDataSetChanged();
                    // Restarted once the new rows are in, so auto-play is re-checked against the
                    // filled list.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                    // Moves the cursor to the last item's workId for the next load.
                    currentWorkId = newsPagingBaseParams.get(newsPagingBaseParams.size() - 1).getWorkId();
                    showContentView();
                }

            }
        });
    }

    /**
     * Ends both the refresh and load-more spinners. Used on every result, on error and when logged
     * out.
     */
    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        // Logged-out users send no request. binding is null-checked here because stopSmartRefresh
        // dereferences it.
        if (!LoginBiz.getInstance().isLogin()) {
            if (binding != null) {
                stopSmartRefresh();
            }
            return;
        }
        // First-page loads post onFollowPublish with false, which HomeFragment uses to hide its
        // follow dot. They also call followListClick on the view model.
        if (currentWorkId == 0) {
            EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onFollowPublish, "", false));
            viewModel.followListClick();
        }

        // Blocks auto-play decisions while a request is pending; the observer restarts the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.workUserFind("" + currentWorkId);
    }

    /**
     * Like onRefreshList, but leaves size unchanged. HomeFragment calls it when the follow tab is
     * opened.
     */
    public void refreshData() {
        currentWorkId = 0;
        doBusiness();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_follow_list;
    }


    /**
     * Stops the spinners so a failed request does not leave the layout refreshing.
     */
    @Override
    protected void showError(Object errorMsg) {
        super.showError(errorMsg);
        stopSmartRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey eventStaticKey) {
        // Events that arrive with no context, or while detached, are dropped.
        if (getContext() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        try {
            if (eventStaticKey.getKey() == EventStaticKey.onLoginSuccess) {
                // Reloads the first page 500 ms after a login.
                new Handler().postDelayed(this::onRefreshList, 500);
            }
            if (eventStaticKey.getKey() == EventStaticKey.onHomeFollowChangeKey) {

                // Matches by userId, compared as strings, so every work by that user gets isFollow
                // set to 1 when isAdd is true, else 0.
                for (int i = 0; i < homeAdapter.getData().size(); i++) {
                    if (("" + homeAdapter.getData().get(i).getUserId()).equals("" + eventStaticKey.getIdsValue())) {
                        homeAdapter.getData().get(i).setIsFollow(eventStaticKey.isAdd() ? 1 : 0);
                        homeAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (eventStaticKey.getKey() == EventStaticKey.onHomeCollectChangeKey) {
                for (int i = 0; i < homeAdapter.getData().size(); i++) {
                    if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {

                        // When the state already matches, this return leaves the whole handler,
                        // not only the loop.
                        if ((eventStaticKey.isAdd() ? 1 : 0) == homeAdapter.getData().get(i).getIsCollect()) {
                            return;
                        }

                        homeAdapter.getData().get(i).setIsCollect(eventStaticKey.isAdd() ? 1 : 0);
                        homeAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (eventStaticKey.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
                for (int i = 0; i < homeAdapter.getData().size(); i++) {
                    // Removes the item whose workId matches the event's id.
                    if (("" + homeAdapter.getData().get(i).getWorkId()).equals("" + eventStaticKey.getIdsValue())) {
                        homeAdapter.getData().remove(i);
                        homeAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Any pause releases the player. The rest applies only when this fragment owns voice
            // and has items.
            if (eventStaticKey.getKey() == EventStaticKey.onVoicePause) {
                MediaManager.release();
                if (!("HomeFollowFragment".equals(HBApplication.isVoiceFromName))) {
                    return;
                }
                if (homeAdapter.getData().size() <= 0) return;
                Log.e("AUTO_PLAY", "onVoicePause:");
                // An empty id means stop: cancel the pending timer and clear the slot. Otherwise
                // the id is an adapter position to play. A non-numeric id throws
                // NumberFormatException and an out-of-range one IndexOutOfBoundsException; the
                // catch below prints both.
                if (TextUtils.isEmpty(eventStaticKey.getIdsValue())) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    if (homeAdapter.autoPlay == -1) return;
                    homeAdapter.autoPlay = -1;
                    homeAdapter.notifyDataSetChanged();
                } else {
                    homeAdapter.autoPlay = Integer.parseInt(eventStaticKey.getIdsValue());
                    if (homeAdapter.autoPlay == -1) return;

                    viewModel.getWorkValidStatus("" +
                            homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId());
                }

                homeAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * HomeFragment calls this from checkState for the follow page.
     */
    public void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }
}
