/*
 * LinearLayoutManager whose child layout catches IndexOutOfBoundsException and logs its message
 * instead of letting it escape.
 */
package com.hb.hblib.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变化与 notify 不同步时 RecyclerView 会在布局中抛出 IndexOutOfBoundsException
 * （Inconsistency detected），这里捕获后只打日志，下一次布局会按新数据重排。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLM", "onLayoutChildren: " + e.getMessage());
        }
    }
}
