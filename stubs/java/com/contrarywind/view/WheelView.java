/*
 * Stand-in for the unserved contrarywind WheelView library (com.contrarywind: no Maven
 * repository here serves it). A flat vertical wheel: the item between the two divider lines is
 * the current one.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items in a column; dragging moves them, and on release the wheel stops on
 * the nearest item (a tap stops on the tapped item) and reports it.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic;
    private int mDividerColor = 0xFFD5D5D5;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;

    private int mCurrentItem;
    /** Distance dragged since the wheel last rested; positive moves towards later items. */
    private float mScrollOffset;
    private final float mItemHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mMoved;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mItemHeight = mPaint.getTextSize() * 1.8f;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * The current position is kept; with fewer items it falls on the last one.
     */
    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScrollOffset = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Moves the wheel without reporting a selection.
     */
    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((mCurrentItem % count) + count) % count;
        }
        return Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    private int itemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat at a fixed spacing here, unlike the library's WheelView, which draws
     * them as on a turning drum, squeezed toward the top and bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mPaint);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int steps = (int) Math.floor(mScrollOffset / mItemHeight);
        float fraction = mScrollOffset - steps * mItemHeight;
        int base = getCurrentItem() + steps;
        int range = (int) Math.ceil(centerY / mItemHeight) + 1;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int k = -range; k <= range; k++) {
            int index = base + k;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * mItemHeight - fraction;
            mPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f,
                    y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = itemsCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mMoved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset -= event.getY() - mLastY;
                mLastY = event.getY();
                mMoved = mMoved || Math.abs(event.getY() - mDownY) > mTouchSlop;
                if (!mCyclic && count > 0) {
                    int current = getCurrentItem();
                    mScrollOffset = Math.max(-current * mItemHeight,
                            Math.min(mScrollOffset, (count - 1 - current) * mItemHeight));
                }
                invalidate();
                return true;
            // Release settles at once on the nearest item with no fling here, unlike the library,
            // which carries on scrolling with the fling velocity before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (count > 0) {
                    float moved = mMoved ? mScrollOffset : event.getY() - getHeight() / 2f;
                    int target = getCurrentItem() + Math.round(moved / mItemHeight);
                    mCurrentItem = mCyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
                    mScrollOffset = 0;
                    invalidate();
                    // The listener runs synchronously inside the touch event here, unlike the
                    // library, which posts the selection callback to run later.
                    if (mOnItemSelectedListener != null) {
                        mOnItemSelectedListener.onItemSelected(mCurrentItem);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
