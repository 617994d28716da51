/*
 * Stand-in for the unserved WheelPicker library (com.aigestudio.wheelpicker: no Maven repository
 * here serves it). A flat vertical wheel showing String.valueOf of each item, the middle one
 * being the selected one.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Dragging moves the items; on release the wheel stops on the nearest item (a tap stops on the
 * tapped item) and reports it. Setting data reports nothing.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 7;

    private List mData = new ArrayList();
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mSelectedItemPosition;
    /** Distance dragged since the wheel last rested; positive moves towards later items. */
    private float mScrollOffset;
    private final float mItemHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mMoved;
    private final int mItemTextColor = 0xFF888888;
    private final int mSelectedItemTextColor = 0xFF333333;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mItemHeight = mPaint.getTextSize() * 2f;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Keeps the selected position, or moves it to the last item when the new list is shorter.
     */
    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        if (mSelectedItemPosition > mData.size() - 1) {
            mSelectedItemPosition = Math.max(0, mData.size() - 1);
        }
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mData.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int steps = (int) Math.floor(mScrollOffset / mItemHeight);
        float fraction = mScrollOffset - steps * mItemHeight;
        int base = mSelectedItemPosition + steps;
        int range = (int) Math.ceil(centerY / mItemHeight) + 1;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int k = -range; k <= range; k++) {
            int index = base + k;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * mItemHeight - fraction;
            mPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2 ? mSelectedItemTextColor : mItemTextColor);
            canvas.drawText(String.valueOf(mData.get(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = mData.size();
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
                mScrollOffset = Math.max(-mSelectedItemPosition * mItemHeight,
                        Math.min(mScrollOffset, (count - 1 - mSelectedItemPosition) * mItemHeight));
                invalidate();
                return true;
            // Release settles at once on the nearest item with no fling here, unlike the library's
            // WheelPicker, which keeps scrolling with the release velocity and reports the item
            // only once that scroll stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (count > 0) {
                    float moved = mMoved ? mScrollOffset : event.getY() - getHeight() / 2f;
                    int target = mSelectedItemPosition + Math.round(moved / mItemHeight);
                    mSelectedItemPosition = Math.max(0, Math.min(target, count - 1));
                    mScrollOffset = 0;
                    invalidate();
                    if (mOnItemSelectedListener != null) {
                        mOnItemSelectedListener.onItemSelected(this, mData.get(mSelectedItemPosition), mSelectedItemPosition);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
