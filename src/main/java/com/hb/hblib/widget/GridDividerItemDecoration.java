/*
 * Splits a gap of dividerWidth between neighbouring cells in a row, adds dividerWidth above every
 * cell past the first row, and paints those insets with one Paint. getItemOffsets reserves the
 * space, and onDraw fills whatever lies between each child's own bounds and its decorated bounds.
 */
package com.hb.hblib.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列与列、行与行之间各留 dividerWidth 像素，并用 color 填充。
 * 外边缘不留线，每列分得的宽度相同，所以各列的格子一样宽。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerWidth;
    private final Paint paint;

    /**
     * @param dividerWidth 分割线宽度（像素）
     * @param color        分割线颜色
     */
    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Managers other than GridLayoutManager count as one column, which turns the decoration into
     * horizontal lines between list items.
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // The column comes from the adapter position alone, which matches the grid when every item
        // occupies one span.
        int column = position % spanCount;
        // 每个格子分到 (spanCount-1)*dividerWidth/spanCount 的横向留白，左右两边按列号分摊
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // 第一行以外的格子在顶部留一条线
        outRect.top = position >= spanCount ? dividerWidth : 0;
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Item decorations draw in onDraw before the item views, so these strips sit beneath the
        // cells.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Despite its name, offsets receives the child's full bounds, including decoration
            // insets and margins.
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            // These are the child's bounds plus its margins; the strips between them and offsets
            // are exactly the insets set in getItemOffsets.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // 左右两侧的竖线
            if (offsets.left < left) {
                c.drawRect(offsets.left, offsets.top, left, offsets.bottom, paint);
            }
            if (offsets.right > right) {
                c.drawRect(right, offsets.top, offsets.right, offsets.bottom, paint);
            }
            // 顶部的横线
            if (offsets.top < top) {
                // The top strip spans the full decorated width, so it also covers the corners
                // above the side strips.
                c.drawRect(offsets.left, offsets.top, offsets.right, top, paint);
            }
        }
    }
}
