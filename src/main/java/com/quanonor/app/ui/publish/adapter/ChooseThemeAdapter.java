/*
 * Shows a list in which entries whose content equals a string in ActivityChooseTheme.GROUP become
 * plain headers, and all other entries become checkable items. Tapping an item flips its check
 * flag in place and redraws that row, with at most three entries checked at once. Before the flip,
 * the listener is told whether any selection will remain afterwards.
 */
package com.quanonor.app.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.DomainBean;
import com.quanonor.app.databinding.ItemChooseThemeBinding;
import com.quanonor.app.databinding.ItemChooseThemeHeaderBinding;
import com.quanonor.app.ui.publish.ActivityChooseTheme;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.util.ToastUtil;

public class ChooseThemeAdapter extends BaseRecyclerViewAdapter<DomainBean> {

    public interface OnItemListener {
        void onClickDetailView(boolean hasSel);
    }

    private OnItemListener onItemListener;

    // Group titles are shown as headers (type 0), everything else as selectable items (type 1)
    @Override
    public int getItemViewType(int position) {
        // The content must be non-null, or equals throws a NullPointerException while the row type
        // is chosen.
        String content = getData().get(position).getContent();
        boolean isHeaderType = false;
        for (String title : ActivityChooseTheme.GROUP) {
            if (content.equals(title)) {
                isHeaderType = true;
                break;
            }
        }
        // Only 0 and 1 are returned, matching the two cases in onCreateViewHolder.
        return !isHeaderType ? 1 : 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new HeaderViewHolder(parent, R.layout.item_choose_theme_header);
                break;
            case 1:
                holder = new ViewHolder(parent, R.layout.item_choose_theme);
                break;

        }
        return holder;
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DomainBean, ItemChooseThemeBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(DomainBean itemBean, int position) {
            binding.title.setText(itemBean.getContent());
            binding.rounded.setVisibility(itemBean.isCheck() ?  View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(v -> {
                // The count is recomputed over the whole data set on every tap, so it includes the
                // tapped item if it is already checked.
                int count = 0;
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).isCheck()) {
                        count++;
                    }
                }
                // A tap goes ahead when fewer than three entries are checked or when it unchecks
                // an item. For example, with three checked, tapping a fourth shows the toast,
                // while tapping one of the three unchecks it.
                if (count < 3 || itemBean.isCheck()) {
                    if (onItemListener != null) {
                        // This reports false only when this tap clears the last checked item. For
                        // example, count 1 with the tapped item checked leaves zero selected,
                        // while count 2 reports true.
                        if (count <= 1 && itemBean.isCheck()) {
                            onItemListener.onClickDetailView(false);
                        } else {
                            onItemListener.onClickDetailView(true);
                        }
                    }
                    // The flag is flipped after the listener call, so the listener runs while the
                    // old state is still in place.
                    itemBean.setCheck(!itemBean.isCheck());
                    notifyItemChanged(position);
                } else {
                    ToastUtil.showToastLong(itemView.getContext(), "最多选择3项");
                }
            });
        }
    }

    public class HeaderViewHolder extends BaseRecyclerViewHolder<DomainBean, ItemChooseThemeHeaderBinding> {
        public HeaderViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(DomainBean itemBean, int position) {
            // Header rows only show text and get no click handling.
            binding.content.setText(itemBean.getContent());
        }
    }

    public void setOnItemListener(OnItemListener l) {
        onItemListener = l;
    }
}
