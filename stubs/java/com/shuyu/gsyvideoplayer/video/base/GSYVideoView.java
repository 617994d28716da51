/*
 * Keeps one player view's url, title, seek point and play state and moves the single shared media
 * manager, but decodes and shows no video, unlike the library, whose views play through a decoder
 * on a surface. Starting goes through prepareVideo, which first ends any other listener of the
 * manager with onCompletion and then makes this view its one listener. The manager then calls
 * onPrepared, onAutoCompletion or onError back on this view.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): the state and play logic of
 * a player view. Video playback is a renderer/device, so nothing is decoded: the media is the clock
 * of {@link GSYVideoBaseManager}; this view keeps the url, title, seek point and state, moves the
 * shared media and calls the {@link VideoAllCallBack} as the library does.
 * <p>
 * Views: {@link #getLayoutId()} names the layout that {@link #initInflate(Context)} inflates; 0 means
 * the views are built in code (see {@link GSYVideoControlView}). A subclass with a layout overrides
 * {@code initInflate}, calls super and then assigns the protected view fields from its layout.
 */
public abstract class GSYVideoView extends FrameLayout {

    //正常
    public static final int CURRENT_STATE_NORMAL = 0;
    //准备中
    public static final int CURRENT_STATE_PREPAREING = 1;
    //播放中
    public static final int CURRENT_STATE_PLAYING = 2;
    //开始缓冲
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    //暂停
    public static final int CURRENT_STATE_PAUSE = 5;
    //自动播放结束
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    //错误状态
    public static final int CURRENT_STATE_ERROR = 7;

    //当前的播放状态
    protected int mCurrentState = -1;

    protected Context mContext;

    //当前的播放位置，暂停时记下
    protected long mCurrentPosition;

    //从哪个开始播放
    protected long mSeekOnStart = -1;

    //媒体时长，毫秒（替身：没有解码器读出时长，0 为未知）
    protected long mMediaDuration;

    //是否全屏
    protected boolean mIfCurrentIsFullscreen;

    //是否播放过
    protected boolean mHadPlay;

    //是否准备完成前调用了暂停
    protected boolean mPauseBeforePrepared;

    //是否边播边缓存
    protected boolean mCache;

    //转化后的URL
    protected String mUrl;

    //原来的url
    protected String mOriginUrl;

    //标题
    protected String mTitle;

    //播放的tag，防止错误，因为普通的url也可能重复
    protected String mPlayTag = "";

    //播放位置，在列表中的位置
    protected int mPlayPosition = -22;

    //播放回调
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 布局 id，为 0 时在代码里建控件
     */
    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        initInflate(context);
    }

    protected void initInflate(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
    }

    /**
     * 设置播放URL
     *
     * @param url           播放url
     * @param cacheWithPlay 是否边播边缓存
     * @param title         title
     * @return 是否设置成功（正在播放同一个地址时保持原状态）
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mCache = cacheWithPlay;
        if (isCurrentMediaListener() && TextUtils.equals(url, mUrl)) {
            return false;
        }
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * 设置状态并刷新界面
     */
    public void setStateAndUi(int state) {
        // Only records the state and redraws nothing, unlike the library, where setting the state
        // also updates the player's controls.
        mCurrentState = state;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * 开始播放
     */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /**
     * 播放按键的逻辑
     */
    protected void startButtonLogic() {
        if (mVideoAllCallBack != null && (mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        } else if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /**
     * 开始准备播放：共享的播放器换成当前这个，之前的播放器回到初始状态
     */
    protected void prepareVideo() {
        GSYVideoBaseManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        // The library reads the duration from the decoder; here it is passed on from
        // setMediaDuration, and it is 0 when that was never called.
        manager.prepare(mUrl, mMediaDuration);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
    }

    /**
     * 媒体准备好了：跳到 seekOnStart 并开始播放
     */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPlay = true;
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    /**
     * 播放到了结尾
     */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /**
     * 被停止（别的视频开始播放或全部释放），回到初始状态
     */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
        if (!mIfCurrentIsFullscreen && isCurrentMediaListener()) {
            getGSYVideoManager().setListener(null);
        }
    }

    /**
     * 播放出错（替身里只有空地址会出错）
     */
    public void onError() {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /**
     * 暂停状态
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    /**
     * 恢复暂停状态
     */
    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            mCurrentPosition = 0;
        }
    }

    /**
     * 释放：当前播放的是这个播放器时停掉共享的播放器
     */
    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * 是否是共享播放器当前服务的播放器
     */
    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    /**
     * 获取管理器
     */
    public GSYVideoBaseManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack mVideoAllCallBack) {
        this.mVideoAllCallBack = mVideoAllCallBack;
    }

    /**
     * 从哪里开始播放，毫秒；目前有时候前几秒有跳动问题
     */
    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    /**
     * 媒体时长，毫秒（替身：没有解码器读时长，由调用方给出；到了就自动播完）
     */
    public void setMediaDuration(long duration) {
        this.mMediaDuration = duration;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    /**
     * 播放tag防止错误，因为普通的url也可能重复
     */
    public void setPlayTag(String playTag) {
        this.mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    /**
     * 设置播放位置防止错位
     */
    public void setPlayPosition(int playPosition) {
        this.mPlayPosition = playPosition;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }
}
