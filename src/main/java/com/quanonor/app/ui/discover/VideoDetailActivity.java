/*
 * Plays one video work and shows its detail page: a header, a footer, pages of comments with
 * nested replies, and recommended works, all as rows of one RecyclerView, with a comment input bar
 * that rises above the soft keyboard. Launch extras (workId, url, image, title, scroll) feed
 * initView and initData. initData wires LiveData observers in a chain: the recommendation observer
 * requests the work info, and the work-info observer rebuilds the header rows and requests the
 * first comment page. The comment observer then rebuilds the list tail, with currentCommentId as
 * the paging cursor. Player state (mute, resume position, cellular prompt, fullscreen orientation)
 * moves through the GSY player callbacks and the lifecycle methods; onPause saves the play
 * position that play() reads back.
 */
package com.quanonor.app.ui.discover;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.VideoDataBean;
import com.quanonor.app.bean.VideoInfoBean;
import com.quanonor.app.databinding.ActivityVideoDetailBinding;
import com.quanonor.app.ui.course.model.CourseVideoModel;
import com.quanonor.app.ui.discover.adapter.VideoDetailAdapter;
import com.quanonor.app.ui.discover.viewmodel.VideoDetailModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.HBLifecycleHandler;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NetWorkStateReceiver2;
import com.quanonor.app.util.ShareDialog;
import com.quanonor.app.util.ShareTransDialog;
import com.quanonor.app.util.VolumeChangeObserver;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.ErrorBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.SoftKeyBoardListener;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen that also receives the player's VideoAllCallBack events (prepare, auto-complete,
 * fullscreen exit, share); callbacks it does not need are left with empty bodies.
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailModel, ActivityVideoDetailBinding> implements VideoAllCallBack {


    /**
     * Set in initView; onDestroy subtracts it from the current time to report how many seconds the
     * page was open.
     */
    private long startTime;

    @Override
    protected int bindLayout() {
        return R.layout.activity_video_detail;
    }

    /**
     * Shows a toast and starts nothing when there is no network. The extras are read back in
     * initView and initData; without the scroll extra, scroll defaults to false.
     */
    public static void openActivity(Context context, long id, String url, String img, String title) {

        if (!CheckUpdateUtil.isNetWorkAvailable(context)) {
            ToastUtil.showToastLong(context, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("workId", id);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("image", img);
        context.startActivity(intent);

    }

    /**
     * Same as the other overload, but also passes isScroll. When it is true, the first comment
     * page scrolls the list to the comments and may open the keyboard.
     */
    public static void openActivity(Context context, long id, String url, String img, String title, boolean isScroll) {

        if (!CheckUpdateUtil.isNetWorkAvailable(context)) {
            ToastUtil.showToastLong(context, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("workId", id);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("image", img);
        intent.putExtra("scroll", isScroll);
        context.startActivity(intent);

    }

    /**
     * The work-info observer resets height to 0 each time a work arrives; titleHeight is only read
     * and written through its accessors.
     */
    private int height = 0;
    private int titleHeight = 0;

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    /**
     * Row types stored in VideoInfoBean.getType(). The list keeps this order: HeaderContent,
     * Footer, then Comment rows or one Empty row, a Space40 spacer, and at most one Recommend row.
     * The observers below find their insertion and removal points by searching for these types, so
     * that order must hold.
     */
    public static final int HeaderContent = 1;
    public static final int Footer = 2;
    public static final int Comment = 3;
    public static final int Empty = 4;
    public static final int Space40 = 5;
    public static final int Recommend = 6;


    /**
     * Read from the "workId" extra, defaulting to 0. Used by the info, comment, recommendation and
     * analytics calls, and as the key for reading the saved play position.
     */
    long workId;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar is made transparent with light icons. The parent is then padded by the
        // status-bar height so content still starts below the bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        binding.layoutParent.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);

        // Unregistered in onDestroy; events arrive in onEventMainThread.
        EventBus.getDefault().register(this);
        adapter = new VideoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 禁用局部刷新功能
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more asks for the page after currentCommentId. The comment observer moves that
        // cursor forward and calls finishLoadMore.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.commentPage(workId, currentCommentId);
        });
        // Keeps the list content in place while the load-more footer shows.
        binding.smartRefreshLayout.setEnableFooterTranslationContent(false);

        startTime = System.currentTimeMillis();
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String image = getIntent().getStringExtra("image");
        // With a url extra the player is built at once. Without one, the work-info observer builds
        // it from the fetched video URL and also starts playback.
        if (!TextUtils.isEmpty(url)) {
            initVideoBuilderMode(url, title, image);
        }

        // Listens for connectivity changes; onDestroy unregisters the receiver.
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver2();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
        scroll = getIntent().getBooleanExtra("scroll", false);
        // Watches media volume. At 0 or below, the shared GSYVideoManager is muted and the state
        // is stored in the static isDetailMute, so setMute can restore it later and the volume
        // icon stays in step.
        volumeChangeObserver = new VolumeChangeObserver(this);
        volumeChangeObserver.registerVolumeReceiver();
        //音量为0时静音
        volumeChangeObserver.setOnVolumeChangeListener(new VolumeChangeObserver.OnVolumeChangeListener() {
            @Override
            public void onVolumeChange(int volume) {

                Log.e("VIDEO_DETAIL", "音乐音量值：" + volume);
                GSYVideoManager.instance().setNeedMute(volume <= 0);
                GSYVideoBaseManager.isDetailMute = volume <= 0;
                binding.detailPlay.getVolume().setImageResource(GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly);

            }
        });
        new CourseVideoModel().getShareUrl();

    }

    /**
     * Applies the stored detail mute flag to the shared player manager and updates the icon.
     * initData calls it once the player views are wired.
     */
    public void setMute() {

        GSYVideoManager.instance().setNeedMute(GSYVideoBaseManager.isDetailMute);
        binding.detailPlay.getVolume().setImageResource(GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly);

    }


    VolumeChangeObserver volumeChangeObserver;
    boolean scroll;

    VideoDetailAdapter adapter;

    VideoDataBean workBean;

    /**
     * Must run before any playback, because initVideo creates orientationUtils and onPrepared
     * requires it. The player height comes from the screen width (the variable name says height):
     * 1080 px wide gives 1080 × 0.5625 = 607.5, cast to 607 px, a 16:9 frame.
     */
    public void initVideoBuilderMode(String url, String title, String image) {
        GSYVideoControlView.isCourse = false;
        initVideo();
        //创建缩略图(没设置封面时使用)
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(this, image, imageView);
        binding.detailPlay.setVideoAllCallBack(this);
        float screenHeight = DisplayUtil.getScreenWidth(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.detailPlay.getLayoutParams();
        layoutParams.height = (int) (screenHeight * 0.5625);
        binding.detailPlay.setLayoutParams(layoutParams);
        // The cover is loaded into the player; the separate ImageView above serves as the
        // thumbnail passed to the option builder.
        binding.detailPlay.loadCoverImage(image);
        binding.detailPlay.setAutoFullWithSize(false);

        // Caches while playing, enables touch gestures in both normal and full modes, and shows
        // the Wi-Fi tip. Auto-rotation, full-screen locking and the fullscreen animation are
        // turned off; rotation is driven by orientationUtils instead.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setUrl(url)
                .setCacheWithPlay(true)
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setNeedShowWifiTip(true)
                .setIsTouchWigetFull(true)
                .setVideoTitle(title)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1)
                .build(binding.detailPlay);

    }

    /**
     * Comment paging cursor. 0 means the first page; otherwise it holds the commonId of the last
     * loaded comment.
     */
    long currentCommentId;
    /**
     * These reply fields are captured by showReply and consumed by the send button when isReply is
     * true.
     */
    long replyWorkId;
    long replyId;
    long mainCommonId;

    long replyUserId;

    /**
     * Chooses the share dialog. It is true when share comes from the player (onClickShare) and
     * gives ShareTransDialog; it is false from the portrait share button and gives ShareDialog.
     */
    boolean isFull = false;

    @Override
    protected void initData(Bundle savedInstanceState) {

        workId = getIntent().getLongExtra("workId", 0);
        viewModel.pgc_info_recommend(workId);
        currentCommentId = 0;
        // Pull-to-refresh works as a pull-down-to-close gesture: a 50 ms vibration, then the
        // normal back handling.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            onBackPressed();
        });
        // Fires when the recommendation list arrives. It hands the list to the adapter for
        // Recommend rows, then requests the work info, which continues the chain.
        viewModel.getListWorkMutableLiveData().observe(this, new Observer<List<VideoDataBean>>() {
            @Override
            public void onChanged(List<VideoDataBean> videoDataBeans) {
                adapter.setVideoDataBeanList(videoDataBeans);
                viewModel.workInfo(workId);
            }
        });
        // Rebuilds the list from scratch with only header and footer rows; the comment rows come
        // back through commentPage below. Status 3 is treated as a missing video: after the rows
        // are set, the page posts a delete event with isAdd false and closes.
        viewModel.getWorkBeanMutableLiveData().observe(this, videoDataBean -> {
            setHeight(0);
            adapter.clear();
            adapter.add(new VideoInfoBean(HeaderContent, videoDataBean));
            adapter.add(new VideoInfoBean(Footer, videoDataBean));
            this.workBean = videoDataBean;
            ImageLoader.getInstance().displayImage(VideoDetailActivity.this, workBean.getMainImageUrl(), binding.shareImage);
            binding.detailPlay.getTitleTextView().setText(videoDataBean.getMainTitle());

            adapter.notifyDataSetChanged();
            GSYVideoControlView.isLike = videoDataBean.getIsLike();
            if (videoDataBean.getStatus() == 3) {
                ToastUtil.showToastShort(this, "该视频不存在");
                EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoDeleteChangeKey, workId + "", false));
                finishAfterTransition();
                return;
            }
            //未传入视频地址时，用详情数据初始化播放器
            if (TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
                // Called only when no url extra was given, so the player gets built exactly once,
                // either here or in initView.
                initVideoBuilderMode(videoDataBean.getVideoUrl(), workBean.getMainTitle(), workBean.getMainImage());
                play();
            }
            // Uses the current cursor, which is 0 on first load.
            viewModel.commentPage(workId, currentCommentId);

        });
        // Comment page handler. Example: a first page of 10 comments, with the cursor at 0,
        // removes every Comment, Empty, Space40 and Recommend row, appends 10 Comment rows, sets
        // the cursor to the 10th commonId, and, since 10 ≥ 10, keeps load-more on with
        // Space40(false). A next page of 3 removes only Space40 and Recommend and keeps earlier
        // comments. Since 3 < 10, it marks no more data, then appends Space40(true) and the
        // recommendation.
        viewModel.getListMutableLiveData().observe(this, list -> {
            binding.smartRefreshLayout.finishLoadMore();
            // Runs once, for launches with scroll=true. After 300 ms it finds the last Footer and
            // puts the row after it at the top. If the first page was empty (no comments and
            // cursor still 0 when the delayed code runs), it opens the keyboard after another 300
            // ms.
            if (scroll) {
                new Handler().postDelayed(() -> {
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        if (adapter.getData().get(i).getType() == Footer) {
                            if (i + 1 < adapter.getData().size()) {
                                binding.recyclerView.scrollToPosition(i + 1);
                                LinearLayoutManager mLayoutManager2 = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                mLayoutManager2.scrollToPositionWithOffset(i + 1, 0);
                                if ((list == null || list.size() <= 0) && currentCommentId == 0) {
                                    new Handler().postDelayed(() -> {
                                        KeyboardUtil.showKeyboard(binding.hintInput);
                                    }, 300);
                                }
                                break;
                            }
                        }
                    }

                }, 300);
                scroll = false;
            }
            // True for any non-empty page, or when this is a later page (cursor nonzero), even if
            // that page is empty.
            if ((list != null && list.size() > 0) || currentCommentId != 0) {
                for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                    // On later pages the existing comments stay; only the trailing spacer and
                    // recommendation are removed, so they can be re-added after the new rows.
                    if (currentCommentId != 0) {
                        if (adapter.getData().get(i).getType() == Recommend || adapter.getData().get(i).getType() == Space40) {
                            adapter.remove(i);
                        }
                    } else {
                        if (adapter.getData().get(i).getType() == Comment || adapter.getData().get(i).getType() == Empty || adapter.getData().get(i).getType() == Space40
                                || adapter.getData().get(i).getType() == Recommend) {
                            adapter.remove(i);
                        }
                    }

                }
                if (list != null && list.size() > 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    for (int i = 0; i < list.size(); i++) {
                        adapter.add(new VideoInfoBean(Comment, list.get(i)));
                    }
                    currentCommentId = list.get(list.size() - 1).getCommonId();
                }
                // A page of 10 or more is taken to mean more may follow; a shorter page ends
                // paging and shows the recommendation.
                if (list != null && list.size() >= 10) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.resetNoMoreData();
                    adapter.add(new VideoInfoBean(Space40, false));
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                    adapter.add(new VideoInfoBean(Space40, true));
                    addRecommend();
                }
                adapter.notifyDataSetChanged();
            } else {
                for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                    if (adapter.getData().get(i).getType() == Comment || adapter.getData().get(i).getType() == Empty || adapter.getData().get(i).getType() == Space40
                            || adapter.getData().get(i).getType() == Recommend) {
                        adapter.remove(i);
                    }
                }
                binding.smartRefreshLayout.setEnableLoadMore(false);
                adapter.add(new VideoInfoBean(Empty, new VideoDataBean()));
                adapter.add(new VideoInfoBean(Space40, false));
                addRecommend();
                adapter.notifyDataSetChanged();

            }


        });
        // Reply page handler. listBase.getPosition() is the adapter row of the parent comment.
        // When currentCommentId is nonzero, the replies are appended to that comment's existing
        // list; otherwise they start a fresh list. The last reply's commonId is stored on the
        // CommentBean as its own reply cursor.
        viewModel.getReplyMutableLiveData().observe(this, listBase -> {
            if (listBase != null && listBase.getReplyBeans() != null && !listBase.getReplyBeans().isEmpty()) {
                List<ReplyBean> listTems = new ArrayList<>();
                if (currentCommentId != 0) {
                    listTems = adapter.getData().get(listBase.getPosition()).getCommentBean().getReplyBeans();
                    if (listTems == null || listTems.isEmpty())
                        listTems = new ArrayList<>();
                }
                listTems.addAll(listBase.getReplyBeans());
                if (listTems.size() > 0) {
                    adapter.getData().get(listBase.getPosition()).getCommentBean().setCurrentCommentId(listTems.get(listTems.size() - 1).getCommonId());
                    adapter.getData().get(listBase.getPosition()).getCommentBean().setReplyBeans(listTems);
                    adapter.notifyItemChanged(listBase.getPosition());
                }

            }
        });

        // Places a comment the user just posted at the first Comment row, so it appears at the top
        // of the comments. The row after the Footer applies when no Comment row exists.
        viewModel.getCommentBeanMutableLiveData().observe(this, commentBean -> {
            if (isFinishing() || commentBean == null || adapter == null)
                return;
            // Starts at 0; the first loop moves pos to the row after the last Footer, and the
            // second loop moves it to the first Comment row if one exists. If it stays 0, nothing
            // is inserted below.
            int pos = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getType() == Footer)
                    pos = i + 1;
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getType() == Comment) {
                    pos = i;
                    break;
                }
            }
            boolean haveEmpty = false;
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                if (adapter.getData().get(i).getType() == Empty) {
                    haveEmpty = true;
                    adapter.remove(i);
                }
            }
            // An Empty row exists only when there were no comments. The spacer and recommendation
            // rows are removed too so they can be appended again after the new comment, as a
            // Space40(true) and the recommendation.
            if (haveEmpty) {
                for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                    if (adapter.getData().get(i).getType() == Recommend || adapter.getData().get(i).getType() == Space40) {
                        adapter.remove(i);
                    }
                }
            }

            // Example: rows [Header, Footer, Empty, Space40, Recommend] give pos = 2. After
            // removal, [Header, Footer] remain, the comment goes in at 2, and then Space40(true)
            // and Recommend are appended. pos is computed before removal, but every removed row
            // sits at or after pos, so it stays valid.
            if (pos > 0) {

                adapter.add(pos, new VideoInfoBean(Comment, commentBean));
                if (haveEmpty) {
                    adapter.add(new VideoInfoBean(Space40, true));
                    addRecommend();
                }
                binding.smartRefreshLayout.setEnableLoadMore(true);
                adapter.notifyDataSetChanged();
            }

        });


        // Adds a reply the user just posted to the comment at the row stored in position by
        // showReply. It appends to the existing list or starts a new one, bumps the reply count by
        // one, and marks the replies shown. It relies on no rows having been inserted or removed
        // above that row since showReply.
        viewModel.getReplyBeanMutableLiveData().observe(this, replyBean -> {
            if (isFinishing() || replyBean == null || adapter == null)
                return;

            CommentBean commentBean = adapter.getData().get(position).getCommentBean();
            if (commentBean == null) return;
            List<ReplyBean> replyBeanList = new ArrayList<>();
            if (commentBean.getReplyBeans() != null && commentBean.getReplyBeans().size() > 0) {
                replyBeanList = commentBean.getReplyBeans();
            }
            replyBeanList.add(replyBean);
            commentBean.setReplyBeans(replyBeanList);
            commentBean.setReplyNumber(commentBean.getReplyNumber() + 1);
            commentBean.setShow(true);

            adapter.notifyItemChanged(position);
        });
        adapter.setOnClickChild(new VideoDetailAdapter.OnClickChild() {
            @Override
            public void onClickImage(ImageView thumb, String url, float width, float height) {

            }

            @Override
            public void onClickDel(int position) {
                if (adapter == null)
                    return;
                if (position > 0 && position >= adapter.getData().size())
                    return;
                // Removes the row from the backing list directly; the notifyDataSetChanged at the
                // end refreshes the whole view.
                adapter.getData().remove(position);
                boolean have = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getType() == Comment) {
                        have = true;
                        break;
                    }
                }

                // When the last comment is deleted, the tail is rebuilt into the same empty state
                // the comment observer uses: Empty, Space40(false), then the recommendation, with
                // load-more off.
                if (!have) {
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        if (adapter.getData().get(i).getType() == Recommend || adapter.getData().get(i).getType() == Empty || adapter.getData().get(i).getType() == Space40) {
                            adapter.remove(i);
                        }
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    adapter.add(new VideoInfoBean(Empty, new VideoDataBean()));
                    adapter.add(new VideoInfoBean(Space40, false));
                    addRecommend();
                }


                adapter.notifyDataSetChanged();
            }
        });
        // When the big-like view leaves the window it is hidden and its fade is cleared, so a
        // running animation does not continue off-screen.
        binding.bigLike.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
                binding.bigLike.setVisibility(View.GONE);
                binding.bigLike.clearAnimation();
            }

            @Override
            public void onViewAttachedToWindow(View v) {

            }
        });
        // Portrait share button; setting isFull to false makes share() open ShareDialog.
        binding.detailPlay.getShareButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFull = false;
                share();


            }
        });
        setMute();
        // The player's back button goes through onBackPressed, so fullscreen and landscape are
        // undone before the page closes.
        binding.detailPlay.getBackNButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }

    /**
     * 视频自动播放
     */
    private void play() {

        // Posted to a main-thread Handler, so the start runs on a later pass of the message loop,
        // after the caller returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //一小时内停止过的，从记录的位置继续播放
                long timeLong = LoginBiz.getInstance().getVideoTimeTag(workId + "TIME");

                //判断切换流量情况
                if (!CommonUtil.isWifiConnected(VideoDetailActivity.this) && !LoginBiz.getInstance().getWifi()) {
                    // On a non-Wi-Fi network, playback starts only when the stored
                    // LoginBiz.getWifi() flag is set. Otherwise the user must press start, which
                    // goes through the cellular prompt wired in initVideo.
                    return;
                }

                // The resume window is 60 × 60 × 1000 = 3,600,000 ms. A stop 20 minutes ago
                // (1,200,000 ms) seeks to the saved position; a stop 2 hours ago starts from the
                // beginning. The timestamp and position are written in onPause.
                if (System.currentTimeMillis() - timeLong <= 60 * 60 * 1000L) {

                    long currentPosition = LoginBiz.getInstance().getVideoTime(workId + "");
                    binding.detailPlay.setSeekOnStart(currentPosition);


                }
                binding.detailPlay.startPlayLogic();
            }
        }, 000);
    }

    /**
     * Does nothing while the adapter's recommendation list is empty, and never adds a second
     * Recommend row. The row carries workBean, while the recommended items come from the list set
     * by the recommendation observer.
     */
    private void addRecommend() {
        if (adapter.getVideoDataBeanList().isEmpty())
            return;
        boolean have = false;
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getType() == Recommend) {
                have = true;
            }
        }
        if (!have) {
            adapter.add(new VideoInfoBean(Recommend, workBean));
        }

    }

    /**
     * Requires login and a loaded workBean. The subtitle is cut to 18 characters plus "..."; a
     * 25-character subtitle becomes its first 18 characters and "...". A newline and the author
     * line follow. The share view is captured as a bitmap before the permission check.
     */
    public void share() {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this, "视频详情页");

            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(workBean.getMainTitle());
        String content = "";
        if (!TextUtils.isEmpty(workBean.getSubTitle())) {
            if (workBean.getSubTitle().length() > 18) {
                content = workBean.getSubTitle().substring(0, 18) + "...";
            } else {
                content = workBean.getSubTitle();
            }
        }
        if (!TextUtils.isEmpty(content))
            content += "\n";
        if (!TextUtils.isEmpty(workBean.getNickName())) {
            content += "作者:" + workBean.getNickName();
        }

        Bitmap bitmap = com.hb.hblib.util.CommonUtil.viewToBitmap(binding.layoutShare);
        shareBean.setBitmap(bitmap);

        // Without storage permission it requests code 1 and stops here. On grant,
        // onRequestPermissionsResult calls share() again, which rebuilds the whole ShareBean.
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        com.hb.hblib.util.CommonUtil.saveFile(com.hb.hblib.util.CommonUtil.viewToBitmap(binding.layoutShare));
        shareBean.setDesc(content);
        shareBean.setPrev("视频详情页-竖屏");
        shareBean.setImageUrl(workBean.getMainImageUrl());
        shareBean.setUrl(HBApplication.shareUrl + "/videoDetail?pgcId=" + workBean.getId());
        shareBean.setNickName(workBean.getNickName());
        shareBean.setCopyString("「厚薄Alight」《" + workBean.getMainTitle() + "》");
        if (isFull)
            new ShareTransDialog(this, shareBean).show();
        else
            new ShareDialog(this, shareBean).show();
    }

    /**
     * Code 1 is the storage request from share(). Only a grant retries the share; a denial or an
     * empty result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                share();
            } else {
                showToast(getString(R.string.ip_str_no_permission));
            }
        }
    }

    public boolean checkPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void back() {
        onBackPressed();
    }


    @Override
    public void collect() {

    }


    /**
     * Updates the like state locally before the request returns. The request goes through a new
     * VideoDetailModel rather than viewModel, so no observer here sees its result. Unliking floors
     * the count at 0, and only liking vibrates. The static isLike on the control view is kept
     * equal to workBean.
     */
    @Override
    public void like() {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this, "视频详情页");
            return;
        }
        if (workBean.getIsLike() == 0) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            workBean.setIsLike(1);
            workBean.setLikeNumber(workBean.getLikeNumber() + 1);
            new VideoDetailModel().likeWork(workBean.getId() + "");
        } else {
            workBean.setIsLike(0);
            workBean.setLikeNumber(workBean.getLikeNumber() > 0 ? workBean.getLikeNumber() - 1 : 0);
            new VideoDetailModel().cancelLikeWork(workBean.getId() + "");
        }
        adapter.notifyDataSetChanged();
        GSYVideoControlView.isLike = workBean.getIsLike();


    }

    @Override
    public void check(long likeNumber) {

    }


    @Override
    public void choose() {

    }


    @Override
    public void volley() {
    }

    /**
     * Shows the big-like view and fades it from opaque to transparent over 1000 ms, then hides it.
     */
    public void animation() {
        binding.bigLike.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.bigLike.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.bigLike.startAnimation(alphaAnimation);
    }


    /**
     * Every error closes the page. When the message says the work does not exist or is hidden, a
     * delete event with isAdd true is posted first. A non-ErrorBean error or a null message throws
     * inside the try and is only logged; the page still finishes.
     */
    @Override
    public void showError(Object error) {
        super.showError(error);
        try {
            ErrorBean errorBean = (ErrorBean) error;
            if (errorBean != null)
                if (errorBean.getErrorMsg().contains("不存在") || errorBean.getErrorMsg().contains("隐藏")) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onVideoDeleteChangeKey, workId + "", true));
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finishAfterTransition();
    }

    @Override
    protected void doBusiness() {
        // Focusing the input without a login drops the focus and opens the login screen instead.
        binding.hintInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !LoginBiz.getInstance().isLogin()) {
                    binding.hintInput.clearFocus();
                    LoginPreActivity.openActivity(VideoDetailActivity.this, "视频详情页");
                }
            }
        });
        // When the keyboard shows, the height goes to the proxy if one is set, the dimming frame
        // appears, and the input bar moves up by the keyboard height (bottomHeight is negative)
        // and grows to 4 lines at 85 dp with the send button. When it hides, all of this is
        // undone.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("VIDEO_DETAIL", "height:" + height);


                InputActivityProxy proxy = InputActivityProxyManager.getInstance().getProxy();
                if (proxy != null) {
                    proxy.onKeyBoardHeight(true, height);
                }

                binding.layoutFrame.setVisibility(View.VISIBLE);
                binding.layoutInput.animate().alpha(1).setDuration(150).start();
                bottomHeight = -height;
                translationY(binding.layoutInput, bottomHeight);
                binding.hintInput.setMinLines(4);
                binding.hintInput.setHeight(DisplayUtil.dp2px(85));
                binding.send.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {

                // Closing the keyboard leaves reply mode, so the next send posts a top-level
                // comment unless showReply is called again.
                isReply = false;
                binding.hintInput.setHint("请输入评论...");
                InputActivityProxy proxy = InputActivityProxyManager.getInstance().getProxy();
                if (proxy != null) {
                    proxy.onKeyBoardHeight(false, height);

                }
                binding.layoutFrame.setVisibility(View.GONE);

                binding.hintInput.setMinLines(1);
                binding.hintInput.setHeight(DisplayUtil.dp2px(40));

                // The bar returns to a translation of 1 px rather than 0.
                translationY(binding.layoutInput, 1);
                bottomHeight = 0;
                binding.send.setVisibility(View.GONE);
            }
        });
        // Tapping the dimmed frame outside the input closes the keyboard.
        binding.layoutFrame.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(binding.hintInput);
        });
        binding.hintInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Send is enabled, with white text, only while the input holds at least one character;
            // when empty it is disabled and grey.
            @Override
            public void afterTextChanged(Editable s) {
                if (!(s.length() > 0)) {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                } else {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        // Checks the network and the login, logs an analytics event, and clears the input before
        // sending. isReply decides between a new comment and a reply built from the fields
        // showReply stored. Results come back through the comment and reply observers in initData.
        binding.send.setOnClickListener(v -> {
            if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                ToastUtil.showToastLong(this, "网络连接失败\n请重试");
                return;
            }
            if (!LoginBiz.getInstance().isLogin()) {
                LoginPreActivity.openActivity(this, "视频详情页");

                return;
            }
            MobUtil.CommentSendMob(workId + "", workBean.getMainTitle(), "视频");

            String message = binding.hintInput.getText() + "";
            binding.hintInput.setText("");
            if (!isReply) {
                viewModel.commentAdd(workId, message);
            } else {
                viewModel.replyAdd(replyWorkId, message, replyId, mainCommonId, replyUserId);
            }
        });
        // LengthFilter(500) limits what can be typed into the input.
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(500)});

        // Shows the input bar only while the last visible row is in the comment section
        // (Recommend, Comment, Space40 or Empty) and hides it while the header or footer is last.
        // The bounds check skips -1, which the layout manager returns when no row is visible.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

                mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItem >= 0 && lastVisibleItem < adapter.getData().size()) {
                    if (adapter.getData().get(lastVisibleItem).getType() == Recommend || adapter.getData().get(lastVisibleItem).getType() == Comment || adapter.getData().get(lastVisibleItem).getType() == Space40 || adapter.getData().get(lastVisibleItem).getType() == Empty) {

                        VideoDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.layoutInput.setVisibility(View.VISIBLE);
                            }
                        });

                    } else {

                        VideoDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                binding.layoutInput.setVisibility(View.GONE);
                            }
                        });
                    }

                }
            }


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * bottomHeight holds the current upward offset of the input bar. position is the comment row
     * targeted by the last showReply, read by the reply observer.
     */
    boolean isReply = false;
    int bottomHeight = 0;
    int position;

    /**
     * Called from outside this class (its only caller is elsewhere) to start a reply. It stores
     * the target ids and row and switches send into reply mode with a "reply to" hint. The
     * keyboard-hide handler turns reply mode off.
     */
    public void showReply(long replyWorkId, long replyId, long mainCommonId, long replyUserId, String userName, int pos) {
        this.replyWorkId = replyWorkId;
        this.replyId = replyId;
        this.mainCommonId = mainCommonId;
        this.replyUserId = replyUserId;
        position = pos;
        isReply = true;
        binding.hintInput.setHint("回复 " + userName);
        KeyboardUtil.showKeyboard(binding.hintInput);
    }

    /**
     * Slides the view vertically over 250 ms with a slight overshoot (tension 0.2).
     */
    private void translationY(View view, int targetY) {
        view.animate().translationY(targetY).setInterpolator(new OvershootInterpolator(0.2f)).setDuration(250).start();
    }

    /**
     * Loads one page of replies for a comment; the reply observer in initData receives the result.
     */
    public void requestForReply(int page, long mainCommonId, long id) {

        viewModel.replyPage(mainCommonId, id, page);
    }

    NetWorkStateReceiver2 netWorkStateReceiver;

    /**
     * Receivers and the player are released first. The EventBus unregister, proxy clearing and
     * analytics run inside one try. The duration goes out in whole seconds: 95,400 ms is reported
     * as "95". If workBean never loaded, getMainTitle throws and only the analytics event is lost.
     */
    @Override
    protected void onDestroy() {
        volumeChangeObserver.unregisterVolumeReceiver();
        unregisterReceiver(netWorkStateReceiver);
        binding.detailPlay.getCurrentPlayer().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        try {
            EventBus.getDefault().unregister(this);
            InputActivityProxyManager.getInstance().clearProxy();
            long time = System.currentTimeMillis() - startTime;
            Map<String, String> map = new HashMap<>();
            map.put("EventDuration", time / 1000 + "");
            map.put("workId", workId + "");
            map.put("PageName", workBean.getMainTitle());
            map.put("PagePath", MobUtil.getPrey());
            MobUtil.mob("App_Vedio_Show", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * For a delete event, isAdd true closes this page; false removes the recommendation whose id
     * matches, comparing ids as strings. Both cellular events apply only while the app is in the
     * foreground and this activity is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        if (isFinishing()) return;
        if (event.getKey() == EventStaticKey.onVideoDeleteChangeKey) {
            if (event.isAdd())
                finish();
            else {
                for (int i = 0; i < adapter.getVideoDataBeanList().size(); i++) {
                    if ((adapter.getVideoDataBeanList().get(i).getId() + "").equals(event.getIdsValue() + "")) {
                        adapter.getVideoDataBeanList().remove(i);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (event.getKey() == EventStaticKey.onVideoWifiPause2) {
            if (!HBLifecycleHandler.isApplicationVisible()) {//应用在后台
                return;
            }
            if (!(AppManager.getInstance().currentActivity() instanceof VideoDetailActivity))
                return;
            // Pauses and forces the pause state so the UI matches, then asks whether to continue
            // on mobile data. "Continue" resumes; "Cancel" leaves the player paused.
            binding.detailPlay.getCurrentPlayer().onVideoPause();
            // 5: 暂停状态
            binding.detailPlay.getCurrentPlayer().setStateAndUi(5);

            new AlertDialog.Builder(this)
                    .setTitle("继续播放将消耗流量")
                    .setMessage("")
                    .setNegativeButton("取消", () -> {

                    })
                    .setPositiveButton("继续", () -> {
                        binding.detailPlay.getCurrentPlayer().onVideoResume();

                    })
                    .setRightColor(Color.parseColor("#E45360"))
                    .show();


        }
        if (event.getKey() == EventStaticKey.onVideoWifiPlay2) {

            if (!HBLifecycleHandler.isApplicationVisible()) {//应用在后台
                return;
            }
            if (!(AppManager.getInstance().currentActivity() instanceof VideoDetailActivity))
                return;

            // play() checks Wi-Fi again before starting.
            play();

        }
    }

    /**
     * Cleared once the user confirms the cellular prompt, so later presses of start toggle
     * playback without asking again.
     */
    boolean isFirstHint = true;

    /**
     * Creates orientationUtils disabled, and onPrepared enables it. The start button toggles
     * playback directly on Wi-Fi, with the stored flag set, while already playing, or after one
     * confirmation. Otherwise it shows the mobile-data prompt first.
     */
    public void initVideo() {
        binding.detailPlay.setNeedOrientationUtils(true);

        OrientationOption orientationOption = getOrientationOption();

        orientationUtils = new OrientationUtils(this, binding.detailPlay, orientationOption);

        binding.detailPlay.getTitleTextView().setVisibility(View.GONE);//隐藏标题
        orientationUtils.setEnable(false);

        //增加全屏的监听
        if (binding.detailPlay.getFullscreenButton() != null) {
            binding.detailPlay.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFull();
                }
            });
        }

        binding.detailPlay.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断切换流量情况
                if (CommonUtil.isWifiConnected(VideoDetailActivity.this) || LoginBiz.getInstance().getWifi()) {
                    binding.detailPlay.clickStartIcon();
                    return;
                }
                if (GSYVideoManager.instance().isPlaying() || !isFirstHint) {
                    binding.detailPlay.clickStartIcon();
                    return;
                }
                new AlertDialog.Builder(VideoDetailActivity.this)
                        .setTitle("继续播放将消耗流量")
                        .setMessage("")
                        .setNegativeButton("取消", () -> {

                        })
                        .setPositiveButton("继续", () -> {
                            isFirstHint = false;
                            binding.detailPlay.clickStartIcon();
                        })
                        .setRightColor(Color.parseColor("#E45360"))
                        .show();

            }
        });

    }

    /**
     * Rotates to landscape through resolveByClick unless getIsLand() already reports 1, then
     * enters window fullscreen with the action and status bars hidden.
     */
    public void showFull() {
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
        binding.detailPlay.startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull());

    }

    public boolean hideActionBarWhenFull() {

        return true;

    }


    public boolean hideStatusBarWhenFull() {

        return true;

    }


    /**
     * Returns null; initVideo passes it to the OrientationUtils constructor.
     */
    public OrientationOption getOrientationOption() {

        return null;

    }

    /**
     * Turns the screen back to portrait first. If the player was in window fullscreen,
     * backFromWindowFull consumes the press and the page stays; otherwise the default back closes
     * it.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    protected boolean isPause;
    boolean isUserPause = false;

    /**
     * Records whether the player was in pause state 5, so onResume will not restart a video the
     * user paused. A position within 500 ms of the end is saved as 0: with a duration of 60,000
     * and a position of 59,700, since 59,700 ≥ 59,500, playback restarts from the beginning next
     * time. The timestamp saved next to it drives play()'s one-hour window.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 5: 暂停状态
        isUserPause = binding.detailPlay.getCurrentState() == 5;
        if (workBean != null) {
            try {
                long timeLong = binding.detailPlay.getGSYVideoManager().getCurrentPosition();
                //播放完成，重置播放位置
                if (timeLong >= binding.detailPlay.getGSYVideoManager().getDuration() - 500)
                    timeLong = 0;
                LoginBiz.getInstance().saveVideoTime(workBean.getId() + "", timeLong);
                LoginBiz.getInstance().saveVideoTimeTag(workBean.getId() + "TIME", System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.detailPlay.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null)
            orientationUtils.setIsPause(true);
        isPause = true;
    }

    boolean isFirst = true;

    /**
     * The mute icon is always refreshed. Automatic playback then stops here on cellular without
     * the stored flag, or if the user had paused. A player still in initial state 0 starts through
     * play(), with its resume seek; otherwise it resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.detailPlay.getVolume().setImageResource(GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly);
        //判断切换流量情况
        if (!CommonUtil.isWifiConnected(this) && !LoginBiz.getInstance().getWifi()) {
            return;
        }
        if (isUserPause)
            return;
        // 0: 初始状态
        if (binding.detailPlay.getCurrentState() == 0) {
            play();
        } else
            binding.detailPlay.getCurrentPlayer().onVideoResume();
        if (orientationUtils != null)
            orientationUtils.setIsPause(false);
        isPause = false;
        if (isFirst) {
            isFirst = false;

        }
    }

    boolean isChangeState = false;

    /**
     * Configuration changes reach the player only after the first prepare (isPlay) and while not
     * paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            binding.detailPlay.onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }

    protected boolean isPlay;
    protected OrientationUtils orientationUtils;

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    /**
     * Enabling rotation here means fullscreen rotation works only once a video is prepared. If
     * orientationUtils was never created, requireNonNull throws with the given message.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        Log.e("VIDEO_DETAIL", "onPrepared");
        //开始播放了才能旋转和全屏
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        orientationUtils.setEnable(true);
        isPlay = true;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    /**
     * Reports that the video played to its end; failures are only logged.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        try {
            viewModel.view_video_bottom(workId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    /**
     * Share requested from the player's own control; isFull makes share() use ShareTransDialog.
     */
    @Override
    public void onClickShare() {

        isFull = true;
        share();

    }


    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    /**
     * Leaving fullscreen returns the screen to portrait.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {

            orientationUtils.backToProtVideo();
        }

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    /**
     * Receives keyboard show and hide events with the keyboard height from the listener in
     * doBusiness.
     */
    public interface InputActivityProxy {
        void onKeyBoardHeight(boolean show, int height);
    }

    /**
     * A process-wide holder for at most one proxy, created lazily when InstanceHolder is first
     * loaded. The keyboard listener reads the proxy, and onDestroy clears it.
     */
    private static class InputActivityProxyManager {
        private InputActivityProxy proxy;

        public static InputActivityProxyManager getInstance() {
            return InstanceHolder.instance;
        }

        public void setProxy(InputActivityProxy proxy) {
            this.proxy = proxy;
        }

        public InputActivityProxy getProxy() {
            return proxy;
        }

        public void clearProxy() {
            proxy = null;
        }

        static class InstanceHolder {
            static final InputActivityProxyManager instance = new InputActivityProxyManager();

        }
    }


}
