/*
 * show() puts the clicked thumbnail's drawable in a full-screen ImageView, optionally scales it up
 * from that thumbnail, then asks the Loader for the full picture and drops a result that arrives
 * after hiding or for another picture; handleBackPressed() undoes all of this.
 */
package com.lzy.imagepicker.big;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the unserved ImageWatcher big-picture viewer (iielse, in the maker's ImagePicker
 * fork): a view laid over the screen that shows one of the pictures of a group at full size,
 * loaded through the {@link Loader}; the clicked thumbnail is shown until the picture arrives. A tap
 * or {@link #handleBackPressed()} hides it. With scaling on (the default) the picture grows from
 * the clicked thumbnail, around the touched point when {@link #setPointX}/{@link #setPointY} give
 * one. There is no swiping between pictures or pinch zoom.
 */
public class ImageWatcher extends FrameLayout {

    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private static final long ENTER_DURATION = 300;

    private final ImageView mImageView;
    private Loader loader;
    private OnStateChangedListener onStateChangedListener;
    private SparseArray<ImageView> mImageGroupList;
    private List<Uri> mUrlList;
    private ImageView mClicked;
    private int mPosition;
    private boolean isShowing;
    private boolean isScale = true;
    private float pointX = -1;
    private float pointY = -1;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setOnClickListener(v -> handleBackPressed());
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        /**
         * 动画执行时的回调
         *
         * @param animatedValue 进入时从 0 到 1，退出时从 1 到 0
         * @param actionTag     {@link #STATE_ENTER_DISPLAYING} 或 {@link #STATE_EXIT_HIDING}
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        /**
         * 进入显示或退出隐藏后的回调
         */
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    /**
     * 是否从点击的缩略图放大进入
     */
    public void setIsScale(boolean isScale) {
        this.isScale = isScale;
    }

    /**
     * 点击位置在缩略图里的 x
     */
    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    /**
     * 点击位置在缩略图里的 y
     */
    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    /**
     * 显示大图
     *
     * @param i              被点击的缩略图
     * @param imageGroupList 这一组缩略图，key 是它在 urlList 中的位置
     * @param urlList        这一组图片的地址
     */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        mImageGroupList = imageGroupList;
        mUrlList = urlList;
        mClicked = i;
        int index = imageGroupList.indexOfValue(i);
        mPosition = index >= 0 ? imageGroupList.keyAt(index) : 0;
        final Uri uri = urlList.get(mPosition);
        isShowing = true;
        setVisibility(VISIBLE);
        mImageView.setImageDrawable(i.getDrawable());
        if (isScale) {
            enterFromClicked(i);
        }
        if (loader != null) {
            loader.load(getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (isShowing && uri.equals(getDisplayingUri())) {
                        mImageView.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (isShowing && uri.equals(getDisplayingUri()) && errorDrawable != null) {
                        mImageView.setImageDrawable(errorDrawable);
                    }
                }
            });
        }
        // Both callbacks fire at once here, and the update fires only once, with its end value 1,
        // while the 300 ms scale-up is still running; the library reports values across its
        // animation and calls onStateChanged only when that animation ends, as the interface
        // comments describe.
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChangeUpdate(this, i, mPosition, uri, 1f, STATE_ENTER_DISPLAYING);
            onStateChangedListener.onStateChanged(this, mPosition, uri, STATE_ENTER_DISPLAYING);
        }
    }

    /**
     * 大图从缩略图所在的位置放大出来
     */
    private void enterFromClicked(ImageView clicked) {
        int[] from = new int[2];
        int[] self = new int[2];
        clicked.getLocationInWindow(from);
        getLocationInWindow(self);
        float x = pointX >= 0 ? pointX : clicked.getWidth() / 2f;
        float y = pointY >= 0 ? pointY : clicked.getHeight() / 2f;
        mImageView.setPivotX(from[0] - self[0] + x);
        mImageView.setPivotY(from[1] - self[1] + y);
        float scale = getWidth() > 0 ? Math.min(1f, (float) clicked.getWidth() / getWidth()) : 1f;
        mImageView.setScaleX(scale);
        mImageView.setScaleY(scale);
        mImageView.animate().scaleX(1f).scaleY(1f).setDuration(ENTER_DURATION).start();
    }

    /**
     * 正在显示时隐藏并返回 true，没有显示时返回 false
     */
    public boolean handleBackPressed() {
        if (!isShowing) {
            return false;
        }
        isShowing = false;
        Uri uri = mUrlList.get(mPosition);
        // Hiding is immediate here: the enter animation is cut and nothing shrinks back to the
        // thumbnail, so the exit update is reported once, with 0.
        mImageView.animate().cancel();
        mImageView.setScaleX(1f);
        mImageView.setScaleY(1f);
        mImageView.setImageDrawable(null);
        setVisibility(GONE);
        pointX = -1;
        pointY = -1;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChangeUpdate(this, mClicked, mPosition, uri, 0f, STATE_EXIT_HIDING);
            onStateChangedListener.onStateChanged(this, mPosition, uri, STATE_EXIT_HIDING);
        }
        return true;
    }

    /**
     * 当前显示的图片地址，没有显示时为 null
     */
    public Uri getDisplayingUri() {
        if (!isShowing || mUrlList == null || mPosition >= mUrlList.size()) {
            return null;
        }
        return mUrlList.get(mPosition);
    }
}
