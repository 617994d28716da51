/*
 * Shows cards for individual course videos, each with a cover, author, a numbered video title and
 * a playback-progress label. Tapping a card opens the course video detail screen on that card's
 * course and its own videoId.
 */
package com.quanonor.app.ui.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemDiscoverCourseTagBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

public class CousrTagAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        holder = new CourseHolder(parent, R.layout.item_discover_course_tag);
        return holder;
    }

    public class CourseHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverCourseTagBinding> {

        public CourseHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean listBean, int position) {
            // A record with a null id and a videoId of 0 keeps its row, but the card is hidden.
            if (listBean.getId() == null && listBean.getVideoId()==0) {
                binding.cardView.setVisibility(View.GONE);
            } else {
                binding.cardView.setVisibility(View.VISIBLE);
            }

            // The cover height is two thirds of the screen width minus 30dp, for example 660 px
            // for 990 px. Here the layout params are cast to the RelativeLayout type to match this
            // item's layout.
            float v1 = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivCover.getLayoutParams();
            layoutParams.height = (int) (v1 * 0.6666666666666666);
            binding.ivCover.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getMainImage(), binding.ivCover);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(), binding.author);
            binding.title.setText(listBean.getVideoSort() + ". " + listBean.getVideoTitle());//主标题
            binding.tvAuthor.setText(listBean.getNickNameStr());//作者昵称
            // The progress string is matched exactly. "100%" hides the label, "0" shows the
            // finished text, and any other value, such as "35%", is shown after the "remaining"
            // prefix. A null progress falls into that last branch.
            if ("100%".equals(listBean.getPlaybackProgress())) {
                binding.space.setVisibility(View.GONE);
            }else if ("0".equals(listBean.getPlaybackProgress())) {
                binding.space.setVisibility(View.VISIBLE);
                binding.space.setText("已看完");
            } else {
                binding.space.setVisibility(View.VISIBLE);
                binding.space.setText("剩余 " + listBean.getPlaybackProgress());
            }
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other course lists, this passes the record's videoId, so a
                    // specific video is opened instead of -1.
                    CourseVideoDetailActivity.openActivity(itemView.getContext(), (listBean.getId() == null?listBean.getCourseId():listBean.getId()).intValue(), listBean.getVideoId());
                }
            });
        }
    }
}
