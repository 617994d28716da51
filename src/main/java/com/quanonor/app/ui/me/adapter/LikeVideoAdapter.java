/*
 * Binds liked-video rows with a cover sized from screen width, a title and a line of hashtags. On
 * tap it opens VideoDetailActivity with the video's id, URL, cover and title; offline rows and
 * rows with status 3 show a toast instead.
 */
package com.quanonor.app.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemLikedVideoBinding;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class LikeVideoAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_liked_video);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemLikedVideoBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean listBean, int position) {
            // Only the last row drops the 16 dp bottom spacing that the others get.
            if(position == getData().size() - 1){
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(11), DisplayUtil.dp2px(0));
            }else {
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(11), DisplayUtil.dp2px(16));
            }
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getMainImage(), binding.image);
            binding.title.setText(listBean.getMainTitle());

            // The cast requires binding.image to sit in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
            // Uses the same width fraction as the course list but a taller 0.5729166666666666
            // height factor, e.g. a 1080 px screen gives 530 by 303 px after truncation.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.4909090909090909);
            layoutParams.height = (int) (layoutParams.width * 0.5729166666666666);
            binding.image.setLayoutParams(layoutParams);

            // Null and empty label lists both hide the tag view.
            if(listBean.getLabelArray() != null && listBean.getLabelArray().size() > 0){
                binding.tag.setVisibility(View.VISIBLE);
                String tag = "";
                // Each label gets a # prefix and two trailing spaces, e.g. [a, b] gives "#a  #b
                // "; setText runs on every pass, so the view ends with the full string.
                for(int i = 0; i < listBean.getLabelArray().size(); i++){
                    tag += ("#" + listBean.getLabelArray().get(i) + "  ");
                    binding.tag.setText(tag);
                }
            }else {
                binding.tag.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                // Status 3 is checked only after the network test passes.
                if(listBean.getStatus() == 3){
                    ToastUtil.showToastShort(itemView.getContext(), "该视频不存在");
                    return;
                }

                // The boxed id is narrowed with intValue() for the detail screen.
                VideoDetailActivity.openActivity(itemView.getContext(),
                        listBean.getId().intValue(), listBean.getVideoUrl(),
                        listBean.getMainImage(), listBean.getMainTitle());
            });
        }
    }
}
