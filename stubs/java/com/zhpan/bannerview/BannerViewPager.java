/*
 * Stand-in for the unserved BannerViewPager library (com.zhpan.bannerview: no Maven repository
 * here serves it). A RelativeLayout holding a ViewPager2 and a row of indicator sliders.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Banner pages that turn by themselves every three seconds (and by swiping), with the page
 * indicator at the bottom centre. The setters take effect on {@link #create(List)}.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private static final int INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicator;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                // Past the last page this jumps back to page 0 without animation, unlike the
                // library, whose default endless loop keeps scrolling forward.
                mViewPager.setCurrentItem(next, next != 0);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.mPosition = position;
                mIndicator.mOffset = positionOffset;
                mIndicator.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the banner holds the automatic turning until it lets go.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(mAutoPlay);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    /**
     * 0 moves the checked slider when a page is selected; any other mode slides it along as the
     * pages scroll.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // The library's other modes, such as worm or scale, each animate differently; here any of
        // them just slides the checked slider.
        mIndicator.mSmooth = slideMode != 0;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicator.mGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicator.mSliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.mNormalColor = normalColor;
        mIndicator.mCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        mIndicator.mSliderWidth = width;
        return this;
    }

    /**
     * 0 draws circles, 2 dashes, 4 rounded rectangles.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicator.mStyle = style;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mPageClickListener = onPageClickListener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /**
     * Shows the given pages from the first one.
     */
    public void create(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setPageClickListener(mPageClickListener);
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0, false);
        mIndicator.mCount = mAdapter.getItemCount();
        mIndicator.mPosition = 0;
        mIndicator.mOffset = 0;
        mIndicator.requestLayout();
        mIndicator.invalidate();
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(mAutoPlay);
        if (isAttachedToWindow() && mAdapter != null && mAdapter.getItemCount() > 1) {
            postDelayed(mAutoPlay, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * One slider a page in the normal colour, and the checked slider over the current page.
     */
    private static class IndicatorView extends View {
        private static final int STYLE_CIRCLE = 0;
        private static final int STYLE_DASH = 2;

        int mCount;
        int mPosition;
        float mOffset;
        boolean mSmooth;
        int mStyle = STYLE_CIRCLE;
        int mSliderWidth;
        int mSliderHeight;
        int mGap;
        int mNormalColor = Color.parseColor("#8C18171C");
        int mCheckedColor = Color.parseColor("#8C6C6D72");
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            mSliderWidth = (int) (8 * density);
            mSliderHeight = (int) (4 * density);
            mGap = (int) (8 * density);
        }

        private int sliderHeight() {
            return mStyle == STYLE_CIRCLE ? mSliderWidth : mSliderHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = mCount <= 0 ? 0 : mCount * mSliderWidth + (mCount - 1) * mGap;
            setMeasuredDimension(width, mCount <= 0 ? 0 : sliderHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mCount <= 1) {
                return;
            }
            mPaint.setColor(mNormalColor);
            for (int i = 0; i < mCount; i++) {
                drawSlider(canvas, i * (mSliderWidth + mGap));
            }
            float checked = mSmooth ? mPosition + mOffset : mPosition;
            mPaint.setColor(mCheckedColor);
            drawSlider(canvas, checked * (mSliderWidth + mGap));
        }

        private void drawSlider(Canvas canvas, float left) {
            float height = sliderHeight();
            if (mStyle == STYLE_CIRCLE) {
                canvas.drawCircle(left + mSliderWidth / 2f, height / 2f, mSliderWidth / 2f, mPaint);
            } else if (mStyle == STYLE_DASH) {
                canvas.drawRect(left, 0, left + mSliderWidth, height, mPaint);
            } else {
                canvas.drawRoundRect(left, 0, left + mSliderWidth, height, height / 2f, height / 2f, mPaint);
            }
        }
    }
}
