/*
 * Binds CourseCoupons items to item_coupons rows showing the amount, currency, name, validity
 * range and a collapsible course description. The hint view toggles the description and swaps its
 * arrow icon. Each bind resets the description to the layout's initial visibility, so a recycled
 * row never keeps another item's expanded state.
 */
package com.quanonor.app.ui.me.coupons;

import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseCoupons;
import com.quanonor.app.databinding.ItemCouponsBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.util.DateTimeUtil;

public class CouponsAdapter extends BaseRecyclerViewAdapter<CourseCoupons> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_coupons);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CourseCoupons, ItemCouponsBinding> {

        /**
         * -1 means the layout default has not been read yet; the first bind stores binding.desc's
         * visibility from the inflated layout.
         */
        private int defaultDescVisibility = -1;

        public ViewHolder(ViewGroup parent, int viewId) {
            super(parent, viewId);
        }

        @Override
        protected void onBindViewHolder(CourseCoupons item, int position) {
            binding.price.setText(item.getConcessions());
            binding.unit.setText(item.getCurrency());
            binding.name.setText(item.getName());
            binding.desc.setText(item.getCourseName());
            if (defaultDescVisibility == -1) {
                defaultDescVisibility = binding.desc.getVisibility();
            }
            // Applying the stored default on every bind undoes any toggle left over from the item
            // this holder showed before.
            binding.desc.setVisibility(defaultDescVisibility);
            // Up icon when the description is visible, down icon when it is hidden; the click
            // handler below applies the same rule after toggling.
            binding.hint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, itemView.getContext().getDrawable(defaultDescVisibility == View.VISIBLE ? R.mipmap.ic_coupons_up : R.mipmap.ic_coupons_down), null);
            // Begin and end dates are second timestamps, multiplied by 1000L in long arithmetic to
            // get the milliseconds stampToDateYMD takes.
            binding.time.setText(DateTimeUtil.stampToDateYMD(item.getEffectiveBeginDate() * 1000L) + " - " + DateTimeUtil.stampToDateYMD(item.getEffectiveEndDate() * 1000L));
            // Replaced on each bind, so it always acts on this holder's current views.
            binding.hint.setOnClickListener(v -> {
                if (binding.desc.getVisibility() == View.VISIBLE) {
                    binding.desc.setVisibility(View.GONE);
                } else {
                    binding.desc.setVisibility(View.VISIBLE);
                }
                binding.hint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, itemView.getContext().getDrawable(binding.desc.getVisibility() == View.VISIBLE ? R.mipmap.ic_coupons_up : R.mipmap.ic_coupons_down), null);
            });

        }
    }
}
