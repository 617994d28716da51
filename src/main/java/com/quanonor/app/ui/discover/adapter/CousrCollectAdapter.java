/*
 * Shows a list of course cards with a cover sized to screen width, author avatar and name, lesson
 * count, title and summary. Tapping a card opens the course video detail screen without picking a
 * specific video.
 */
package com.quanonor.app.ui.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemDiscoverCourseBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;

public class CousrCollectAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        holder = new CourseHolder(parent, R.layout.item_discover_course);
        return holder;
    }

    public class CourseHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverCourseBinding> {

        public CourseHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean listBean, int position) {
            // Every card except the last gets 20dp of bottom padding as a gap between cards, and
            // the last card gets none.
            if (position == getData().size() - 1){
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(0), DisplayUtil.dp2px(0), DisplayUtil.dp2px(0), DisplayUtil.dp2px(0));
            }else{
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(0), DisplayUtil.dp2px(0), DisplayUtil.dp2px(0), DisplayUtil.dp2px(20));
            }
            // A record with no id and a videoId of 0 keeps its row, but its card is hidden, so the
            // row shows as empty space.
            if (listBean.getId() == null && listBean.getVideoId()==0) {
                binding.cardView.setVisibility(View.GONE);
            } else {
                binding.cardView.setVisibility(View.VISIBLE);
            }
            //封面高度为宽度的2/3
            float v1 = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivCover.getLayoutParams();
            layoutParams.height = (int) (v1 * 0.6666666666666666);
            binding.ivCover.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage(itemView.getContext(), listBean.getMainImage(), binding.ivCover);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getAvatar(), binding.user);
            binding.count.setText(listBean.getCourseNumber() + "节");
            binding.title.setText(listBean.getMainTitle());//主标题
            binding.subTitle.setText(listBean.getPgcContent());//副标题
            // Limits the summary to two lines.
            binding.subTitle.setMaxLines(2);
            binding.name.setText(listBean.getNickNameStr());//作者昵称
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the record's id, or its courseId when id is null, narrowed to an int.
                    // The -1L video id means no particular video is requested.
                    CourseVideoDetailActivity.openActivity(itemView.getContext(), (listBean.getId() == null?listBean.getCourseId():listBean.getId()).intValue(), -1L);
                }
            });
        }
    }
}
