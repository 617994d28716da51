/*
 * Shows the signed-in user's own published works as a list that loads six at a time and auto-plays
 * the voice of the item that scrolling settles on. currentWorkId is the paging cursor: doBusiness
 * requests the page after it, and the initData observer appends each page and moves the cursor to
 * that page's last work id. The value "0" means the first page, and that page replaces the list. A
 * 500 ms CountDownTimer is restarted when scrolling stops and after each page arrives; when it
 * finishes, it calls autoPlay, which sets HomeAdapter.autoPlay and redraws the rows. EventBus
 * events either patch counts and flags on matching rows in place or reset the cursor to "0" and
 * reload.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityPublishHistoryBinding;
import com.quanonor.app.ui.main.home.adapter.HomeAdapter;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.ui.publish.PublishActivity;
import com.quanonor.app.view.audio.MediaManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishHistoryActivity extends BaseActivity<MineModel, ActivityPublishHistoryBinding> {
    /**
     * Server-side total from the latest page response, shown in the header text.
     */
    int total = 0;
    HomeAdapter homeAdapter;
    CountDownTimer countDownTimer;
    /**
     * Created with the activity on the main thread, so posted auto-play runs happen on the UI
     * thread; onDestroy clears it.
     */
    private final Handler autoPlayHandler = new Handler();

    public static void openActivity(Context from) {
        from.startActivity(new Intent(from, PublishHistoryActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initBack(binding.back);
        homeAdapter = new HomeAdapter();
        homeAdapter.setPrev("我的发表页");
        homeAdapter.setHideFollow(false);

        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);

        binding.emptyView.setCenter(false);
        binding.emptyView.setActionView("去发表", view -> PublishActivity.openActivity(PublishHistoryActivity.this));

        // Pull-to-refresh is off, so the only fetch trigger after the first load is load-more at
        // the list bottom.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());

        // "0" marks the first page, so the first response clears the adapter and may show the
        // empty view.
        currentWorkId = "0";

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // restart the auto-play delay once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The timer is created further down in initView, hence the null check;
                    // cancelling before start makes every idle restart the full 500 ms.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.start();
                    }
                }
            }
        });

        // Duration and interval are both 500 ms and onTick is empty, so this works as a debounce:
        // only onFinish matters, 500 ms after the last start.
        countDownTimer = new CountDownTimer(500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                autoPlay();
            }
        };
    }

    /**
     * Chooses which row plays from where the first visible row sits. The variable named center
     * holds the screen height and height holds the screen width, so end is the row top plus the
     * screen width plus 111dp. If end passes half the screen height, the first visible row plays.
     * If end plus another 111dp passes it, nothing plays (-1). Otherwise the next row plays.
     * Example with a 1080x2160 px screen and dp2px(111)=333: top -200 gives 1213 > 1080, so the
     * first row plays. Top -400 gives 1013, and 1346 > 1080, so nothing plays. Top -700 gives 713
     * and 1046, so the next row plays.
     */
    public void autoPlay() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();//屏幕中显示出来的第一个item
        int count = layoutManager.getChildCount();//看到的item个数
        float center = DisplayUtil.getScreenHeight(this);
        float height = DisplayUtil.getScreenWidth(this);
        // No laid-out view for that position (for example an empty list) means there is no top to
        // measure.
        if (layoutManager.findViewByPosition(firstVisible) == null) return;
        int top = layoutManager.findViewByPosition(firstVisible).getTop();
        int end = (int) (height + DisplayUtil.dp2px(111)) + top;

        Log.e("VOICE_DEBUG", " firstVisible:" + firstVisible + "----能看到的个数:" + count + "----newState:0---偏移量：" + layoutManager.findViewByPosition(firstVisible).getTop());
        if (end > center / 2f) {
            // Returning when the row is already selected keeps its current playback from being
            // released and restarted.
            if (homeAdapter.autoPlay == firstVisible) return;
            MediaManager.release();
            homeAdapter.autoPlay = firstVisible;
            // The data lookup below needs a valid index into the adapter list.
            if (homeAdapter.autoPlay < 0 || homeAdapter.autoPlay >= homeAdapter.getData().size()) return;
            new HomeModel()
                    .getWorkValidStatus(homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId() + "");
            // A full redraw is needed so the old and the new selected rows both rebind against the
            // new autoPlay value.
            homeAdapter.notifyDataSetChanged();
        } else if (end + DisplayUtil.dp2px(111) > center / 2f) {
            if (homeAdapter.autoPlay == -1) return;
            homeAdapter.autoPlay = -1;
            MediaManager.release();
            homeAdapter.notifyDataSetChanged();
        } else {
            firstVisible++;
            if (homeAdapter.autoPlay == firstVisible) return;
            // The row after the last one does not exist, so nothing is selected.
            if (firstVisible >= layoutManager.getItemCount()) return;
            MediaManager.release();
            homeAdapter.autoPlay = firstVisible;
            if (homeAdapter.autoPlay < 0 || homeAdapter.autoPlay >= homeAdapter.getData().size()) return;
            new HomeModel()
                    .getWorkValidStatus(homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId() + "");
            homeAdapter.notifyDataSetChanged();
        }
    }

    String currentWorkId;

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_publish_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs once per page response; each response is either the first page (cursor "0") or the
        // page after the current cursor.
        viewModel.getCollectListBeanMutableLiveData().observe(this, collectListBean -> {

            total = collectListBean.getTotal();
            binding.hint1.setText( "已发表 (" + total + ")");

            // The first page replaces the list. An empty first page shows the empty view and
            // returns before load-more state or the cursor changes.
            if ("0".equals(currentWorkId)) {
                homeAdapter.clear();
                if (collectListBean == null
                        || collectListBean.getRecords() == null
                        || collectListBean.getRecords().size() <= 0) {
                    showNoErrorView("赶快发表你的第一个帖子吧", R.mipmap.ic_empty_publish);
                    return;
                }
            }
            showContentView();

            binding.smartRefreshLayout.finishLoadMore();
            // A page with fewer records than the requested 6 is taken as the last one, and
            // load-more stops.
            if (collectListBean.getRecords() == null || collectListBean.getRecords().size() < 6)
                binding.smartRefreshLayout.setNoMoreData(true);
            else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }

            if (collectListBean.getRecords() != null && collectListBean.getRecords().size() > 0) {
                homeAdapter.addAll(collectListBean.getRecords());
                homeAdapter.notifyDataSetChanged();
                // The debounce is restarted so that auto-play picks a row after the new rows are
                // laid out.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                // The next request continues after the last work id of this page; the cursor only
                // moves when the page had records.
                currentWorkId = collectListBean.getRecords().get(collectListBean.getRecords().size() - 1).getWorkId() + "";
            }
        });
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

    @Override
    protected void doBusiness() {
        // Logged-out users send no request, so the list stays as it is.
        if (!LoginBiz.getInstance().isLogin()) return;

        // Auto-play is held off while a page is loading; the observer restarts the timer when rows
        // arrive.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.workList(currentWorkId, 6);
    }

    /**
     * Resetting the cursor makes the next response replace the whole list rather than append to
     * it.
     */
    private void onRefreshList() {
        currentWorkId = "0";
        doBusiness();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey model) {
        if (isFinishing()) return;

        // Exceptions from a malformed event, such as a non-numeric id or a bad index, are printed
        // and do not reach EventBus.
        if (homeAdapter != null &&
                homeAdapter.getData() != null) {
            try {
                commonRefresh(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rows are matched by comparing ids as strings, so numeric and string ids with the same text
     * match.
     */
    private void commonRefresh(EventStaticKey model) {
        if (model.getKey() == EventStaticKey.onHomeFollowChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if ((homeAdapter.getData().get(i).getUserId() + "").equals(model.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setIsFollow(model.isAdd() ? 1 : 0);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        if (model.getKey() == EventStaticKey.onHomeLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if ((homeAdapter.getData().get(i).getWorkId() + "").equals(model.getIdsValue() + "")) {
                    // return leaves the whole method, not just this loop, when the matched row
                    // already has the target like state, so a repeated event changes no count.
                    if (model.isAdd() &&
                            homeAdapter.getData().get(i).getIsLike() == 1) {
                        return;
                    } else if (!model.isAdd() &&
                            homeAdapter.getData().get(i).getIsLike() != 1) {
                        return;
                    }
                    homeAdapter.getData().get(i).setIsLike(model.isAdd() ? 1 : 0);
                    long t = homeAdapter.getData().get(i).getLikeNumber()
                            + (model.isAdd() ? 1 : -1);
                    // The like count is clamped at zero so an unlike on a row showing 0 stays at
                    // 0.
                    if (t < 0) t = 0;
                    homeAdapter.getData().get(i).setLikeNumber(t);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        // For this key, isAdd clears the like and decrements the count, and !isAdd sets it and
        // increments. Rows already in the target state are skipped with continue.
        if (model.getKey() == EventStaticKey.onHomeUnLikedChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (model.isAdd() &&
                        homeAdapter.getData().get(i).getIsLike() == 0) {
                    continue;
                } else if (!model.isAdd() &&
                        homeAdapter.getData().get(i).getIsLike() != 0) {
                    continue;
                }
                if ((homeAdapter.getData().get(i).getWorkId() + "").equals(model.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setIsLike(model.isAdd() ? 0 : 1);
                    long t = homeAdapter.getData().get(i).getLikeNumber()
                            + (model.isAdd() ? -1 : 1);
                    if (t < 0) t = 0;
                    homeAdapter.getData().get(i).setLikeNumber(t);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        if (model.getKey() == EventStaticKey.onHomeCollectChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if ((homeAdapter.getData().get(i).getWorkId() + "").equals(model.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setIsCollect(model.isAdd() ? 1 : 0);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        // Structural changes such as deletes, moves and new posts reload from the first page
        // instead of patching rows.
        if (model.getKey() == EventStaticKey.onCollectDelList) {
            onRefreshList();
        }

        if (model.getKey() == EventStaticKey.onCollectDel) {
            onRefreshList();
        }
        if (model.getKey() == EventStaticKey.onCollectMove) {
            onRefreshList();
        }
        if (model.getKey() == EventStaticKey.onHomeDeleteChangeKey) {
            onRefreshList();
        }
        if (model.getKey() == EventStaticKey.onPublishWorkChangeKey) {
            onRefreshList();
        }
        if (model.getKey() == EventStaticKey.onHomeLookChangeKey) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if ((homeAdapter.getData().get(i).getWorkId() + "").equals(model.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setPageViewNumber(model.getPageNumber());
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        if (model.getKey() == EventStaticKey.onAddComment) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if ((homeAdapter.getData().get(i).getWorkId() + "").equals(model.getIdsValue() + "")) {
                    homeAdapter.getData().get(i).setCommentNumber(homeAdapter.getData().get(i).getCommentNumber() + 1);
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }
        // Media is released for every pause event. The rest runs only when this screen is the
        // current voice source, which onResume records.
        if (model.getKey() == EventStaticKey.onVoicePause) {
            MediaManager.release();
            if (!"PublishHistoryActivity".equals(HBApplication.isVoiceFromName)) return;
            if (homeAdapter.getData().size() <= 0) return;
            Log.e("VOICE_DEBUG", "onVoicePause:");
            // An empty id means stop: the pending auto-play is cancelled and no row is selected.
            if (TextUtils.isEmpty(model.getIdsValue())) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (homeAdapter.autoPlay == -1) return;
                homeAdapter.autoPlay = -1;
                homeAdapter.notifyDataSetChanged();
            } else {
                // Otherwise the id is read as an adapter position. A non-numeric value or an
                // out-of-range position throws, and the try in onEventMainThread catches it.
                homeAdapter.autoPlay = Integer.parseInt(model.getIdsValue());
                if (homeAdapter.autoPlay == -1) return;
                new HomeModel()
                        .getWorkValidStatus(homeAdapter.getData().get(homeAdapter.autoPlay).getWorkId() + "");
            }

            // Rows are redrawn for the new selection only when global auto-play is on.
            if (!HBApplication.isVoiceAutoPlay) return;
            homeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the voice source, so onVoicePause events act on this list.
        HBApplication.isVoiceFromName = "PublishHistoryActivity";
        if (null == homeAdapter) return;
        if (homeAdapter.getData().isEmpty()) return;
        // With rows present, autoPlay runs 300 ms later through the handler; onDestroy removes it
        // if still pending.
        autoPlayHandler.postDelayed(this::autoPlay, 300);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posting from the main thread to a MAIN-mode subscriber delivers at once. If this
        // activity is still registered and still the voice source, it cancels its own timer and
        // clears the selected row.
        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVoicePause));
    }

    @Override
    protected void onDestroy() {
        // Unregistering, cancelling the timer and removing handler posts stop any later event or
        // delayed autoPlay from touching this destroyed activity's views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        autoPlayHandler.removeCallbacksAndMessages(null);
    }
}
