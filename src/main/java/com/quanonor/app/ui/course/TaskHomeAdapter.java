/*
 * Lists course homework rows, choosing the row layout from each item's own view type: 2 is an
 * empty-state placeholder, 3 is an end row, and any other value is a course card. A course card
 * sizes its cover from the screen width and shows the status, series and course names, and start
 * time. Tapping a card opens the period detail screen, but only after a login check and then a
 * network check pass.
 */
package com.quanonor.app.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.databinding.ItemCourseEmptyBinding;
import com.quanonor.app.databinding.ItemCourseEndBinding;
import com.quanonor.app.databinding.ItemTaskHomeBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class TaskHomeAdapter extends BaseRecyclerViewAdapter<CourseListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 2){
            return new ViewEmptyHorHolder(parent, R.layout.item_course_empty);
        }else if(viewType == 3){
            return new EndHolder(parent, R.layout.item_course_end);
        }else {
            return new ViewVideoHorHolder(parent, R.layout.item_task_home);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the data item, so whoever builds the list decides where
        // placeholder and end rows go. The values must match those tested in onCreateViewHolder.
        return getData().get(position).getViewType();
    }
    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemTaskHomeBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CourseListBean courseListBean, int position) {
            // The cast assumes cardView's parent is a RelativeLayout; any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.cardView.getLayoutParams(); //取控件cardView当前的布局参数
            // Scales 100 units against a 375-unit reference width, giving a square card of 100/375
            // of the screen width. On a 1080-pixel-wide screen that is 1080 / 375 * 100 = 288
            // pixels per side.
            linearParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) / 375.0 * 100);
            linearParams.height =(int) (DisplayUtil.getScreenWidth(itemView.getContext()) / 375.0 * 100);

            binding.cardView.setLayoutParams(linearParams);

            ImageLoader.getInstance().displayImage(itemView.getContext(), courseListBean.getSmallPicture(), binding.ivCover);
            // Status 0 and status 1 have their own labels. Every other value falls through to the
            // finished label.
            binding.type.setText(courseListBean.getCourseStatus()==0?"未开课":courseListBean.getCourseStatus()==1?"已开课":"已结课");
            binding.title1.setText(courseListBean.getSeriesName());
            binding.title2.setText(courseListBean.getCourseName());
            // A null or empty start time hides the line. Visibility is set in both branches
            // because a recycled row keeps its previous state.
            if(TextUtils.isEmpty(courseListBean.getStartTime())){
                binding.time.setVisibility(View.GONE);
            }else {
                binding.time.setVisibility(View.VISIBLE);
                // Items of type 2 show the raw start time; all other types get a class-time
                // prefix.
                binding.time.setText(courseListBean.getType() == 2 ? courseListBean.getStartTime() : "上课时间：" + courseListBean.getStartTime());
            }
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // The checks run in order. A logged-out user is sent to the login entry
                    // screen. Without a network connection, a retry toast is shown. Only when both
                    // checks pass does the detail screen open.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext());
                        return;
                    }

                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }

                        // The detail screen receives the course code, group number, homework
                        // deadline and a fixed source label.
                        PeriodDetailActivity.openActivity(itemView.getContext(), courseListBean.getCode(),courseListBean.getQqGroupNumber(),courseListBean.getHomeworkDeadline(),"课程-我的作业");

                }
            });
        }
    }
    public class ViewEmptyHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseEmptyBinding> {

        public ViewEmptyHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CourseListBean courseListBean, int position) {
            binding.emptyView.setVisibility(View.VISIBLE);
            // Each bind reapplies the empty-state text, the non-centered placement and the image,
            // because a recycled view keeps whatever was set before.
            binding.emptyView.showNoData("暂无作业");
            binding.emptyView.setCenter(false);
            binding.emptyView.setEmptyImg(R.mipmap.ic_empty_task);
        }
    }
    public class EndHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseEndBinding> {

        public EndHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * The end row has nothing item-specific to bind.
         */
        @Override
        protected void onBindViewHolder(CourseListBean courseListBean, int position) {
        }
    }

}
