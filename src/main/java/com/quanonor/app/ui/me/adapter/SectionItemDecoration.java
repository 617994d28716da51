/*
 * Draws section headers over a vertical list whose items each carry a section string.
 * getItemOffsets leaves a gap of mSectionHeight pixels above the first item and above every item
 * whose section differs from the one before it. onDraw fills each such gap with a band and the
 * section text. onDrawOver paints a pinned header for the first visible item's section, pushing it
 * up as the next section arrives. The list is held by reference, so in-place changes by its owner
 * show on the next layout and draw.
 */
package com.quanonor.app.ui.me.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.bean.Sectioned;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int mBgColor;
    private final int mTextColor;
    /**
     * Text size and section height are raw pixels, not dp, so the band is 80px tall on every
     * screen density.
     */
    private final int mTextSize;
    private final int mSectionHeight;
    private final Paint mBgPaint;
    private final TextPaint mTextPaint;
    private List<? extends Sectioned> mData;
    /**
     * Scratch rectangle reused for text measurement on every draw.
     */
    private final Rect mBounds;

    public SectionItemDecoration(Context context, List<? extends Sectioned> data) {
        mData = data;
        this.mBgColor = Color.parseColor("#ff2a2a2a");
        this.mTextColor = Color.parseColor("#e6ffffff");
        this.mTextSize = 35;
        this.mSectionHeight = 80;
        this.mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);
        this.mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        this.mBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final int paddingLeft = parent.getPaddingLeft();
        final int paddingRight = parent.getWidth() - parent.getPaddingRight();

        // Despite its name this is the right edge x, used as the band's right coordinate.
        final int decorationWidth = paddingRight;
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = layoutParams.getViewLayoutPosition();
            if (mData == null || mData.isEmpty()) {
                return;
            }
            // Skips positions outside the data, such as -1.
            if (position > mData.size() - 1 || position <= -1) {
                continue;
            }
            // The first item always gets a header; later items get one only when their section is
            // non-null and differs from the previous item's, matching getItemOffsets.
            if (position == 0) {
                drawSection(canvas, paddingLeft, decorationWidth, child, layoutParams, position);
            } else if (mData.get(position).getSection() != null && !mData.get(position).getSection()
                    .equals(mData.get(position - 1).getSection())) {
                drawSection(canvas, paddingLeft, decorationWidth, child, layoutParams, position);
            }
        }
    }

    private void drawSection(Canvas canvas, int paddingLeft, int decorationWidth, View child, RecyclerView.LayoutParams layoutParams, int position) {
        // The band fills the mSectionHeight gap directly above the child's top margin, which
        // getItemOffsets reserved.
        canvas.drawRect(paddingLeft, child.getTop() - layoutParams.topMargin - mSectionHeight, decorationWidth,
                child.getTop() - layoutParams.topMargin, mBgPaint);
        mTextPaint.getTextBounds(mData.get(position).getSection(), 0, mData.get(position).getSection().length(), mBounds);
        // The baseline sits (80/2 - textHeight/2) above the gap's bottom; text 26px tall gives
        // 27px, roughly centring the glyphs in the band.
        canvas.drawText(mData.get(position).getSection(), child.getPaddingLeft() + DisplayUtil.dp2px(15),
                child.getTop() - layoutParams.topMargin - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The cast fails for any layout manager other than LinearLayoutManager; the position is -1
        // when nothing is visible.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos < 0) {
            return;
        }
        if (mData == null || mData.isEmpty()) {
            return;
        }
        final String section = mData.get(pos).getSection();
        // No holder is found when the position is not laid out, so nothing is pinned for that
        // frame.
        final RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        boolean flag = false;
        if ((pos + 1) < mData.size()) {
            if (section != null && !section.equals(mData.get(pos + 1).getSection())) {
                // When the first visible item is the last of its section and its bottom is above
                // 80px, the header shifts up by the shortfall: top -50 and height 100 give bottom
                // 50, so the translation is 50-80 = -30.
                if (child.getHeight() + child.getTop() < mSectionHeight) {
                    canvas.save();
                    flag = true;
                    canvas.translate(0, child.getHeight() + child.getTop() - mSectionHeight);
                }
            }
        }
        // Drawn at the top padding after the items, so the pinned band covers them.
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mSectionHeight, mBgPaint);
        mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
        canvas.drawText(section, child.getPaddingLeft() + DisplayUtil.dp2px(15),
                parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
        // Restores only when a save was made above, keeping save and restore paired.
        if (flag) {
            canvas.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = layoutParams.getViewLayoutPosition();
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (position > mData.size() - 1 || position <= -1) {
            return;
        }
        // Same rule as onDraw, so every drawn band lands in a reserved gap; other items keep the
        // zero offsets set by super.
        if (position == 0) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else if (mData.get(position).getSection() != null) {
            final String section = mData.get(position).getSection();
            if (!section.equals(mData.get(position - 1).getSection())) {
                outRect.set(0, mSectionHeight, 0, 0);
            }
        }
    }
}
