/*
 * Draws one faint dot per page and a white dot placed by position plus offset, with the row
 * centered in the view. A PagerListener pushes page counts and scroll positions through the
 * callback field. A count change triggers a new measure because the width depends on it; a scroll
 * only redraws.
 */
package com.hb.hblib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点页码指示器。页数和滑动位置由 PagerListener 通过 PagerCallback 送进来
 * （ViewPager 用 ViewPagerPagerListener）；选中的圆点随滑动在两点之间平移。
 */
public class PagerIndicatorView extends View {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius and gap in pixels, derived from 3dp and 8dp in the constructor.
     */
    private final float radius;
    private final float spacing;

    private int itemCount;
    private int position;
    private float positionOffset;

    private PagerListener pagerListener;

    private final PagerCallback callback = new PagerCallback() {
        @Override
        public void setItemCount(int count) {
            // Re-measures only when the count actually changes, since the measured width depends
            // on it.
            if (itemCount != count) {
                itemCount = count;
                requestLayout();
            }
        }

        @Override
        public void setPageScrolled(int page, float offset) {
            position = page;
            positionOffset = offset;
            invalidate();
        }
    };

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        normalPaint.setColor(Color.parseColor("#66FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    /**
     * 绑定页面来源；传 null 解除绑定。
     */
    public void setPagerListener(PagerListener listener) {
        // The old source is detached first, so it stops feeding this view once replaced.
        if (pagerListener != null) {
            pagerListener.setPagerCallback(null);
        }
        pagerListener = listener;
        if (listener != null) {
            listener.setPagerCallback(callback);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 pages at density 2 give radius 6 and spacing 16, so the dots need 5*12 + 4*16
        // = 124 pixels plus horizontal padding; zero pages leave only the padding.
        int width = (int) (itemCount * radius * 2 + Math.max(0, itemCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount <= 0) {
            return;
        }
        float contentWidth = itemCount * radius * 2 + (itemCount - 1) * spacing;
        // startX is the first dot's center, chosen so the row is centered in the full view width,
        // with padding not taken into account.
        float startX = (getWidth() - contentWidth) / 2f + radius;
        float cy = getHeight() / 2f;
        float step = radius * 2 + spacing;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(startX + i * step, cy, radius, normalPaint);
        }
        // Example: position 1 with offset 0.5 puts the selected dot halfway between dots 1 and 2,
        // drawn over the faint ones.
        canvas.drawCircle(startX + (position + positionOffset) * step, cy, radius, selectedPaint);
    }

    /**
     * 页面来源：把 PagerCallback 挂到自己的翻页事件上。
     */
    public interface PagerListener {
        /**
         * setPagerListener passes the view's callback here, and null when it unbinds the source.
         */
        void setPagerCallback(PagerCallback callback);
    }

    /**
     * 页面来源回调给指示器的页数与滑动位置。
     */
    public interface PagerCallback {
        void setItemCount(int count);

        void setPageScrolled(int position, float positionOffset);
    }
}
