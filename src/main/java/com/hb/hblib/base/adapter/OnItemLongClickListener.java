/*
 * Callback for an item long click, given the item, its view and its position.
 */
package com.hb.hblib.base.adapter;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onLongClick(T item, View view, int position);
}
