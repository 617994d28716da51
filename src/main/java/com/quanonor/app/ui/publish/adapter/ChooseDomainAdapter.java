/*
 * Renders each DomainBean as a row with its content as the title and a marker that is visible only
 * when the bean is checked. Taps are passed to the optional listener as the bound position, and
 * the adapter never changes any selection state itself.
 */
package com.quanonor.app.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.DomainBean;
import com.quanonor.app.databinding.ItemChooseDomainBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;

public class ChooseDomainAdapter extends BaseRecyclerViewAdapter<DomainBean> {

    public interface OnItemListener {
        void onClickDetailView(int position);
    }

    private OnItemListener onItemListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        holder = new ViewHolder(parent, R.layout.item_choose_domain);
        return holder;
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DomainBean, ItemChooseDomainBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(DomainBean itemBean, int position) {
            binding.title.setText(itemBean.getContent());
            // INVISIBLE rather than GONE keeps the marker's space, so the title does not shift
            // when the check state changes.
            binding.rounded.setVisibility(itemBean.isCheck() ?  View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(v -> {
                if (onItemListener != null) {
                    // The position is captured at bind time, so it is the index the row had when
                    // it was last bound.
                    onItemListener.onClickDetailView(position);
                }
            });
        }
    }

    public void setOnItemListener(OnItemListener l) {
        onItemListener = l;
    }
}
