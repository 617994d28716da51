/*
 * Adapter for a RecyclerView of recommended videos. Each row shows a thumbnail sized from the
 * screen width, a title and an optional hashtag line. A tap first checks for a network connection,
 * then either shows a toast for unavailable videos or opens VideoDetailActivity with the video's
 * id, URL, cover and title.
 */
package com.quanonor.app.ui.discover.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.VideoDataBean;
import com.quanonor.app.databinding.ItemLikedVideoBinding;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class RecommendVideoAdapter extends BaseRecyclerViewAdapter<VideoDataBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_liked_video);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<VideoDataBean, ItemLikedVideoBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoDataBean videoDataBean, int position) {
            // Unlike the other card adapter, this bind has no null check on binding.
            ImageLoader.getInstance().displayImage(itemView.getContext(), videoDataBean.getMainImage(), binding.image);
            binding.title.setText(videoDataBean.getMainTitle());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
            // The width is a fixed fraction of the screen and the height is 9/16 of that. For
            // example, 1080px gives width (int)530.18 = 530 and height (int)298.125 = 298.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.4909090909090909);
            layoutParams.height = (int) (layoutParams.width * 0.5625f);
            binding.image.setLayoutParams(layoutParams);

            // The label string is treated as comma-separated. For example, "a,b" becomes "#a #b "
            // with a trailing space. An empty or null string hides the tag view, so recycled rows
            // do not keep old tags.
            if (!TextUtils.isEmpty(videoDataBean.getLabelJson())) {
                binding.tag.setVisibility(View.VISIBLE);
                String[] labels = videoDataBean.getLabelJson().split(",");
                String tags = "";
                for (int i = 0; i < labels.length; i++) {
                    tags = tags + "#" + labels[i] + " ";
                }
                binding.tag.setText(tags);
            } else {
                binding.tag.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(view -> {
                // With no connection the tap only shows a long toast and returns before the status
                // is checked.
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                // Status 3 shows a short "video does not exist" toast instead of opening the
                // detail screen.
                if (videoDataBean.getStatus() == 3) {
                    ToastUtil.showToastShort(itemView.getContext(), "该视频不存在");
                } else {
                    VideoDetailActivity.openActivity(itemView.getContext(), videoDataBean.getId(), videoDataBean.getVideoUrl(), videoDataBean.getMainImage(), videoDataBean.getMainTitle());
                }
            });
        }
    }
}
