package com.hb.hblib.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters whose rows are BaseRecyclerViewHolder. Subclasses create the holder in
 * onCreateViewHolder; binding hands the row's item and position to the holder's onBindViewHolder.
 * Changing the data does not refresh the list: callers notify the adapter themselves.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();
    /**
     * Attached to each row's item view when the row is bound; a row that sets its own click
     * listener on the item view replaces it.
     */
    protected OnItemClickListener<T> listener;

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onClick(data.get(pos), pos);
                }
            });
        }
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The live list, so changes made through it show after the next notify.
     */
    public List<T> getData() {
        return data;
    }

    public void add(T object) {
        data.add(object);
    }

    public void add(int position, T object) {
        data.add(position, object);
    }

    /**
     * A null list adds nothing.
     */
    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    public void remove(int position) {
        data.remove(position);
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
