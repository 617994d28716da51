/*
 * Draws bars for count pages and follows one ViewPager. addPagerData stores the count and current
 * page, registers the page listener and asks for a new layout and redraw. The listener only
 * updates current and redraws. onMeasure sizes the view from count, and onDraw centres the bars
 * within whatever size the view is given.
 */
package com.quanonor.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator of a work's image pager: one small bar per page, centred, the current page's bar
 * white and the others translucent. addPagerData may be called again on every bind; it then
 * follows the new pager only.
 */
public class RectIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rectWidth;
    private final float rectHeight;
    private final float gap;
    private int count;
    private int current;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    public RectIndicatorView(Context context) {
        this(context, null);
    }

    public RectIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        rectWidth = 12 * density;
        rectHeight = 2 * density;
        gap = 4 * density;
    }

    public void addPagerData(int count, ViewPager viewPager) {
        // The listener is taken off the previous pager first, so a rebind never leaves an old
        // pager moving this indicator.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageChangeListener);
        this.count = count;
        this.viewPager = viewPager;
        // Without a pager, the first bar is marked current.
        current = viewPager == null ? 0 : viewPager.getCurrentItem();
        if (viewPager != null) viewPager.addOnPageChangeListener(pageChangeListener);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one slot is measured even with no pages. With density 2 and count 3 the bars
        // take (24 + 8) × 3 = 96px plus padding, including one trailing gap.
        int width = (int) Math.ceil(Math.max(count, 1) * (rectWidth + gap)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(rectHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pages, nothing is drawn.
        if (count <= 0) return;
        // Here no trailing gap is counted: with density 2 and count 3, the total is 3 × 24 + 2 × 8
        // = 88px, so in a 96px-wide view the first bar starts at 4px.
        float total = count * rectWidth + (count - 1) * gap;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - rectHeight) / 2f;
        for (int i = 0; i < count; i++) {
            // Other bars use white at alpha 0x66, about 40% opacity.
            paint.setColor(i == current ? Color.WHITE : 0x66FFFFFF);
            float x = left + i * (rectWidth + gap);
            canvas.drawRect(x, top, x + rectWidth, top + rectHeight, paint);
        }
    }
}
