/*
 * Shows course cards in the rounded-card layout: a cover sized from screen width, author avatar
 * and name, lesson count, title and subtitle. Tapping a card opens the course video detail screen
 * with no specific video. Unlike the collect list, it adds no spacing for the last item and shows
 * the subtitle instead of the content summary.
 */
package com.quanonor.app.ui.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemDiscoverCourseRadiusBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

public class CousrListItemAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        holder = new CourseHolder(parent, R.layout.item_discover_course_radius);
        return holder;
    }

    public class CourseHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverCourseRadiusBinding> {

        public CourseHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean listBean, int position) {
            // When the record has no id and a videoId of 0, the card is hidden but the row stays
            // in the list.
            if (listBean.getId() == null && listBean.getVideoId()==0) {
                binding.cardView.setVisibility(View.GONE);
            } else {
                binding.cardView.setVisibility(View.VISIBLE);
            }

            // Sets the cover height to two thirds of the screen width minus 30dp. For example, 990
            // px of width gives 660 px of height.
            float v1 = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivCover.getLayoutParams();
            layoutParams.height = (int) (v1 * 0.6666666666666666);
            binding.ivCover.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getMainImage(), binding.ivCover);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(), binding.user);
            binding.count.setText(listBean.getCourseNumber() + "节");
            binding.title.setText(listBean.getMainTitle());//主标题
            binding.subTitle.setText(listBean.getSubTitle());//副标题
            binding.name.setText(listBean.getNickNameStr());//作者昵称
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the record's id, or its courseId if id is null, converted to int. The
                    // -1L means no particular video is chosen.
                    CourseVideoDetailActivity.openActivity(itemView.getContext(), (listBean.getId() == null?listBean.getCourseId():listBean.getId()).intValue(), -1L);
                }
            });
        }
    }
}
