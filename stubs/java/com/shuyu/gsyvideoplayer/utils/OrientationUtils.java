/*
 * Sorts each sensor reading, with the default angles, into portrait (30 or less, 330 or more),
 * landscape (230 to 310) or reverse landscape (31 to 94), and readings in between change nothing.
 * mIsLand holds the orientation last requested as 0, 1 or 2. While mClick is set after a click,
 * readings never call setRequestedOrientation: they only update the flags or are dropped.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): turns the activity between
 * portrait and landscape, by click ({@link #resolveByClick()}, {@link #backToProtVideo()}) and, while
 * enabled and not paused, by the orientation sensor. After a click the sensor only takes over again
 * once the device is held the way the click turned the screen.
 */
public class OrientationUtils {

    private static final int LAND_TYPE_NULL = 0;
    private static final int LAND_TYPE_NORMAL = 1;
    private static final int LAND_TYPE_REVERSE = 2;

    private final WeakReference<Activity> mActivity;
    private final OrientationOption mOrientationOption;
    private final OrientationEventListener mOrientationEventListener;

    private int mIsLand = LAND_TYPE_NULL;

    private boolean mClick = false;
    private boolean mClickLand = false;
    private boolean mClickPort;
    private boolean mEnable = true;
    private boolean mIsPause = false;

    /**
     * The player argument is not kept in this stub, while GSYVideoPlayer's OrientationUtils keeps
     * it to swap the fullscreen button icon when it turns the screen.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, OrientationOption orientationOption) {
        mActivity = new WeakReference<>(activity);
        mOrientationOption = orientationOption != null ? orientationOption : new OrientationOption();
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                resolveBySensor(rotation);
            }
        };
        mOrientationEventListener.enable();
    }

    private void resolveBySensor(int rotation) {
        Activity activity = mActivity.get();
        if (activity == null || !mEnable || mIsPause || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        OrientationOption option = mOrientationOption;
        if (rotation <= option.getNormalPortraitAngleStart() || rotation >= option.getNormalPortraitAngleEnd()) {
            //设置竖屏
            if (mClick) {
                if (mIsLand > LAND_TYPE_NULL && !mClickLand) {
                    return;
                }
                mClickPort = true;
                mClick = false;
                mIsLand = LAND_TYPE_NULL;
            } else if (mIsLand > LAND_TYPE_NULL) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsLand = LAND_TYPE_NULL;
                mClick = false;
            }
        } else if (rotation >= option.getNormalLandAngleStart() && rotation <= option.getNormalLandAngleEnd()) {
            //设置横屏
            if (mClick) {
                if (mIsLand != LAND_TYPE_NORMAL && !mClickPort) {
                    return;
                }
                mClickLand = true;
                mClick = false;
                mIsLand = LAND_TYPE_NORMAL;
            } else if (mIsLand != LAND_TYPE_NORMAL) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mIsLand = LAND_TYPE_NORMAL;
                mClick = false;
            }
        } else if (rotation > option.getReverseLandAngleStart() && rotation < option.getReverseLandAngleEnd()) {
            //设置反向横屏
            if (mClick) {
                if (mIsLand != LAND_TYPE_REVERSE && !mClickPort) {
                    return;
                }
                mClickLand = true;
                mClick = false;
                mIsLand = LAND_TYPE_REVERSE;
            } else if (mIsLand != LAND_TYPE_REVERSE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                mIsLand = LAND_TYPE_REVERSE;
                mClick = false;
            }
        }
    }

    /**
     * 点击切换的逻辑，比如竖屏的时候点击了就是切换到横屏不会受屏幕的影响
     */
    public void resolveByClick() {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        mClick = true;
        if (mIsLand == LAND_TYPE_NULL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = LAND_TYPE_NORMAL;
            mClickLand = false;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = LAND_TYPE_NULL;
            mClickPort = false;
        }
    }

    /**
     * 列表返回的样式判断。因为立即旋转会导致界面跳动的问题
     *
     * @return 需要延迟退出的毫秒数，不在横屏时为 0
     */
    public int backToProtVideo() {
        if (mIsLand > LAND_TYPE_NULL) {
            mClick = true;
            Activity activity = mActivity.get();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mIsLand = LAND_TYPE_NULL;
            mClickPort = false;
            return 500;
        }
        return 0;
    }

    /**
     * 是否可以跟随重力旋转
     */
    public void setEnable(boolean enable) {
        this.mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }

    /**
     * 0 竖屏，1 横屏，2 反向横屏
     */
    public int getIsLand() {
        return mIsLand;
    }

    public void setIsPause(boolean isPause) {
        this.mIsPause = isPause;
    }
}
