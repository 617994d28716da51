/*
 * Listener that a drag helper calls with the source and target positions of each move, and on
 * selection-state changes.
 */
package com.quanonor.app.view;

import androidx.recyclerview.widget.RecyclerView;

public interface IMoveAndSwipeCallback {

        //拖动item进行交换
        void onMove(int srcPosition, int targetPosition);

        //item选中状态改变时触发的回调
        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

}
