/*
 * Binds liked-course rows: cover and author images, a numbered title, theme, author name and a
 * playback label, with the cover sized from screen width. Tapping the row opens the course video
 * after network and status checks; tapping the author avatar only shows a notice.
 */
package com.quanonor.app.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemLikedCourseBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class LikeCourseAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_liked_course);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemLikedCourseBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean listBean, int position) {
            // The last-item test runs first, so a one-item list gets zero bottom padding; every
            // other row, position 0 included, gets 16 dp of bottom spacing.
            if(position == getData().size() - 1){
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(11), DisplayUtil.dp2px(0));
            }else {
                if(position == 0){
                    binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                            DisplayUtil.dp2px(11), DisplayUtil.dp2px(16));
                }else {
                    binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                            DisplayUtil.dp2px(11), DisplayUtil.dp2px(16));
                }
            }
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getMainImage(), binding.image);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(), binding.author);
            // The title reads as the sort number, a dot and space, then the video title, e.g. "3.
            // " followed by the title.
            binding.title.setText(listBean.getVideoSort() + ". " + listBean.getVideoTitle());
            binding.theme.setText(listBean.getMainTitle());
            binding.name.setText(listBean.getNickNameStr());

            // The cast requires the image's parent in item_liked_course to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
            // Width is a fixed fraction of screen width and height is 0.5625 of that width, e.g. a
            // 1080 px screen gives 530 by 298 px after truncation.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.4909090909090909);
            layoutParams.height = (int) (layoutParams.width * 0.5625);
            binding.image.setLayoutParams(layoutParams);

            binding.author.setOnClickListener(v -> ToastUtil.showToastShort(itemView.getContext(), "相关媒体主页\n暂未开放"));

            //0：已看完  100%：未看过   1-99：剩余
            if("100%".equals(listBean.getPlaybackProgress())){
                binding.duration.setVisibility(View.GONE);
            }else if("0".equals(listBean.getPlaybackProgress())){
                binding.duration.setVisibility(View.VISIBLE);
                binding.duration.setText("已看完");
            }else {
                binding.duration.setVisibility(View.VISIBLE);
                binding.duration.setText("剩余 " + listBean.getPlaybackProgress());
            }

            // Checks run in order: no network shows a retry toast, status 3 shows a not-found
            // toast, and only then is the detail screen opened.
            itemView.setOnClickListener(v -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                if(listBean.getStatus() == 3){
                    ToastUtil.showToastShort(itemView.getContext(), "该视频不存在");
                    return;
                }
                // courseId is narrowed with intValue(), while videoId is passed as returned.
                CourseVideoDetailActivity.openActivity(itemView.getContext(),
                        listBean.getCourseId().intValue(), listBean.getVideoId());
            });
        }
    }
}
