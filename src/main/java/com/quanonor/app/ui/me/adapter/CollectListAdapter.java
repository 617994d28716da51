/*
 * Lists favorite folders with label name, work count, last update text and up to three preview
 * images, all in one row layout with no click handling.
 */
package com.quanonor.app.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.databinding.ItemCollectListBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

import java.util.List;

public class CollectListAdapter extends BaseRecyclerViewAdapter<CollectBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_collect_list);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<CollectBean, ItemCollectListBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(CollectBean item, int position) {
            // Only the last row drops its 20dp bottom padding, so spacing appears between rows but
            // not after the final one; both branches set all four sides so a recycled holder never
            // keeps the other padding.
            if (position == getData().size() - 1) {
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(16), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(16), DisplayUtil.dp2px(0));
            } else {
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(16),
                        DisplayUtil.dp2px(0), DisplayUtil.dp2px(16),
                        DisplayUtil.dp2px(20));
            }
            binding.name.setText(item.getLabelName());
            // The count and update date are concatenated as they are with fixed Chinese labels
            // meaning "works" and "updated at".
            binding.count.setText(item.getSourceNumber() + "个作品");
            binding.time.setText("更新于 " + item.getUpdateDate());

            // Fills image1 to image3 from the first three URLs and clears slots past the list
            // size, so recycled rows show no leftover images.
            List<String> imgUrlList = item.getImageUrlList();
            if (imgUrlList != null && !imgUrlList.isEmpty()) {
                binding.empty.setVisibility(View.GONE);
                if (imgUrlList.size() >= 3) {
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(0), binding.image1);
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(1), binding.image2);
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(2), binding.image3);
                } else if (imgUrlList.size() >= 2) {
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(0), binding.image1);
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(1), binding.image2);
                    binding.image3.setImageDrawable(null);
                } else {
                    ImageLoader.getInstance().displayImage(itemView.getContext(), imgUrlList.get(0), binding.image1);
                    binding.image2.setImageDrawable(null);
                    binding.image3.setImageDrawable(null);
                }
            } else {
                // With a null or empty URL list the empty placeholder is shown and all three
                // images are cleared; any non-empty list hides it.
                binding.empty.setVisibility(View.VISIBLE);
                binding.image1.setImageDrawable(null);
                binding.image2.setImageDrawable(null);
                binding.image3.setImageDrawable(null);
            }
        }
    }
}
