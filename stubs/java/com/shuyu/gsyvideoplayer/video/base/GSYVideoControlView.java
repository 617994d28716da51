/*
 * initInflate builds the controls in code when the layout id is 0. init hooks clickStartIcon to
 * the start button only if super.init has created it, then applies the first UI state, and every
 * setStateAndUi call works out the cover and the start icon again from mCurrentState.
 * clickStartIcon moves by state: normal, error or auto-complete starts playback, playing pauses,
 * and paused resumes through getGSYVideoManager() or, when this view is not the current media
 * listener, starts again.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): the controls of a player
 * view. With {@link #getLayoutId()} 0 the views are built in code by {@link #buildViews(Context)}: a
 * black render area (nothing is drawn into it), the thumb/cover area, a top bar with the back
 * button and the title, the start button in the middle and the fullscreen button at the bottom
 * right. The start button runs {@link #clickStartIcon()}. The gesture, lock and wifi-tip options
 * are kept but have nothing to act on in the stand-in.
 * <p>
 * The static flags were added by the fork: the detail screens copy the like/collect state of the
 * video shown into them for the player's own like and collect buttons.
 */
public abstract class GSYVideoControlView extends GSYVideoView {

    //当前视频是否已喜欢，1 为已喜欢
    public static int isLike;

    //当前公开课视频是否已喜欢，1 为已喜欢
    public static int isCourseLike;

    //当前公开课是否已收藏，1 为已收藏
    public static int isCollect;

    //当前详情页播放的是否是公开课
    public static boolean isCourse;

    //播放按键
    protected View mStartButton;

    //渲染控件的父布局
    protected ViewGroup mTextureViewContainer;

    //封面父布局
    protected RelativeLayout mThumbImageViewLayout;

    //封面
    protected View mThumbImageView;

    //顶部布局
    protected ViewGroup mTopContainer;

    //返回按键
    protected ImageView mBackButton;

    //title
    protected TextView mTitleTextView;

    //全屏按键
    protected ImageView mFullscreenButton;

    //是否支持非全屏滑动触摸有效
    protected boolean mIsTouchWiget = true;

    //是否支持全屏滑动触摸有效
    protected boolean mIsTouchWigetFull = true;

    //是否需要显示流量提示
    protected boolean mNeedShowWifiTip = true;

    //是否需要锁定屏幕
    protected boolean mNeedLockFull;

    //手动滑动的起始偏移位置
    protected float mSeekRatio = 1;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        resolveUiState();
    }

    @Override
    protected void initInflate(Context context) {
        if (getLayoutId() == 0) {
            buildViews(context);
        } else {
            super.initInflate(context);
        }
    }

    /**
     * 在代码里建控件（布局 id 为 0 时）
     */
    protected void buildViews(Context context) {
        setBackgroundColor(Color.BLACK);
        int pad = CommonUtil.dip2px(context, 8);

        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setContentDescription("返回");
        int backSize = CommonUtil.dip2px(context, 32);
        top.addView(mBackButton, new LinearLayout.LayoutParams(backSize, backSize));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setPadding(pad, 0, pad, 0);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setContentDescription("播放");
        int startSize = CommonUtil.dip2px(context, 56);
        addView(start, new LayoutParams(startSize, startSize, Gravity.CENTER));
        mStartButton = start;

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setContentDescription("全屏");
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        int fullSize = CommonUtil.dip2px(context, 40);
        addView(mFullscreenButton, new LayoutParams(fullSize, fullSize, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (super.setUp(url, cacheWithPlay, title)) {
            if (mTitleTextView != null) {
                mTitleTextView.setText(title);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        resolveUiState();
    }

    /**
     * 按状态显示封面和开始按键的图标
     */
    protected void resolveUiState() {
        // Here only the cover and the start icon follow the state, while GSYVideoPlayer also shows
        // and hides its bottom bar, progress bars and loading view for each state.
        boolean showing = mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                || mCurrentState == CURRENT_STATE_PAUSE;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(showing ? INVISIBLE : VISIBLE);
        }
        if (mStartButton instanceof ImageView) {
            boolean playing = mCurrentState == CURRENT_STATE_PLAYING
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
            ((ImageView) mStartButton).setImageResource(playing ? android.R.drawable.ic_media_pause
                    : android.R.drawable.ic_media_play);
            mStartButton.setContentDescription(playing ? "暂停" : "播放");
        }
    }

    /**
     * 播放按键点击：初始或出错时开始，播放中暂停，暂停时继续，播完了重播
     */
    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        // This stub starts at once, while GSYVideoPlayer first shows its mobile-data dialog here
        // when the wifi tip is on and wifi is off.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (!isCurrentMediaListener()) {
                startButtonLogic();
                return;
            }
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    /**
     * 设置封面
     */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * 是否可以滑动界面改变进度，声音等
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    /**
     * 是否可以全屏滑动界面改变进度，声音等
     */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.mIsTouchWigetFull = isTouchWigetFull;
    }

    /**
     * 是否需要显示流量提示
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.mNeedShowWifiTip = needShowWifiTip;
    }

    /**
     * 是否需要全屏锁定屏幕功能
     */
    public void setNeedLockFull(boolean needLoadFull) {
        this.mNeedLockFull = needLoadFull;
    }

    /**
     * 调整触摸滑动快进的比例
     */
    public void setSeekRatio(float seekRatio) {
        if (seekRatio < 0) {
            return;
        }
        this.mSeekRatio = seekRatio;
    }
}
