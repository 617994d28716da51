/*
 * Shows one video of a course: it plays that video at the top and lists the course's episodes and
 * a detail card in a bottom sheet below. doBusiness requests the course; its observer in initData
 * picks the video to open, then requests the episode list and that video's detail. The detail
 * observer fills the adapter and, while isListCheck is true, rebuilds and starts the player.
 * videoId, duration and isListCheck are shared by the observers, the episode row clicks and
 * check(). The position reached is recorded on pause and on every switch, and that recording
 * triggers a reload of the episode list.
 */
package com.quanonor.app.ui.course;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.CourseData;
import com.quanonor.app.bean.CourseItemData;
import com.quanonor.app.bean.CourseVideoData;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.databinding.ActivityCourseDetailBinding;
import com.quanonor.app.ui.course.model.CourseVideoModel;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.discover.adapter.CourseDetailAdapter;
import com.quanonor.app.ui.discover.viewmodel.VideoDetailModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.HBLifecycleHandler;
import com.quanonor.app.util.MobUtil;
import com.quanonor.app.util.NetWorkStateReceiver5;
import com.quanonor.app.util.ShareDialog;
import com.quanonor.app.util.ShareTransDialog;
import com.quanonor.app.util.VolumeChangeObserver;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.ErrorBean;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.model.VideoList;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the player's VideoAllCallBack, so the player calls back into the activity for prepare,
 * completion, fullscreen exit, share, like, collect, back and episode changes.
 */
public class CourseVideoDetailActivity extends BaseActivity<CourseVideoModel, ActivityCourseDetailBinding> implements VideoAllCallBack {

    @Override
    protected int bindLayout() {
        return R.layout.activity_course_detail;
    }

    /**
     * Refuses to open at all when no network is available, showing a toast instead. The course id
     * is stored under the "videoId" extra and read back into workId. The video to play goes under
     * "currentPlayId", which initView reads with -1 meaning no video was named.
     */
    public static void openActivity(Context activity, long id, long videoId) {
        if (!CheckUpdateUtil.isNetWorkAvailable(activity)) {
            ToastUtil.showToastLong(activity, "网络连接失败\n请重试");
            return;
        }
        Intent intent = new Intent(activity, CourseVideoDetailActivity.class);
        intent.putExtra("videoId", id);
        intent.putExtra("currentPlayId", videoId);
        activity.startActivity(intent);
    }

    /**
     * Created anew by initVideo each time a video is set up. It stays disabled until onPrepared
     * enables it.
     */
    protected OrientationUtils orientationUtils;
    /**
     * Registered in initView and unregistered in onDestroy, so the two calls must stay paired.
     */
    NetWorkStateReceiver5 netWorkStateReceiver;
    private CourseData courseData;
    private CourseVideoData courseVideo;
    /**
     * Holds the resume position of the current video in seconds. play() multiplies it by 1000 for
     * the player's seek, so 42 means starting at 42,000 ms.
     */
    long duration = 0;

    /**
     * The id of the video now shown. It is -1 only while initData searches the list. Every record,
     * like, share and completion call uses it, so it must be updated before those calls when
     * switching videos.
     */
    long videoId = 0;

    /**
     * The course id taken from the "videoId" extra. It drives course_detail, video_list and the
     * episode-count event.
     */
    private long workId;

    /**
     * Tells share() which dialog to open: true when the share was started from the player's own
     * callback, false from the share button.
     */
    boolean isFull = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is needed for onEventMainThread to receive the Wi-Fi pause and play events.
        // It is undone first thing in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black_21)
                .init();
        // Top padding equal to the status bar height keeps the content below the black status bar
        // set just above.
        binding.layoutParent.setPadding(0, DisplayUtil.getStatusBarHeight(CourseVideoDetailActivity.this), 0, 0);
        currentPlayId = getIntent().getLongExtra("currentPlayId", -1);
        // The pull-to-refresh gesture is used as a back gesture. It gives a 50 ms vibration and
        // then goes through onBackPressed, which also leaves fullscreen first.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            onBackPressed();
        });

        // The start of the on-screen time that onDestroy reports.
        startTime = System.currentTimeMillis();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        volumeChangeObserver = new VolumeChangeObserver(this);
        volumeChangeObserver.registerVolumeReceiver();
        // Keeps the player's mute state in step with the system volume. Volume 0 mutes it and
        // anything above unmutes it. The static isDetailMute flag is also updated so that setMute
        // restores the same state later. The volume icon is refreshed to match.
        volumeChangeObserver.setOnVolumeChangeListener(new VolumeChangeObserver.OnVolumeChangeListener() {
            @Override
            public void onVolumeChange(int volume) {
                Log.e("DEBUG_TAG", "音乐音量值：" + volume);
                GSYVideoManager.instance().setNeedMute(volume <= 0);
                GSYVideoBaseManager.isDetailMute = volume <= 0;
                binding.detailPlay.getVolume().setImageResource(GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly);
            }
        });
        adapter = new CourseDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(CourseVideoDetailActivity.this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver5();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
        // Applies the stored mute flag before any video has been built, so the icon is right from
        // the start.
        setMute();
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.llyBottomSheet);

        viewModel.getShareUrl();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        workId = getIntent().getLongExtra("videoId", 0);
        // Picks the video to open. The target is currentPlayId when one was passed, otherwise the
        // course's last played video. For example, with ids [11, 12, 13], no currentPlayId and
        // last played 12, videoId becomes 12 with item 12's duration. If the last played id were
        // 99, nothing matches and the first video (11) is used, keeping item 0's duration. If an
        // explicit currentPlayId of 99 matches nothing, a course-delete event is posted and the
        // activity finishes.
        viewModel.getWorkBeanMutableLiveData().observe(CourseVideoDetailActivity.this, courseData -> {
            this.courseData = courseData;
            // A null or empty video list is treated as a missing course: a toast is shown and the
            // activity finishes.
            if (courseData.getVideoList() != null && !courseData.getVideoList().isEmpty()) {
                videoId = -1;
                ImageLoader.getInstance().displayImage(CourseVideoDetailActivity.this, courseData.getMainImageUrl(), binding.shareImage);
                duration = courseData.getVideoList().get(0).getPlaybackDuration();
                for (int i = 0; i < courseData.getVideoList().size(); i++) {
                    long crtId = courseData.getVideoList().get(i).getVideoId();
                    if (crtId == (currentPlayId == -1 ? courseData.getLastPlaybackVideoId() : currentPlayId)) {
                        videoId = courseData.getVideoList().get(i).getVideoId();
                        duration = courseData.getVideoList().get(i).getPlaybackDuration();
                        break;
                    }
                }
                if (videoId == -1 && currentPlayId == -1) {
                    videoId = courseData.getVideoList().get(0).getVideoId();
                }
                // Only reachable when an explicit currentPlayId was not found in the list.
                if (videoId == -1) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseDeleteChangeKey, videoId + "", true));
                    finish();
                    return;
                }
                adapter.setVideoId(videoId);
                // The episode list and the video detail are requested only after videoId is
                // settled, because both observers read it.
                viewModel.video_list(workId);
                viewModel.course_video_detail(videoId);
            } else {
                showToast("该公开课不存在");
                finish();
            }
        });
        // Runs for every detail load. It stores the like state in the player's static flag, keeps
        // courseVideo for share(), and replaces the adapter's single item. The player is rebuilt
        // and started only while isListCheck is true: on the first load and after an episode row
        // click. After that the flag is reset.
        viewModel.getCourseVideoMutableLiveData().observe(CourseVideoDetailActivity.this, new Observer<CourseVideoData>() {
            @Override
            public void onChanged(CourseVideoData courseVideoData) {
                GSYVideoControlView.isCourseLike = courseVideoData.getIsLike();
                CourseVideoDetailActivity.this.courseVideo = courseVideoData;
                adapter.clear();
                adapter.add(new CourseItemData(courseData, courseVideoData));
                adapter.notifyDataSetChanged();
                if (isListCheck) {
                    // The player title joins the video's sort number and title, for example "3.
                    // Title". The seek position comes from the duration field set before the
                    // detail was requested.
                    initVideoBuilderMode(courseVideoData.getVideoUrl(), courseVideoData.getVideoSort() + ". " + courseVideoData.getVideoTitle(), courseData.getMainImageUrl(), duration);
                    isListCheck = false;
                    play();
                }
            }
        });
        // Rebuilds every episode row from scratch on each emission. Titles are read from
        // courseData.getVideoList() at the same index as data, so both lists must have the same
        // order and at least data.size() entries.
        viewModel.getListMutableLiveData().observe(CourseVideoDetailActivity.this, new Observer<List<VideoList>>() {
            @Override
            public void onChanged(List<VideoList> data) {
                binding.layoutLista.removeAllViews();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setPlayId(videoId);
                    View inflate = LayoutInflater.from(CourseVideoDetailActivity.this).inflate(R.layout.item_course_list_copy, null);
                    ImageView icon = inflate.findViewById(R.id.icon);
                    RelativeLayout content = inflate.findViewById(R.id.content);
                    TextView title = inflate.findViewById(R.id.title);
                    View point = inflate.findViewById(R.id.point);
                    // A playback status of 0 shows the point marker, and the current row hides it
                    // again below.
                    if (data.get(i).getPlaybackStatus() == 0) {
                        point.setVisibility(View.VISIBLE);
                    } else {
                        point.setVisibility(View.GONE);
                    }
                    title.setText((courseData.getVideoList().get(i)).getVideoSort() + ".   " + (courseData.getVideoList().get(i)).getVideoTitle());
                    // The row of the current video posts the episode count event, shows the
                    // "episode i+1 of n" state text, and starts the animated icon in highlight
                    // colour. Every other row hides the icon.
                    if (courseData.getVideoList().get(i).getVideoId() == videoId) {
                        EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseVideoListChangeKey, workId + "", data.size()));
                        binding.playState.setText("更新至  第" + data.size() + "集  |  正在播放  第" + (i + 1) + "集");
                        icon.setVisibility(View.VISIBLE);
                        point.setVisibility(View.GONE);
                        title.setTextColor(Color.parseColor("#4A97E7"));
                        AnimationDrawable animationDrawable = (AnimationDrawable) icon.getBackground();
                        animationDrawable.start();
                    } else {
                        icon.setVisibility(View.GONE);
                        title.setTextColor(Color.parseColor("#e6ffffff"));
                    }
                    // The index is kept in the view's tag and read back in the click listener.
                    inflate.setTag(i);
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int i = (int) inflate.getTag();
                            // Clicking the row that is already playing does nothing. Otherwise the
                            // old video's position is recorded before videoId changes, so it is
                            // saved under the right id.
                            if (data.get(i).getVideoId() == videoId) {
                                return;
                            }
                            recordDuration();
                            duration = data.get(i).getPlaybackDuration();
                            videoId = data.get(i).getVideoId();
                            // Setting isListCheck makes the detail observer rebuild the player and
                            // start the new video at its stored position once the detail arrives.
                            isListCheck = true;
                            adapter.setVideoId(videoId);
                            viewModel.course_video_detail(videoId);
                        }
                    });
                    binding.layoutLista.addView(inflate);
                }
                // Hands the same list to the player, so its own controls see the episodes with the
                // current play id set in the loop above.
                binding.detailPlay.loadCourse(data);
            }
        });
        // Each time a position is recorded, the episode list is fetched again after 400 ms so that
        // the playback markers reflect the new record.
        viewModel.getRecordMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        viewModel.video_list(workId);
                    }
                }, 400);
            }
        });
        // This button is the portrait share, so isFull is cleared to select ShareDialog.
        binding.detailPlay.getShareButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFull = false;
                share();
            }
        });

    }

    /**
     * Opens the bottom sheet by moving it from state 4 to state 3. Any other state is left alone.
     */
    public void setState() {
        if (bottomSheetBehavior.getState() == 4) {
            bottomSheetBehavior.setState(3);
        }
    }


    /**
     * Needs courseData and courseVideo to be loaded, or the title reads will throw. The content is
     * "sort. title" cut to 18 characters plus "..." when longer: a 25-character title gives its
     * first 18 characters and "...". The description adds a newline and the author line when a
     * nickname exists.
     */
    public void share() {
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this, "公开课详情页");
        } else {
            ShareBean s = new ShareBean();
            s.setTitle(courseData.getMainTitle());
            String shareDesc = "";
            String desc = courseVideo.getVideoSort() + ". " + courseVideo.getVideoTitle();
            if (!TextUtils.isEmpty(desc)) {
                shareDesc = desc;
                if (desc.length() > 18) {
                    shareDesc = desc.substring(0, 18) + "...";
                    s.setContent(desc.substring(0, 18) + "...");
                } else {
                    s.setContent(desc);
                }
            }

            if (!TextUtils.isEmpty(shareDesc)) {
                shareDesc += "\n";
            }
            if (!TextUtils.isEmpty(courseData.getNickName())) {
                shareDesc += "作者:" + courseData.getNickName();
            }
            // The share card view is rendered to a bitmap for the share dialog.
            Bitmap bitmap = CommonUtil.viewToBitmap(binding.layoutShare);
            s.setBitmap(bitmap);

            // Without storage permission the method only asks for it and returns with no dialog,
            // so the user has to tap share again after granting.
            if (!checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                ActivityCompat.requestPermissions(CourseVideoDetailActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            } else {
                CommonUtil.saveFile(CommonUtil.viewToBitmap(binding.layoutShare));

                s.setDesc(shareDesc);
                s.setType(3);
                s.setPrev("公开课详情页-竖屏");
                s.setImageUrl(courseData.getMainImageUrl());
                // The shared link points at this video by id under the base URL that getShareUrl
                // loads at start.
                s.setUrl(HBApplication.shareUrl + "/lessonVideo?videoId=" + videoId);
                s.setNickName(courseData.getNickName());
                s.setCopyString("「厚薄Alight」《" + courseData.getMainTitle() + "》-" + desc);
                if (isFull) {
                    new ShareTransDialog(CourseVideoDetailActivity.this, s).show();
                } else {
                    new ShareDialog(CourseVideoDetailActivity.this, s).show();
                }
            }
        }
    }

    public boolean checkPermission(String permiss) {
        return ActivityCompat.checkSelfPermission(this, permiss) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends the current position in whole seconds. For example, 125,400 ms becomes 125. A position
     * within 500 ms of the end sends 0 instead: with a 126,000 ms video, 125,600 ms records 0, so
     * the next open starts from the beginning.
     */
    private void recordDuration() {
        long lastPlayPosition = binding.detailPlay.getGSYVideoManager().getCurrentPosition();
        int secondNum = (int) lastPlayPosition / 1000;
        if (lastPlayPosition >= binding.detailPlay.getGSYVideoManager().getDuration() - 500) {
            secondNum = 0;
        }
        viewModel.record_playback_duration(videoId, secondNum + "");
    }


    ViewPagerBottomSheetBehavior bottomSheetBehavior;

    CourseDetailAdapter adapter;

    @Override
    protected void doBusiness() {
        // Starts the loading chain; everything else waits on the course data observer in initData.
        viewModel.course_detail(workId);
    }

    public void setMute() {
        //设置静音
        GSYVideoManager.instance().setNeedMute(GSYVideoBaseManager.isDetailMute);
        binding.detailPlay.getVolume().setImageResource(GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly);
    }

    /**
     * Runs for every new video, so OrientationUtils and the start button listener are set up again
     * each time. The player height is 9/16 of the screen width: 1080 px gives 607 px. The bottom
     * sheet takes the rest of the screen height minus 35 dp.
     */
    public void initVideoBuilderMode(String url, String title, String coverUrl, long duration) {
        initVideo();
        // Static flag read by the player control view classes.
        GSYVideoControlView.isCourse= true;
        //绑定ImageView
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(this, coverUrl, imageView);
        binding.detailPlay.setVideoAllCallBack(this);
        float screenWidth = DisplayUtil.getScreenWidth(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.detailPlay.getLayoutParams();
        layoutParams.height = (int) (screenWidth * 9 / 16);
        binding.detailPlay.setLayoutParams(layoutParams);

        binding.detailPlay.loadCoverImage(coverUrl);
        // Fullscreen is entered only through showFull or rotation, never sized automatically from
        // the video.
        binding.detailPlay.setAutoFullWithSize(false);
        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) binding.llyBottomSheet.getLayoutParams();
        layoutParams1.height = DisplayUtil.getScreenHeight(CourseVideoDetailActivity.this) - DisplayUtil.dp2px(35) - layoutParams.height;
        binding.llyBottomSheet.setLayoutParams(layoutParams1);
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
                .setSeekRatio(1f)//seek单次滑动的百分比
                .build(binding.detailPlay);
    }

    public void initVideo() {
        //外部辅助的旋转，帮助全屏
        binding.detailPlay.setNeedOrientationUtils(true);
        // getOrientationOption returns null here, and the helper is left disabled until
        // onPrepared.
        orientationUtils = new OrientationUtils(this, binding.detailPlay, getOrientationOption());
        binding.detailPlay.getTitleTextView().setVisibility(View.GONE);
        orientationUtils.setEnable(false);

        //设置全屏按键功能
        if (binding.detailPlay.getFullscreenButton() != null) {
            binding.detailPlay.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    showFull();
                }
            });
        }
        // Off Wi-Fi and without the user's Wi-Fi setting, the first start while not playing asks
        // for confirmation. Choosing to continue clears isFirstHint, so later starts in this
        // activity skip the dialog. On Wi-Fi, or when already playing, it toggles straight away.
        binding.detailPlay.getStartButton().setOnClickListener(v -> {
            if (!com.shuyu.gsyvideoplayer.utils.CommonUtil.isWifiConnected(CourseVideoDetailActivity.this) && !LoginBiz.getInstance().getWifi()) {
                if (!GSYVideoManager.instance().isPlaying() && isFirstHint) {
                    new AlertDialog.Builder(CourseVideoDetailActivity.this)
                            .setTitle("继续播放将消耗流量")
                            .setMessage("")
                            .setNegativeButton(
                                    "取消",
                                    () -> {
                                    })
                            .setPositiveButton(
                                    "继续",
                                    () -> {
                                        isFirstHint = false;
                                        binding.detailPlay.clickStartIcon();
                                    })
                            .setRightColor(Color.parseColor("#E45360"))
                            .show();
                } else {
                    binding.detailPlay.clickStartIcon();
                }
            } else {
                binding.detailPlay.clickStartIcon();
            }
        });
    }

    /**
     * Rotates to landscape only when getIsLand() does not already report 1, so a second tap does
     * not rotate again. The player is then moved to the fullscreen window with action and status
     * bars hidden.
     */
    public void showFull() {
        //直接横屏
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
        binding.detailPlay.startWindowFullscreen(CourseVideoDetailActivity.this, hideActionBarWhenFull(), hideStatusBarWhenFull());
    }

    public boolean hideActionBarWhenFull() {
        return true;
    }

    public boolean hideStatusBarWhenFull() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in fullscreen, the back press only leaves
        // fullscreen and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private long startTime;
    /**
     * The video id passed by openActivity, or -1 when none was given. It is only read during the
     * first choice in initData.
     */
    private long currentPlayId;

    @Override
    protected void onDestroy() {
        // 注销事件注册
        EventBus.getDefault().unregister(this);
        // The receivers and the player are released in the reverse order of their setup in
        // initView and the builder.
        volumeChangeObserver.unregisterVolumeReceiver();
        unregisterReceiver(netWorkStateReceiver);
        binding.detailPlay.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Reports the visible time in whole seconds, so 95,300 ms is sent as "95". If the course
        // never loaded, courseData is null and the catch absorbs the failure.
        try {
            long duration = System.currentTimeMillis() - startTime;
            Map<String, String> map = new HashMap<>();
            map.put("EventDuration", (duration / 1000) + "");
            map.put("PageName", courseData.getMainTitle());
            map.put("PagePath", MobUtil.getPrey());
            MobUtil.mob("App_LessonVedio_Show", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    /**
     * Set in onPrepared and in onPause/onResume. Together they gate rotation handling in
     * onConfigurationChanged.
     */
    protected boolean isPlay;
    protected boolean isPause;

    boolean isFirst = true;
    /**
     * True until the user accepts the mobile-data prompt on the start button.
     */
    boolean isFirstHint = true;
    VolumeChangeObserver volumeChangeObserver;
    /**
     * Remembers whether the user had paused before the activity left the foreground, so onResume
     * does not restart playback against their choice.
     */
    boolean isUserPause = false;


    @Override
    protected void onPause() {
        super.onPause();
        // 5: paused state of the player
        isUserPause = binding.detailPlay.getCurrentState() == 5;
        // Nothing is recorded before the course has loaded. A failing record is logged so that the
        // pause below still runs.
        if (courseData != null) {
            try {
                recordDuration();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.detailPlay.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.detailPlay.getVolume().setImageResource(GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly);
        // Off Wi-Fi, unless the user's Wi-Fi setting allows it, nothing resumes automatically. The
        // user must press start, which goes through the data prompt.
        if (!com.shuyu.gsyvideoplayer.utils.CommonUtil.isWifiConnected(CourseVideoDetailActivity.this) && !LoginBiz.getInstance().getWifi()) {
            return;
        }
        if (isUserPause) {
            return;
        }
        // 0: player not started yet
        if (binding.detailPlay.getCurrentState() == 0) {
            play();
        } else {
            binding.detailPlay.getCurrentPlayer().onVideoResume();
        }
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
        if (isFirst) {
            isFirst = false;
        }
    }


    /**
     * Posting with a 0 ms delay runs the start after the current callback, such as the detail
     * observer, has returned. The Wi-Fi condition is checked again at that time. Seek and start
     * happen together so the video opens at duration seconds.
     */
    private void play() {
        new android.os.Handler().postDelayed(() -> {
            long seek = duration * 1000;
            if (!com.shuyu.gsyvideoplayer.utils.CommonUtil.isWifiConnected(CourseVideoDetailActivity.this)
                    && !LoginBiz.getInstance().getWifi()) {
                return;
            }

            binding.detailPlay.setSeekOnStart(seek);
            binding.detailPlay.startPlayLogic();
        }, 0);

    }

    public OrientationOption getOrientationOption() {
        return null;
    }


    /**
     * 事件订阅
     *
     * @param key
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey key) {
        // A finishing activity ignores events, so no dialog is shown on a closing window.
        if (this.isFinishing()) return;
        // The pause event only acts when the app is visible and the top activity is of this class.
        // It pauses, marks the player paused and asks before resuming on mobile data.
        if (key.getKey() == EventStaticKey.onVideoWifiPause5) {
            if (!HBLifecycleHandler.isApplicationVisible()) {
                return;
            }
            if (!(AppManager.getInstance().currentActivity() instanceof CourseVideoDetailActivity))
                return;
            binding.detailPlay.getCurrentPlayer().onVideoPause();
            binding.detailPlay.getCurrentPlayer().setStateAndUi(5);
            new AlertDialog.Builder(CourseVideoDetailActivity.this)
                    .setTitle("继续播放将消耗流量")
                    .setMessage("")
                    .setNegativeButton("取消", () -> {
                    })
                    .setPositiveButton("继续",
                            () -> binding.detailPlay.getCurrentPlayer().onVideoResume())
                    .setRightColor(Color.parseColor("#E45360"))
                    .show();
        }
        // The play event is stricter: it requires this exact instance to be on top, then starts
        // playback through play().
        if (key.getKey() == EventStaticKey.onVideoWifiPlay5) {
            if (!HBLifecycleHandler.isApplicationVisible()) {
                return;
            }
            if (AppManager.getInstance().currentActivity() != this)
                return;
            play();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.detailPlay.onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        Log.e("DEBUG_TAG", "onPrepared");
        //开始播放了才能旋转和全屏
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // Rotation and fullscreen become available only once playback is prepared.
        orientationUtils.setEnable(true);
        isPlay = true;
    }

    @Override
    public void showError(Object errorBean) {
        // Any error closes the activity. Messages containing either of the two phrases also post a
        // course-delete event for videoId. A non-ErrorBean argument or a null message is absorbed
        // by the catch.
        super.showError(errorBean);
        try {
            ErrorBean bean = (ErrorBean) errorBean;
            if (bean != null) {
                if (bean.getErrorMsg().contains("不存在") || bean.getErrorMsg().contains("被隐藏")) {
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onCourseDeleteChangeKey, videoId + "", true));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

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
    public void onAutoComplete(String url, Object... objects) {
        try {
            // Reports a finished viewing of the current video. A failure is only logged.
            viewModel.view_video_complete(videoId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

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

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Leaving fullscreen from the player's own control also returns the screen to portrait.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onClickShare() {
        // Share started from the player uses the ShareTransDialog variant.
        isFull = true;
        share();
    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void volley() {

    }

    @Override
    public void like() {
        // Toggles the like on the adapter's single item at once and then sends the matching
        // request without waiting for a result. Only a new like vibrates and is logged to
        // analytics. The count never goes below 0: an item liked with count 0 stays at 0 when
        // unliked. The player's static like flag is synced afterwards.
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this, "公开课详情页");
        } else {
            if (adapter != null && !adapter.getData().isEmpty()) {
                List<CourseItemData> courses = adapter.getData();
                CourseVideoData courseVideoData = courses.get(0).getCourseVideoData();
                if (courseVideoData.getIsLike() == 0) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(50);
                    courseVideoData.setIsLike(1);
                    courseVideoData.setLikeNumber(courseVideoData.getLikeNumber() + 1);
                    MobUtil.likeMob2(videoId + "", courseData.getMainTitle(), "公开课视频详情页");
                    new VideoDetailModel().like_course_video(videoId + "");
                } else {
                    courseVideoData.setIsLike(0);
                    courseVideoData.setLikeNumber((courseVideoData.getLikeNumber() > 0 ? (courseVideoData.getLikeNumber() - 1) : 0));
                    new VideoDetailModel().cancel_like_course_video(videoId + "");
                }
                adapter.notifyDataSetChanged();
                GSYVideoControlView.isCourseLike = courseVideoData.getIsLike();
            }
        }

    }

    @Override
    public void choose() {

    }

    /**
     * Switches to another video picked through the player callback. The old position is recorded
     * before videoId changes. isListCheck is left as it is, so unless it is still true, the detail
     * observer only refreshes the card and does not rebuild or start the player.
     */
    @Override
    public void check(long videoId) {
        recordDuration();
        this.videoId = videoId;
        adapter.setVideoId(videoId);
        viewModel.course_video_detail(videoId);
    }

    /**
     * Starts true so that the first detail load builds and starts the player. The detail observer
     * clears it, and an episode row click sets it again.
     */
    boolean isListCheck = true;

    @Override
    public void collect() {
        // Toggles the course's collect flag locally and sends the matching request without waiting
        // for a reply. Only a new collect vibrates and is logged. The player's static collect flag
        // is updated afterwards.
        if (!LoginBiz.getInstance().isLogin()) {
            LoginPreActivity.openActivity(this, "公开课详情页");
        } else {
            if (adapter != null && !adapter.getData().isEmpty()) {
                List<CourseItemData> courses = adapter.getData();
                CourseData course = courses.get(0).getCourseData();
                if (course.getIsCollect() == 0) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(50);
                    course.setIsCollect(1);
                    MobUtil.collectMob(course.getId() + "", course.getMainTitle(), "公开课详情页");
                    new VideoDetailModel().collect_course_video(course.getId() + "");
                } else {
                    course.setIsCollect(0);
                    new VideoDetailModel().cancel_collect_course_video(course.getId() + "");
                }
                adapter.notifyDataSetChanged();
                GSYVideoControlView.isCollect = course.getIsCollect();
            }
        }
    }
}
