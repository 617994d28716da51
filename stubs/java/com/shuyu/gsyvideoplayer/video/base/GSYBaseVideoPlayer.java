/*
 * Tracks fullscreen in mIfCurrentIsFullscreen. startWindowFullscreen saves the parent, index and
 * layout params and then moves the view into the content view at full size. clearFullscreenLayout
 * restores the view from those saved fields, and the flag keeps it from running before a start.
 * Each returns early when the state already matches, and each reports to the callback.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): window fullscreen of a
 * player view. The library shows a second player over the window; the stand-in moves this same
 * view into the activity's content view (so {@link #getCurrentPlayer()} is always this view) and
 * puts it back where it was when the fullscreen ends. The fullscreen button toggles it and the back
 * button leaves it.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    //全屏时是否隐藏 actionBar 和 statusBar
    protected boolean mActionBar;
    protected boolean mStatusBar;

    //是否自动旋转
    protected boolean mRotateViewAuto = true;

    //全屏时是否锁定横屏
    protected boolean mLockLand;

    //全屏动画
    protected boolean mShowFullAnimation = true;

    //是否使用全屏的 OrientationUtils
    protected boolean mNeedOrientationUtils = true;

    //是否根据视频尺寸自动选择竖屏全屏
    protected boolean mAutoFullWithSize;

    //全屏前所在的父布局、位置和布局参数
    protected ViewGroup mSmallParent;
    protected int mSmallIndex;
    protected ViewGroup.LayoutParams mSmallLayoutParams;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                }
            });
        }
    }

    /**
     * 当前在播放的播放器（替身里全屏也是同一个）
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * 利用window层播放全屏效果
     *
     * @param context
     * @param actionBar 是否有actionBar，有的话需要隐藏
     * @param statusBar 是否有状态bar，有的话需要隐藏
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mIfCurrentIsFullscreen) {
            return this;
        }
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mActionBar = actionBar;
        mStatusBar = statusBar;
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        mSmallParent = (ViewGroup) getParent();
        mSmallIndex = mSmallParent.indexOfChild(this);
        mSmallLayoutParams = getLayoutParams();
        mSmallParent.removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
        }
        return this;
    }

    /**
     * 退出window层播放全屏效果
     */
    protected void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        ViewGroup content = (ViewGroup) getParent();
        if (content != null) {
            content.removeView(this);
        }
        // The index is clamped: if the view was at index 3 and the old parent now has 2 children,
        // it goes back at index 2, the end.
        mSmallParent.addView(this, Math.min(mSmallIndex, mSmallParent.getChildCount()), mSmallLayoutParams);
        mIfCurrentIsFullscreen = false;
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /**
     * 全屏时按了返回
     */
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /**
     * 旋转处理：横屏时进入全屏，竖屏时退出全屏
     *
     * @param activity         页面
     * @param newConfig        配置
     * @param orientationUtils 旋转工具类
     * @param hideActionBar    是否隐藏actionbar
     * @param hideStatusBar    是否隐藏statusbar
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (isIfCurrentIsFullscreen()) {
                clearFullscreenLayout();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    /**
     * 是否开启自动旋转
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    /**
     * 一全屏就锁屏横屏，默认false竖屏
     */
    public void setLockLand(boolean lockLand) {
        // This stub only stores the value, while GSYVideoPlayer uses it to force landscape on
        // entering fullscreen.
        this.mLockLand = lockLand;
    }

    /**
     * 全屏动画
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    /**
     * 是否需要使用全屏的 OrientationUtils
     */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.mNeedOrientationUtils = needOrientationUtils;
    }

    /**
     * 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.mAutoFullWithSize = autoFullWithSize;
    }
}
