package com.quanonor.app.ui.login.adapter;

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
import com.quanonor.app.bean.Number;
import com.quanonor.app.util.NoDoubleClickListener;

import java.util.List;

/**
 * Lists dialing regions as "name  +code" rows and can jump to the first row of a section. A tap
 * reports the row's dialing code through OnItemListener.
 */
public class NumberListAdapter extends RecyclerView.Adapter<NumberListAdapter.BaseViewHolder> {
    private List<Number> mData;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;

    public NumberListAdapter(Context context, List<Number> data) {
        mData = data;
        mContext = context;
    }

    /**
     * Without a layout manager, scrollToSection finds matches but never scrolls.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            final Number data = mData.get(holder.getLayoutPosition());
            if (data == null) {
                return;
            }
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            // The "所有国家或地区" entry has no code: it only labels the lettered list below it and
            // cannot be picked.
            if (TextUtils.isEmpty(data.getCode())) {
                defaultViewHolder.name.setText(data.getName());
                defaultViewHolder.name.setOnClickListener(null);
                return;
            }
            defaultViewHolder.name.setText(data.getName() + "  " + data.getCode());
            defaultViewHolder.name.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onClickDetailView(data.getCode());
                    }
                }
            });
        }
    }

    /**
     * Scrolls the first row of the section to the top. Does nothing for an empty section or when
     * no row belongs to it.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) return;
        if (TextUtils.isEmpty(section)) return;
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(section, mData.get(i).getSection())) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public interface OnItemListener {
        /**
         * code is the dialing code with its "+", for example "+86".
         */
        void onClickDetailView(String code);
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
