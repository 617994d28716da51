/*
 * Shows a list whose first four rows are header records (source types -1, -2, -3 and -4), followed
 * by paged records from DiscoverViewModel, and plays video in whichever list row sits in the
 * middle band of the screen. doBusiness, refreshData and loadMore call viewModel.loadData, and the
 * isRefresh flag set before each call decides whether the responseData observer rebuilds the list
 * or appends to it. The videoData, courseData and pgcData observers swap header rows in place, and
 * EventBus events patch single rows or reload the list. initView registers with EventBus and
 * onDestroyView unregisters. onPause saves the playback position, and onResume restarts playback
 * after a delay.
 */
package com.quanonor.app.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseRefreshListFragment;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.FragmentDiscoverBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.adapter.DiscoverItemAdapter;
import com.quanonor.app.ui.main.home.model.DiscoverViewModel;
import com.quanonor.app.ui.notify.NotifyListActivity;
import com.quanonor.app.util.HBLifecycleHandler;
import com.quanonor.app.util.ScrollCalculatorHelper;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.widget.WrapContentLinearLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页发现
 */
public class DiscoverFragment extends BaseRefreshListFragment<DiscoverViewModel, FragmentDiscoverBinding> {

    DiscoverItemAdapter discoverItemAdapter;
    ScrollCalculatorHelper scrollCalculatorHelper;

    /**
     * Cached header records. Each observer in initData replaces the matching field, and the next
     * refresh inserts these into rows 0 to 2. The delete and course-count events edit their
     * dataLists in place.
     */
    DiscoverListBean.RecordsBean videoData = new DiscoverListBean.RecordsBean(-1);
    DiscoverListBean.RecordsBean courseData = new DiscoverListBean.RecordsBean(-2);
    DiscoverListBean.RecordsBean pgcData = new DiscoverListBean.RecordsBean(-3);

    WrapContentLinearLayoutManager linearLayoutManager;

    boolean isFirst = true;
    /**
     * Starts true, so the first response builds the header rows. refreshData and the login and
     * video-refresh events set it back to true, and loadMore sets it to false.
     */
    boolean isRefresh = true;

    public static DiscoverFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        EventBus.getDefault().register(this);
        binding.tvCenterTitle.setText("发现");
        initRecylerView();
        binding.ivMessage.setOnClickListener(v1 -> {
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(getContext());
            } else {
                startActivity(new Intent(mActivity, NotifyListActivity.class));
            }
        });
        initVideo();
        binding.layoutChild.setPadding(0, DisplayUtil.getStatusBarHeight(getActivity()), 0, 0);
        binding.question.setOnClickListener(v1 -> startActivity(new Intent(mActivity, AskActivity.class)));
    }

    private void initVideo() {
        // The autoplay band is centred on the screen and 160dp tall. For example, a 2000px screen
        // at density 3 gives 80dp = 240px, so firstTop = 760 and lastBottom = 1240.
        int firstTop = CommonUtil.getScreenHeight(getActivity()) / 2 - CommonUtil.dip2px(getActivity(), 80);
        int lastBottom = CommonUtil.getScreenHeight(getActivity()) / 2 + CommonUtil.dip2px(getActivity(), 80);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, firstTop, lastBottom);
        // Mute follows the static MainActivity.isMute flag; onResume applies it again so a change
        // made elsewhere takes effect.
        GSYVideoManager.instance().setNeedMute(MainActivity.isMute);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // linearLayoutManager is assigned in initRecylerView, which initView calls before
                // initVideo, so the listener always has a layout manager to read positions from.
                scrollCalculatorHelper.onScroll(recyclerView, linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // On refresh the adapter is cleared and rows 0 to 3 are filled with the cached video,
        // course and pgc headers plus a new -4 record. That record's id is -2 when the page is
        // empty and -3 otherwise.
        viewModel.responseData.observe(this, recordsBeans -> {
            if (isRefresh) {
                discoverItemAdapter.clear();
                discoverItemAdapter.add(0, videoData);
                discoverItemAdapter.add(1, courseData);
                discoverItemAdapter.add(2, pgcData);
                DiscoverListBean.RecordsBean item5 = new DiscoverListBean.RecordsBean(-4);
                if (recordsBeans.isEmpty()) {
                    item5.setId(-2);
                } else {
                    item5.setId(-3);
                }
                discoverItemAdapter.add(3, item5);
            }
            // The start index is read after the headers are inserted. For example, 14 existing
            // rows plus 10 new records gives notifyItemRangeInserted(14, 10) on a load-more.
            int positionStart = discoverItemAdapter.getData().size();
            discoverItemAdapter.addAll(recordsBeans);
            if (isRefresh) {
                discoverItemAdapter.notifyDataSetChanged();
            } else {
                discoverItemAdapter.notifyItemRangeInserted(positionStart, discoverItemAdapter.getData().size() - positionStart);
            }
            // Playback is chosen 500ms later, giving the RecyclerView time to lay out the new rows
            // first.
            new Handler().postDelayed(() -> scrollCalculatorHelper.playVideo(binding.recyclerView), 500);
        });

        // Wraps the list in a fresh -1 record and stores it, then replaces every row whose
        // getSourceType() is -1. If no refresh has happened yet, only the field changes and the
        // next refresh inserts it.
        viewModel.videoData.observe(this, new Observer<List<DiscoverListBean.RecordsBean>>() {
            @Override
            public void onChanged(List<DiscoverListBean.RecordsBean> list) {
                DiscoverListBean.RecordsBean item1 = new DiscoverListBean.RecordsBean(-1);
                item1.setDataLists(list);
                videoData = item1;
                for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                    if (discoverItemAdapter.getData().get(i).getSourceType() == -1) {
                        discoverItemAdapter.getData().set(i, videoData);
                        // Called once per matching row, inside the loop.
                        discoverItemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Same pattern as the video observer, for rows of source type -2.
        viewModel.courseData.observe(this, new Observer<List<DiscoverListBean.RecordsBean>>() {
            @Override
            public void onChanged(List<DiscoverListBean.RecordsBean> list) {
                DiscoverListBean.RecordsBean item2 = new DiscoverListBean.RecordsBean(-2);
                item2.setDataLists(list);
                courseData = item2;
                for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                    if (discoverItemAdapter.getData().get(i).getSourceType() == -2) {
                        discoverItemAdapter.getData().set(i, courseData);
                        discoverItemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Same pattern again, for rows of source type -3.
        viewModel.pgcData.observe(this, new Observer<List<DiscoverListBean.RecordsBean>>() {
            @Override
            public void onChanged(List<DiscoverListBean.RecordsBean> list) {
                DiscoverListBean.RecordsBean item3 = new DiscoverListBean.RecordsBean(-3);
                item3.setDataLists(list);
                pgcData = item3;
                for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                    if (discoverItemAdapter.getData().get(i).getSourceType() == -3) {
                        discoverItemAdapter.getData().set(i, pgcData);
                        discoverItemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void doBusiness() {
        // Does not set isRefresh itself, so whether the response replaces or appends depends on
        // the flag's current value.
        checkCourseTag();
        viewModel.loadData(true);
    }

    public void checkCourseTag() {
        // Only a MainActivity host has its tag hidden; any other host is left untouched.
        if (getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).hideTag();
        }
    }

    /**
     * 初始化列表
     */
    private void initRecylerView() {
        discoverItemAdapter = new DiscoverItemAdapter();
        linearLayoutManager = new WrapContentLinearLayoutManager(mContext);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(discoverItemAdapter);
    }

    @Override
    protected void refreshData() {
        // The flag must be set before loading so the response rebuilds the header rows instead of
        // appending.
        isRefresh = true;
        checkCourseTag();
        viewModel.loadData(true);
    }

    @Override
    protected void loadMore() {
        // Appending uses notifyItemRangeInserted so rows already on screen are not rebound.
        isRefresh = false;
        viewModel.loadData(false);
    }

    /**
     * 事件的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey key) {
        // Events that arrive without a context or after detach are dropped. An exception from
        // disposeEvent is printed here and never reaches EventBus.
        if (getContext() == null || isDetached()) return;
        try {
            disposeEvent(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disposeEvent(EventStaticKey key) {
        //未读消息
        if (key.getKey() == EventStaticKey.onMessageCome) {
            // isAdd shows the unread marker; otherwise it becomes INVISIBLE, so the layout keeps
            // its space.
            binding.viewRed.setVisibility(key.isAdd() ? View.VISIBLE : View.INVISIBLE);
        }

        if (key.getKey() == EventStaticKey.onVideoChangeKey) {
            if (discoverItemAdapter == null) return;
            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                // Ids are compared as text through "" + value, so values of different numeric
                // types match when they print the same, for example 42 and 42L both give "42".
                if (("" + discoverItemAdapter.getData().get(i).getId()).equals("" + key.getIdsValue())) {
                    discoverItemAdapter.notifyItemChanged(i);
                }
            }
        }

        //删除我的视频
        if (key.getKey() == EventStaticKey.onVideoDeleteChangeKey) {
            // Removes the video from the video header's nested list and rebinds row 0, where the
            // video header sits after a refresh. It then removes the first top-level row with the
            // same id and returns.
            for (int i = 0; i < videoData.getDataLists().size(); i++) {
                if (("" + videoData.getDataLists().get(i).getId()).equals("" + key.getIdsValue())) {
                    videoData.getDataLists().remove(i);
                    discoverItemAdapter.notifyItemChanged(0);
                }
            }
            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                if (("" + discoverItemAdapter.getData().get(i).getId()).equals("" + key.getIdsValue())) {
                    discoverItemAdapter.getData().remove(i);
                    discoverItemAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

        //更新课程节数
        if (key.getKey() == EventStaticKey.onCourseVideoListChangeKey) {
            // Sets the course's courseNumber to the event's page number, as text, when they
            // differ, and rebinds row 1, the course header. It then updates the first matching
            // top-level row and returns.
            for (int i = 0; i < courseData.getDataLists().size(); i++) {
                if (("" + courseData.getDataLists().get(i).getId()).equals("" + key.getIdsValue())) {
                    if (!courseData.getDataLists().get(i).getCourseNumber().equals("" + key.getPageNumber())) {
                        courseData.getDataLists().get(i).setCourseNumber("" + key.getPageNumber());
                    }
                    discoverItemAdapter.notifyItemChanged(1);
                }
            }

            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                if (("" + discoverItemAdapter.getData().get(i).getId()).equals("" + key.getIdsValue())) {
                    if (!discoverItemAdapter.getData().get(i).getCourseNumber().equals("" + key.getPageNumber())) {
                        discoverItemAdapter.getData().get(i).setCourseNumber("" + key.getPageNumber());
                    }
                    discoverItemAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
        //删除我的节目
        if (key.getKey() == EventStaticKey.onPgcDeleteChangeKey) {
            // Same two-step removal as for videos, using the pgc header's nested list and row 2.
            for (int i = 0; i < pgcData.getDataLists().size(); i++) {
                if (("" + pgcData.getDataLists().get(i).getId()).equals("" + key.getIdsValue())) {
                    pgcData.getDataLists().remove(i);
                    discoverItemAdapter.notifyItemChanged(2);
                }
            }
            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                if (("" + discoverItemAdapter.getData().get(i).getId()).equals("" + key.getIdsValue())) {
                    discoverItemAdapter.getData().remove(i);
                    discoverItemAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        if (key.getKey() == EventStaticKey.onCourseDeleteChangeKey) {
            // A course deletion is not patched row by row; the whole list is reloaded.
            refreshData();
        }
        if (key.getKey() == EventStaticKey.onLoginSuccess) {
            // After login, the load runs 500ms later with isRefresh set so the list is rebuilt.
            isRefresh = true;
            new Handler().postDelayed(() -> {
                doBusiness();
            }, 500);
        }
        if (key.getKey() == EventStaticKey.onVideoRefresh) {
            isRefresh = true;
            // A zero delay still defers doBusiness until after the current event has finished
            // dispatching.
            new Handler().postDelayed(() -> {
                doBusiness();
            }, 0);
        }
        if (key.getKey() == EventStaticKey.onRecommendPGCChangeKey) {
            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                // Counts only go up when isAdd is true, and every matching row is incremented and
                // rebound.
                if (("" + discoverItemAdapter.getData().get(i).getId()).equals("" + key.getIdsValue()) && key.isAdd()) {
                    int count = discoverItemAdapter.getData().get(i).getRecommendNumber() + 1;
                    discoverItemAdapter.getData().get(i).setRecommendNumber(count);
                    discoverItemAdapter.notifyItemChanged(i);
                }
            }
        }
        if (key.getKey() == EventStaticKey.onUnRecommendPGCChangeKey) {
            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                if (("" + discoverItemAdapter.getData().get(i).getId()).equals("" + key.getIdsValue()) && key.isAdd()) {
                    int count = discoverItemAdapter.getData().get(i).getRecommendNumber() - 1;
                    // The count is clamped at zero, so 0 - 1 = -1 is stored as 0.
                    if (count <= 0) count = 0;
                    discoverItemAdapter.getData().get(i).setRecommendNumber(count);
                    discoverItemAdapter.notifyItemChanged(i);
                }
            }
        }

        if (key.getKey() == EventStaticKey.onVideoWifiPause) {
            //app在后台
            if (!(AppManager.getInstance().currentActivity() instanceof MainActivity)) return;
            if (!HBLifecycleHandler.isApplicationVisible()) return;
            if (scrollCalculatorHelper == null) return;
            if (scrollCalculatorHelper.gsyBaseVideoPlayer == null) return;
            scrollCalculatorHelper.gsyBaseVideoPlayer.onVideoPause();
            String id = "" + scrollCalculatorHelper.gsyBaseVideoPlayer.getTag();
            // "" + tag gives "null" for a missing tag, so this check stops only on an empty tag.
            if (TextUtils.isEmpty(id)) return;

            if (discoverItemAdapter == null) return;
            if (discoverItemAdapter.getData().isEmpty()) return;
            for (int i = 0; i < discoverItemAdapter.getData().size(); i++) {
                if (id.equals("" + discoverItemAdapter.getData().get(i).getId())) {
                    discoverItemAdapter.notifyItemChanged(i);
                }
            }
        }

        if (key.getKey() == EventStaticKey.onVideoWifiPlay) {
            //app在后台
            if (!HBLifecycleHandler.isApplicationVisible()) return;
            if (!(AppManager.getInstance().currentActivity() instanceof MainActivity)) return;
            if (scrollCalculatorHelper == null) return;
            if (scrollCalculatorHelper.gsyBaseVideoPlayer == null) return;
            if (discoverItemAdapter == null) return;
            if (discoverItemAdapter.getData().isEmpty()) return;
            // All rows are rebound first, and playback is picked 200ms later from the refreshed
            // layout.
            discoverItemAdapter.notifyDataSetChanged();
            new Handler().postDelayed(() -> {
                scrollCalculatorHelper.playVideo(binding.recyclerView);
            }, 200);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops every player and removes the EventBus registration made in initView.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 记录上一个播放的记录
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if (discoverItemAdapter != null) {
            if (!discoverItemAdapter.getData().isEmpty()) {
                try {
                    // A position within 500ms of the end is saved as 0 so the next playback starts
                    // over. For example, duration 60000 with position 59700 saves 0.
                    long videopositon = GSYVideoManager.instance().getCurrentPosition();
                    if (videopositon >= GSYVideoManager.instance().getDuration() - 500) {
                        videopositon = 0;
                    }
                    // Only play positions above 0 are recorded. The play position is used directly
                    // as an index into the adapter data.
                    if (GSYVideoManager.instance().getPlayPosition() <= 0) {
                        return;
                    }
                    DiscoverListBean.RecordsBean recordsBean = discoverItemAdapter.getData().get(GSYVideoManager.instance().getPlayPosition());
                    // Saves the position under the record id and the current time under the id
                    // plus "TIME".
                    LoginBiz.getInstance().saveVideoTime("" + recordsBean.getId(), videopositon);
                    //保留播放的时间
                    LoginBiz.getInstance().saveVideoTimeTag(recordsBean.getId() + "TIME", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        GSYVideoManager.instance().setNeedMute(MainActivity.isMute);
        // Without Wi-Fi, and with the LoginBiz Wi-Fi setting off, playback is not resumed; only
        // the mute setting is reapplied.
        if (!CommonUtil.isWifiConnected(getActivity()) && !LoginBiz.getInstance().getWifi()) {
            return;
        }
        GSYVideoManager.onResume();
        if (isFirst) {
            isFirst = false;
        }

        if (discoverItemAdapter != null) {
            // Playback is picked 200ms after resuming, once the list is back on screen.
            new Handler().postDelayed(() -> {
                scrollCalculatorHelper.playVideo(binding.recyclerView);
            }, 200);
        }
    }
}
