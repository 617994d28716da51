/*
 * Binds course records to horizontal cards in item_hor_course. Each card is sized from the screen
 * width and shows the cover, a circular avatar, the lesson count and the title. A tap sends
 * logged-out users to the login entry screen, tagged with a source page name. Records with status
 * 3 only get a not-found toast; any other record opens the course video detail page.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemHorCourseBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

public class HorCourseAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean>{

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_hor_course);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemHorCourseBinding>{

        public ViewHolder(ViewGroup viewGroup, int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean listBean, int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
            // Card width is 56% of the screen width and its height is two thirds of that width.
            // For example, a 1080 px screen gives (int)604.8 = 604 px wide and (int)402.67 = 402
            // px tall.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.56);
            layoutParams.height = (int) (layoutParams.width * (2 / 3.0));
            binding.cardView.setLayoutParams(layoutParams);

            ImageLoader.getInstance().displayImage(itemView.getContext(),listBean.getMainImage(),binding.ivCover);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),listBean.getAvatar(),binding.user);
            // The count is shown with the 节 suffix appended, so 12 becomes 12节.
            binding.count.setText(listBean.getCourseNumber() + "节");
            binding.title.setText(listBean.getMainTitle());
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked before status, so a logged-out user is sent to login even
                    // for a status-3 record.
                    if(!LoginBiz.getInstance().isLogin()){
                        LoginPreActivity.openActivity(itemView.getContext(),
                                "公开课详情页");
                        return;
                    }
                    // Status 3 ends the tap with a toast saying the course does not exist, and
                    // nothing is opened.
                    if(listBean.getStatus() == 3) {
                        ToastUtil.showToastShort(itemView.getContext(),"该公开课不存在");
                        return;
                    }
                    // intValue is called on getId(), so the record must carry an id by the time
                    // the card is tapped.
                    CourseVideoDetailActivity.openActivity(itemView.getContext(),listBean.getId().intValue(), -1L);
                }
            });
        }
    }
}
