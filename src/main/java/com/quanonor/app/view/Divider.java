/*
 * Reserves space below items in getItemOffsets and paints a rectangle into that space in onDraw.
 * Both use the same test: a known adapter position that is not the last of state.getItemCount().
 * So a line is drawn only where space was reserved.
 */
package com.quanonor.app.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration of a vertical list: a line of the given colour and height (px) below every item
 * but the last. Made with Divider.builder().color(..).height(..).build().
 */
public class Divider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    private Divider(int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION, as for a view being removed, gets no offset, and the last item gets none so
        // the list ends without a line.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
            // The line starts below the child's bottom margin, at the top of the reserved strip,
            // and spans the parent's width inside its horizontal padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }

    public static class Builder {
        private int color;
        private int height;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * Unset fields stay 0, which is a fully transparent colour and zero height, so nothing
         * shows.
         */
        public Divider build() {
            return new Divider(color, height);
        }
    }
}
