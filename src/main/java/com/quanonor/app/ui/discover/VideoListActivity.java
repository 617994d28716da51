/*
 * Shows a list of videos that loads five at a time and plays the row nearest the middle of the
 * screen on its own. Paging works like the other list screens: page selects the next request, and
 * the observer in initData resets the list or appends to it. initView also registers a
 * network-state receiver and calls initVideo. initVideo feeds scroll positions to a
 * ScrollCalculatorHelper, which chooses the player to run. playVideoLater asks that helper to play
 * after a short delay; it is called after each page arrives, on resume and on a Wi-Fi play event.
 * onPause saves the current video's position. onDestroy releases the players and unregisters both
 * the receiver and EventBus. EventBus keys delete rows, reload the list, or pause and resume
 * playback.
 */
package com.quanonor.app.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.databinding.ActivityTagDetailBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.main.home.adapter.DiscoverItemAdapter;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.HBLifecycleHandler;
import com.quanonor.app.util.NetWorkStateReceiver4;
import com.quanonor.app.util.ScrollCalculatorHelper;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.net.bean.LoginBiz;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签详情 视频列表
 */
public class VideoListActivity extends BaseActivity<MineModel, ActivityTagDetailBinding> {

    DiscoverItemAdapter homeAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Number of the next page to request. It is 1 after setup or refresh and goes up only when a
     * response adds records.
     */
    int page;
    /**
     * Created in initVideo. The scroll listener, playVideoLater and the Wi-Fi handlers all call
     * it, so initVideo must run before any of them.
     */
    ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * 监听网络状态
     */
    NetWorkStateReceiver4 netWorkStateReceiver;

    public static void openActivity(Context context) {
        if (!LoginBiz.getInstance().isLogin()){
            LoginPreActivity.openActivity(context);
            return ;
        }

        Intent intent = new Intent(context, VideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initBack(binding.back);
        binding.title.setText("媒体");
        homeAdapter = new DiscoverItemAdapter();

        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        bindContentView(binding.smartRefreshLayout);
        bindEmptyView(binding.emptyView);
        binding.emptyView.setCenter(false);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshList();
            }


        });
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());


        page=1;


        //注册网络状态监听，在Activity或Fragment的onCreate里注册
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver4();

        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);

        // Runs after the layout manager is set, because the scroll listener it adds reads
        // linearLayoutManager.
        initVideo();
    }

    /**
     * load more
     */
    private void onLoadMoreList() {
        doBusiness();

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_tag_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getVideoListBeanMutableLiveData().observe(this, new Observer<DiscoverListBean>() {
            @Override
            public void onChanged(DiscoverListBean bean) {

                if (page==1) {

                    homeAdapter.clear();
                    // An empty first page shows the "no videos" view and returns early, so
                    // playVideoLater is not scheduled.
                    if (bean.getRecords() == null || bean.getRecords().size() <= 0) {
                        binding.smartRefreshLayout.finishRefresh();
                        showNoErrorView("暂无视频", R.mipmap.ic_empty_publish);
                        return;
                    }
                }

                showContentView();

                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();


                // A full page of 5, the size sent by doBusiness, keeps load-more on. A shorter
                // page marks the end of the list.
                if (bean.getRecords() != null && bean.getRecords().size() >= 5) {
                    // 下一页
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                } else {
                    // 没有了
                    binding.smartRefreshLayout.setNoMoreData(true);
                }

                if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                    homeAdapter.addAll(bean.getRecords());
                    homeAdapter.notifyDataSetChanged();
                    page++;
                }



                // Runs after every response that reaches this point, including later pages. This
                // lets the helper pick a player once the new rows have been laid out.
                playVideoLater();
            }
        });
    }
    private void initVideo() {
        // The two values mark a band around the middle of the screen, 80 dp above and below it.
        // For example, on a 2000 px tall screen at density 3, 80 dp is 240 px, so the band is 760
        // to 1240 px. The band and the row's player view id are given to ScrollCalculatorHelper.
        int VISIBLE_THRESHOLD = CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 80);
        int DOWN_THRESHOLD = CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this,80);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, VISIBLE_THRESHOLD, DOWN_THRESHOLD);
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
                // The visible range is read again on every scroll, so the helper always gets the
                // current first and last visible positions.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem= linearLayoutManager.findLastVisibleItemPosition();
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem);
            }
        });
    }

    @Override
    public void showError(Object e) {
        super.showError(e);
        stopSmartRefresh();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
    @Override
    protected void doBusiness() {
        if (!LoginBiz.getInstance().isLogin()){
            return ;
        }
        // While logged out no request is sent.
        viewModel.page_video(page,5);

    }

    /**
     * refresh
     */
    private void onRefreshList() {
        page=1;
        doBusiness();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey obj) {
        if (isFinishing()){
            return;
        }

        // 触发刷新
        if (homeAdapter != null && homeAdapter.getData() != null) {
            // Any exception from commonRefresh is printed and dropped, and the list stays as it
            // was.
            try {
                commonRefresh(obj);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void commonRefresh(EventStaticKey obj) {
        // Rows whose id matches idsValue when both are written as text are removed. The loop keeps
        // going after each removal and does not stop at the first match.
        if (obj.getKey() == EventStaticKey.onVideoDeleteChangeKey) {
            //遍历list删除指定id
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (("" + homeAdapter.getData().get(i).getId()).equals("" + obj.getIdsValue())) {
                    homeAdapter.getData().remove(i);
                    homeAdapter.notifyDataSetChanged();
                }
            }
        }

        if (obj.getKey() == EventStaticKey.onVideoRefresh) {
            onRefreshList();
        }

        // The pause event is handled only when the app is visible, this screen is the current
        // activity in AppManager, and the helper has a player.
        if (obj.getKey() == EventStaticKey.onVideoWifiPause4) {
            if (!HBLifecycleHandler.isApplicationVisible()) {
                return;
            }

            if (!(AppManager.getInstance().currentActivity() instanceof VideoListActivity)){
                return;
            }

            if (scrollCalculatorHelper==null){
                return;
            }

            if (scrollCalculatorHelper.gsyBaseVideoPlayer==null){
                return;
            }

            scrollCalculatorHelper.gsyBaseVideoPlayer.onVideoPause();
            // The paused player's tag is turned into text and compared with each row's id.
            // Matching rows are rebound with notifyItemChanged, so their views reflect the pause.
            String playTag=scrollCalculatorHelper.gsyBaseVideoPlayer.getTag()+"";
            if (TextUtils.isEmpty(playTag)){
                return;
            }

            if (homeAdapter==null||homeAdapter.getData().isEmpty()){
                return ;
            }


            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (playTag.equals("" + homeAdapter.getData().get(i).getId()) ) {
                    homeAdapter.notifyItemChanged(i);
                }
            }
        }

        if (obj.getKey() == EventStaticKey.onVideoWifiPlay4) {
            if (!HBLifecycleHandler.isApplicationVisible()) {
                return;
            }

            if (!(AppManager.getInstance().currentActivity() instanceof VideoListActivity)){
                return;
            }

            if (scrollCalculatorHelper==null){
                return;
            }

            if (scrollCalculatorHelper.gsyBaseVideoPlayer==null){
                return;
            }

            if (homeAdapter==null||homeAdapter.getData().isEmpty()){
                return ;
            }

            // Rebinds every row, then lets playVideoLater choose the row to play after layout.
            homeAdapter.notifyDataSetChanged();
            playVideoLater();


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (homeAdapter!=null&&!homeAdapter.getData().isEmpty()){
            try {
                long pos = GSYVideoManager.instance().getCurrentPosition();
                // A position within 500 ms of the end is saved as 0, so the video starts from the
                // beginning next time. For example, 59700 ms of a 60000 ms video is stored as 0.
                if (pos>=GSYVideoManager.instance().getDuration()-500){
                    pos=0;
                }
                // The row is looked up by GSYVideoManager's play position. If that index is
                // outside the list, the lookup throws and the catch skips saving.
                LoginBiz.getInstance().saveVideoTime(""+homeAdapter.getData().get(GSYVideoManager.instance().getPlayPosition()).getId(), pos);
                // Saves when this happened, under the row id followed by "TIME", next to the saved
                // position.
                LoginBiz.getInstance().saveVideoTimeTag(homeAdapter.getData().get(GSYVideoManager.instance().getPlayPosition()).getId()+"TIME", System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Pauses playback only after the position has been read above.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay resumes only on Wi-Fi or when the stored Wi-Fi setting from LoginBiz is on. Old
        // players are released first, then MainActivity's mute flag is applied before resuming and
        // choosing a row.
        if (CommonUtil.isWifiConnected(this)||LoginBiz.getInstance().getWifi()) {
            GSYVideoManager.releaseAllVideos();
            /**
             * 同主页，按之前声音模式
             */
            GSYVideoManager.instance().setNeedMute(MainActivity.isMute);
            GSYVideoManager.onResume();
            playVideoLater();
        }

    }

    @Override
    protected void onDestroy() {
        // Players are released and the receiver and EventBus are unregistered before
        // super.onDestroy. This matches the registrations made in initView.
        GSYVideoManager.releaseAllVideos();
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
