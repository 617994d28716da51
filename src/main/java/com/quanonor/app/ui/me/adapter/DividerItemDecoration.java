/*
 * Reserves a gap below each item and paints a bar in it: getItemOffsets sets the gap from
 * dividerHeight, and onDraw fills the same band under each visible child, so both methods must
 * read the same height for the bars to line up with the gaps.
 */
package com.quanonor.app.ui.me.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float dividerHeight;

    public DividerItemDecoration(Context context) {

    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The int cast drops fractions, so a height of 2.7 gives a 2 px gap.
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        //分割线左侧开始位置
        int left = parent.getPaddingLeft();
        //分割线右侧结束位置
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of childCount, so the last attached child gets a gap but no painted bar.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, mPaint);
        }
    }
}
