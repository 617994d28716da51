/*
 * Draws grouped section headers for a vertical RecyclerView of NotifyBean rows, where a group is a
 * run of rows sharing the same header string. getItemOffsets reserves a band of mTitleHeight above
 * the first row of each group, onDraw paints a header bar into that band for attached rows, and
 * onDrawOver pins the first visible row's header to the top, sliding it up as the next group
 * arrives. All grouping reads the data list of the NotifyAdapter given to the constructor, so
 * offsets and drawing are correct only while that list matches the laid-out rows.
 */
package com.quanonor.app.ui.notify.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.NotifyBean;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class StickHeaderSectionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Paint is shared by every draw call, so its color and text size are set before each use.
     */
    Paint mPaint;
    NotifyAdapter notifyAdapter;
    int mTitleHeight;
    Context context;

    public StickHeaderSectionItemDecoration(NotifyAdapter notifyAdapter, Context context) {
        mPaint = new Paint();
        mPaint.setStrokeWidth(20);
        mPaint.setAntiAlias(true);
        this.notifyAdapter = notifyAdapter;
        // The 40dp height in pixels is both the reserved gap and the height of every header bar.
        mTitleHeight = ConvertUtils.dp2px(40);
        this.context = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        List<NotifyBean> mData = notifyAdapter.getData();
        if (mData.isEmpty()) {
            return;
        }
        // The cast requires a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePos == RecyclerView.NO_POSITION) return;
        Rect mRect = new Rect();
        String tag = notifyAdapter.getData().get(firstVisiblePos).getHeader();
        // An empty or null header on the first visible row means no pinned header is drawn.
        if (TextUtils.isEmpty(tag)) return;
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(firstVisiblePos);
        if (viewHolder == null) return;
        View underneathView = viewHolder.itemView;
        boolean flag = false;
        // Push-up happens only when the next row starts a new group and the first visible row's
        // bottom has risen above mTitleHeight. Example: mTitleHeight 120px, top -30, height 100
        // gives bottom 70, so the canvas shifts by -50 and the bar's bottom meets the row's
        // bottom.
        if (firstVisiblePos + 1 < mData.size()) {
            if (tag != null
                    && !tag.equals(mData.get(firstVisiblePos + 1).getHeader())) {
                Log.d("StickHeader", "onDrawOver() called with: c = [" + (underneathView.getTop()));
                if (underneathView.getHeight() + underneathView.getTop() < mTitleHeight) {
                    c.save();
                    flag = true;
                    c.translate(0, underneathView.getHeight() + underneathView.getTop() - mTitleHeight);
                }
            }
        }

        mPaint.setColor(Color.parseColor("#2a2a2a"));
        // The bar spans the parent's padded width, starting at its top padding.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);
        mPaint.setColor(Color.parseColor("#99ffffff"));
        mPaint.setTextSize(ConvertUtils.dp2px(14));
        mPaint.getTextBounds(tag, 0, tag.length(), mRect);
        c.drawText(tag,
                underneathView.getPaddingLeft() + ConvertUtils.dp2px(10),
                parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mRect.height() / 2),
                mPaint);
        if (flag) {
            // The canvas is restored only when it was saved for the push-up.
            c.restore();
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        List<NotifyBean> mData = notifyAdapter.getData();
        if (mData.isEmpty()) {
            return;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int pos = lp.getViewLayoutPosition();
        // Rows without a layout position keep whatever offsets were set before, rather than being
        // reset.
        if (pos > -1) {
            // Row 0 always gets the gap; later rows get it only when their header is non-null and
            // differs from the previous row's, so a null previous header counts as different.
            if (pos == 0) {
                outRect.set(0, mTitleHeight, 0, 0);

            } else if (pos < mData.size() && mData.get(pos).getHeader() != null
                    && !mData.get(pos).getHeader().equals(mData.get(pos - 1).getHeader())) {
                //现在的分组头和前一个的分组不同，则是开头标识
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        List<NotifyBean> mData = notifyAdapter.getData();
        if (mData.isEmpty()) {
            return;
        }
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Only attached children are visited, so headers for off-screen groups are never drawn.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int pos = params.getViewLayoutPosition();

            if (pos > -1) {
                if (pos == 0) {
                    drawTitleArea(c, left, right, view, params, pos, mData);
                } else {
                    // The same test as getItemOffsets, so a bar is drawn exactly where space was
                    // reserved.
                    if (pos < mData.size() && mData.get(pos).getHeader() != null
                            && !mData.get(pos).getHeader().equals(mData.get(pos - 1).getHeader())) { // 当前分组与上一个元素的分组不一致，说明当前元素是新分组的第一个元素
                        drawTitleArea(c, left, right, view, params, pos, mData);
                    }
                }
            }
        }
    }

    /**
     * Fills the gap reserved above the view, from view top minus top margin minus mTitleHeight
     * down to view top minus top margin, then draws the header at 11dp, smaller than the pinned
     * 14dp header, centered the same way.
     */
    private void drawTitleArea(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int pos, List<NotifyBean> mData) {
        Rect rect = new Rect();
        mPaint.setColor(context.getResources().getColor(R.color.black_16));
        c.drawRect(left, view.getTop() - params.topMargin - mTitleHeight,
                right, view.getTop() - params.topMargin, mPaint);
        mPaint.setColor(context.getResources().getColor(R.color.black_66));
        mPaint.setTextSize(ConvertUtils.dp2px(11));
        mPaint.getTextBounds(mData.get(pos).getHeader(), 0, mData.get(pos).getHeader().length(), rect);
        c.drawText(mData.get(pos).getHeader(),
                view.getPaddingLeft() + ConvertUtils.dp2px(10),
                view.getTop() - params.topMargin - (mTitleHeight / 2 - rect.height() / 2),
                mPaint);
    }
}
