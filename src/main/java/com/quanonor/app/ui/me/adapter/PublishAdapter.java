/*
 * Binds published works into a RecyclerView grid, sizing each cell's image from the first image's
 * stored dimensions so it keeps its aspect ratio at half the screen width. onCreateViewHolder
 * returns ViewHolder for view type 0 and EndViewHolder for any other type. ViewHolder sets the
 * image size, loads the image and wires a click that opens the work's detail screen when the
 * network is available. Any failure while binding leaves the cell blank and unclickable.
 */
package com.quanonor.app.ui.me.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.CollectBean;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.databinding.ItemCollectEndBinding;
import com.quanonor.app.databinding.ItemPublishBinding;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class PublishAdapter extends BaseRecyclerViewAdapter<WorkBean> {

    private final static int TYPE_VIEW = 0;


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIEW) {
            return new ViewHolder(parent, R.layout.item_publish);
        }
        return new EndViewHolder(parent, R.layout.item_collect_end);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<WorkBean, ItemPublishBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WorkBean bean, int position) {
            // Everything sits in one try, so an empty image list, a null size, a size without an
            // underscore or a non-numeric part all throw and fall to the catch.
            try {
                String imageSize = ((ImageListBean) bean.getImageList().get(0)).getImageSize();
                String[] split_ = imageSize.split("_");

                // Column width is the screen width minus 35dp, halved with integer division; at
                // 1080px wide with dp2px(35)=105 this gives (1080-105)/2 = 487.
                int itemWidth = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(35)) / 2;
                double width = Double.parseDouble(split_[0]);
                double height = Double.parseDouble(split_[1]);
                // The size string is width_height, so for "800_1200" the height is 1200/800*487 =
                // 730.5, which is truncated to 730 below.
                double i = (height / width) * itemWidth;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.image.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = (int) i;
                binding.image.setLayoutParams(layoutParams);

                ImageLoader.getInstance().displayImage(itemView.getContext(), ((ImageListBean) bean.getImageList().get(0)).getImageUrl(), binding.image);
                itemView.setOnClickListener(view -> {
                    // Network state is checked when the cell is clicked, not when it is bound.
                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    } else {
                        WorkDetailActivity.openActivity(itemView.getContext(), bean.getWorkId(), bean.getPageViewNumber());
                    }
                });

            } catch (Exception e) {
                // A recycled view would otherwise keep the previous item's click listener and
                // image.
                itemView.setOnClickListener(null);
                binding.image.setImageDrawable(null);
                e.printStackTrace();
            }
        }
    }

    public class EndViewHolder extends BaseRecyclerViewHolder<CollectBean, ItemCollectEndBinding> {

        public EndViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CollectBean bean, int position) {

        }
    }
}
