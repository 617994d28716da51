/*
 * Configures RecyclerView drag-and-drop so that only view type 1 items can be picked up and moved
 * in any direction, with swiping turned off for all items. Drops onto a type-0 item are refused.
 * Accepted moves and selection changes go to an optional IMoveAndSwipeCallback. Returning true
 * tells ItemTouchHelper that the move took place, so that listener is where the adapter data gets
 * swapped.
 */
package com.quanonor.app.view;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Optional; every use checks it for null, so without it drags are still accepted but no one is
     * told of them.
     */
    private IMoveAndSwipeCallback iMoveAndSwipeCallback;

    //设置拖动效果等
    public void setMoveAndSwipeCallback(IMoveAndSwipeCallback iMoveAndSwipeCallback) {
        this.iMoveAndSwipeCallback = iMoveAndSwipeCallback;

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == 1) {
            //类型为1的item可以拖动，不支持侧滑删除。
            //允许上下左右拖动。
            int dragFlags = ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT|ItemTouchHelper.UP|ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags,0);
        }

        // All other view types get zero flags, so they can be neither dragged nor swiped.
        return makeMovementFlags(0,0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Type-0 items can be neither dragged nor dropped onto; items of other types can still be
        // targets even though only type 1 can be dragged.
        if (viewHolder.getItemViewType() == 0 || target.getItemViewType() == 0) {
            //类型为0的item不能参与交换
            return false;
        }
        if (iMoveAndSwipeCallback != null) {
            //当用户上下左右拖动时候回调该方法
            iMoveAndSwipeCallback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        // Returns true even with no listener, which ItemTouchHelper treats as a completed move.
        return true;
    }


    /**
     * Left empty because getMovementFlags never grants swipe flags.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //滑动状态改变的回调
        super.onSelectedChanged(viewHolder, actionState);

        if (iMoveAndSwipeCallback != null) {
            //当用户的item状态改变时候回调该方法
            iMoveAndSwipeCallback.onSelectedChanged( viewHolder, actionState);
        }
        Log.e("DEVTAG","onSelectedChanged:"+actionState);
    }



}
