/*
 * Binds each FCode to a list row showing its name and its validity period as two dates. The course
 * name sits in a description that starts collapsed on every bind. Tapping the hint toggles the
 * description and swaps the arrow icon to match.
 */
package com.quanonor.app.ui.me.coupons;

import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.FCode;
import com.quanonor.app.databinding.ItemFcodeBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.util.DateTimeUtil;

public class FcodeAdapter extends BaseRecyclerViewAdapter<FCode> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_fcode);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<FCode, ItemFcodeBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(final FCode course, int position) {
            binding.name.setText(course.getName());
            binding.desc.setText(course.getCourseName());
            // The begin and end values are multiplied by 1000L to turn seconds into milliseconds.
            // Using a long literal keeps the product from overflowing: 1,700,000,000 × 1000
            // exceeds the int range.
            binding.time.setText(DateTimeUtil.stampToDateYMD(course.getEffectiveBeginDate() * 1000L)
                    + " - "
                    + DateTimeUtil.stampToDateYMD(course.getEffectiveEndDate() * 1000L));
            // Recycled holders may still be expanded from a previous item, so every bind resets
            // the row to collapsed with the down arrow.
            binding.desc.setVisibility(View.GONE);
            binding.hint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    itemView.getContext().getDrawable(R.mipmap.ic_coupons_down), null);
            // The description is toggled first, and the arrow is then chosen from its new
            // visibility: up when shown, down when hidden.
            binding.hint.setOnClickListener(view -> {
                if (binding.desc.getVisibility() == View.VISIBLE) {
                    binding.desc.setVisibility(View.GONE);
                } else {
                    binding.desc.setVisibility(View.VISIBLE);
                }
                binding.hint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        itemView.getContext().getDrawable(binding.desc.getVisibility() == View.VISIBLE ? R.mipmap.ic_coupons_up : R.mipmap.ic_coupons_down), null);

            });
        }
    }
}
