/*
 * Callback for an item click, given the item and its position.
 */
package com.hb.hblib.base.adapter;

public interface OnItemClickListener<T> {
    void onClick(T item, int position);
}
