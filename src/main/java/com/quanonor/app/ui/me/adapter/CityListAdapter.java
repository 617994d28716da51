/*
 * Displays a list of City rows, each a single name label, and reports a tap on a name to an
 * optional OnItemListener with that city's code and name. A separately supplied
 * LinearLayoutManager lets scrollToSection jump the list to the first city of a given section. The
 * adapter reads the list it was constructed with, so the caller owns that list and its order.
 */
package com.quanonor.app.ui.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.app.R;
import com.quanonor.app.bean.City;
import com.quanonor.app.util.NoDoubleClickListener;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {
    private List<City> mData;
    private Context mContext;
    /**
     * Used only by scrollToSection; until setLayoutManager is called, a section jump finds its
     * match but scrolls nothing.
     */
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<City> data) {
        mData = data;
        mContext = context;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while RecyclerView
        // itself attaches the row. Every row uses this one layout, whatever viewType is.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof CityListAdapter.DefaultViewHolder) {
            // The row is looked up by bind position. A null entry returns before anything is
            // set, so the holder keeps whatever it showed before.
            final int itemPosition = position;
            final City data = mData.get(itemPosition);
            if (data == null) {
                return;
            }
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            defaultViewHolder.name.setText(data.getXzqhName());
            // A new listener replaces the old one on each bind, so a recycled holder reports the
            // city captured in this bind.
            defaultViewHolder.name.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onClickDetailView(
                                data.getXzqhCode(), data.getXzqhName());
                    }
                }
            });
        }
    }

    /**
     * Scans from the top for the first city whose section equals the argument and scrolls that row
     * to the top edge (offset 0); for sections A, A, B, a call with B lands on index 2. A null or
     * empty list, a null or empty section, or no match does nothing.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) return;
        if (TextUtils.isEmpty(section)) return;
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            City data = mData.get(i);
            if (TextUtils.equals(section, data.getSection())) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Optional; while null, taps on a name are ignored.
     */
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public interface OnItemListener {
        void onClickDetailView(String code, String name);
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
