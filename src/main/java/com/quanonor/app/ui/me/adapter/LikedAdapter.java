/*
 * Binds liked-work thumbnails. Each image's height is a third of the screen width less 32 dp, its
 * picture comes from the default URL or else the first image in the list, and a tap opens
 * WorkDetailActivity once the network check passes.
 */
package com.quanonor.app.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.LikedRecordBean;
import com.quanonor.app.databinding.ItemLikedBinding;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class LikedAdapter extends BaseRecyclerViewAdapter<LikedRecordBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_liked);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<LikedRecordBean, ItemLikedBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(LikedRecordBean bean, int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();
            // Only the height is set, e.g. on a 1080 px screen where 32 dp is 96 px, (1080 - 96) /
            // 3 = 328 px.
            layoutParams.height = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(32)) / 3d);
            binding.image.setLayoutParams(layoutParams);

            String url = bean.getDefaultImageUrl();
            // Falls back to the first list image only when the default URL is empty and the list
            // has entries.
            if(TextUtils.isEmpty(url) && bean.getImageList() != null && bean.getImageList().size() > 0){
                url = bean.getImageList().get(0).getImageUrl();
            }
            if(!TextUtils.isEmpty(url))
                ImageLoader.getInstance().displayImage(itemView.getContext(), url, binding.image);
            else {
                // With no URL, any pending load is cleared and the drawable nulled, so a recycled
                // row does not keep the previous item's picture.
                ImageLoader.getInstance().clear(itemView.getContext(), binding.image);
                binding.image.setImageDrawable(null);
            }

            itemView.setOnClickListener(v -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                // Passes the work id and the page view count through unchanged.
                WorkDetailActivity.openActivity(itemView.getContext(), bean.getWorkId(), bean.getPageViewNumber());
            });
        }
    }
}
