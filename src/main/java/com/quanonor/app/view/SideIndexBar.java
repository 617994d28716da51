/*
 * Splits the height, less padding and the navigation-bar height, into 27 equal rows, one per entry
 * of INDEX_ITEMS. onDraw centres each letter in its row, and onTouchEvent maps the finger's y to
 * the same rows. currentIndex is shared: it highlights the touched letter and suppresses repeat
 * callbacks while the finger stays in one row. It goes back to -1 on release. The overlay and
 * listener are optional and can be set in chained calls.
 */
package com.quanonor.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index at the side of the city and area-code lists: "A" to "Z" and "#" from top to
 * bottom. Touching or sliding over it reports the letter under the finger (with its position in
 * the bar) and shows the letter in the overlay TextView until the finger lifts. The bottom
 * navigation-bar height is left free of letters.
 */
public class SideIndexBar extends View {
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    /**
     * -1 means no letter is touched and no row is highlighted.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        this.overlayTextView = overlayTextView;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
        return this;
    }

    private float itemHeight() {
        // Negative space, such as a navigation bar taller than the view, is clamped to 0, which
        // gives rows of zero height.
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - navigationBarHeight;
        return Math.max(height, 0) / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this average is the distance from the baseline to the glyphs'
        // vertical middle. Subtracting it from the row centre gives the baseline that centres the
        // letter in its row.
        float centerOffset = (metrics.descent + metrics.ascent) / 2;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // The touched letter gets the highlight colour, and the others get the translucent
            // one.
            paint.setColor(i == currentIndex ? Color.parseColor("#4A97E7") : Color.parseColor("#99FFFFFF"));
            float centerY = getPaddingTop() + itemHeight * (i + 0.5f);
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, centerY - centerOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // With no room for rows, touches are consumed but report nothing, which avoids
                // dividing by zero.
                if (itemHeight <= 0) return true;
                // This is the row under the finger. For example, rows 20px high, paddingTop 10 and
                // y 75 give (75 - 10) / 20 = 3, which is "D". Touches above the bar, or below it
                // in the navigation-bar area, are clamped to the first or last entry.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release clears the highlight and hides the overlay, and the next touch reports
                // its letter again even in the same row.
                currentIndex = -1;
                if (overlayTextView != null) overlayTextView.setVisibility(GONE);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
