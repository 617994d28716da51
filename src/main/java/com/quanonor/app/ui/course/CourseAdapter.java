/*
 * Turns course list items into rows, choosing the row kind from each item's view type: 1 is a
 * banner row, 2 an empty-list placeholder, 3 an end-of-list footer, and any other value a course
 * card. The list itself is held by the base adapter, so placeholder and footer rows are ordinary
 * items whose only distinguishing field is that view type. A course card sizes its cover to 16:9,
 * fills in the text fields and, when tapped, checks login and network before opening a package or
 * single-course detail screen.
 */
package com.quanonor.app.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.databinding.ItemCourseEmptyBinding;
import com.quanonor.app.databinding.ItemCourseEndBinding;
import com.quanonor.app.databinding.ItemCourseHomeBanerBinding;
import com.quanonor.app.databinding.ItemCourseHomeBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class CourseAdapter extends BaseRecyclerViewAdapter<CourseListBean> {


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType passed here is whatever getItemViewType returned for the row; values other
        // than 1, 2 and 3 fall through to the course card holder.
        if (viewType == 1) {
            return new ViewBannerHorHolder(parent, R.layout.item_course_home_baner);
        } else if (viewType == 2) {
            return new ViewEmptyHorHolder(parent, R.layout.item_course_empty);
        } else if (viewType == 3) {
            return new EndHolder(parent, R.layout.item_course_end);
        }
        return new ViewVideoHorHolder(parent, R.layout.item_course_home);
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is read straight from the bean at that position, so position must lie
        // within getData().
        return getData().get(position).getViewType();
    }

    //首页banner
    public class ViewBannerHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseHomeBanerBinding> {

        public ViewBannerHorHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(CourseListBean model, int position) {
            // The banner row binds nothing from the model; it only returns early when the adapter
            // has no data list.
            if (CourseAdapter.this.getData() == null) {
                return;
            }
            if (CourseAdapter.this.getData().size() <= 0) {

            }
        }
    }

    public class ViewEmptyHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseEmptyBinding> {

        public ViewEmptyHorHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(CourseListBean model, int position) {
            // The empty row is configured on every bind: it is made visible, shows a no-courses
            // message and uses the empty-list image.
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.showNoData("暂无课程");
            binding.emptyView.setCenter(false);
            binding.emptyView.setEmptyImg(R.mipmap.ic_empty_pgc);
        }
    }

    public class EndHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseEndBinding> {

        public EndHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        /**
         * The footer row has no per-item data to bind; its content comes entirely from
         * item_course_end.
         */
        @Override
        protected void onBindViewHolder(CourseListBean model, int position) {


        }
    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseHomeBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(CourseListBean model, int position) {

            // The cast requires ivCover to sit inside a RelativeLayout. The cover is as wide as
            // the screen minus 16dp on each side, and its height is that width times 0.5625
            // (9/16). For example, 1080px minus a 96px margin gives 984px, so the height is 553.5,
            // truncated to 553.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binding.ivCover.getLayoutParams();
            double width = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(16 * 2.0F);
            rlp.height = (int) (width * 0.5625);
            binding.ivCover.setLayoutParams(rlp);

            // Every link of this chain must be non-null, or binding the card throws.
            ImageLoader.getInstance().displayImage(itemView.getContext(), model.getBannerCompressedImages().getCb1().getFilePath(), binding.ivCover);
            // Type 2 marks a course package: only packages show the type badge, show their start
            // time without a label and open the package detail screen.
            binding.type.setVisibility(model.getType() == 2 ? View.VISIBLE : View.GONE);
            binding.title1.setText(model.getSeriesName());
            binding.title2.setText(model.getCourseName());
            // TextUtils.isEmpty also treats null as empty, so a missing start time hides the time
            // view instead of showing a bare label.
            if (TextUtils.isEmpty(model.getStartTime())) {
                binding.time.setVisibility(View.GONE);
            } else {
                binding.time.setVisibility(View.VISIBLE);
                binding.time.setText(model.getType() == 2 ? model.getStartTime() : ("上课时间：" + model.getStartTime()));
            }
            // Status 0 reads "awaiting payment", 1 reads "payment complete", and any other value
            // reads "enrolled".
            binding.state.setText(model.getStatus() == 0 ? "等待付款" : 1 == model.getStatus() ? "完成付款" : "报名成功");
            // The listener is replaced on each bind, so a recycled row always opens the model it
            // currently shows.
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A logged-out user is sent to the login entry screen. A logged-in user
                    // without network gets a toast and nothing opens. Otherwise the item's code
                    // opens the package or course detail screen.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext());
                    } else {
                        if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                            ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                            return;
                        }
                        if (model.getType() == 2) {
                            CoursePackageDetailActivity.openActivity(itemView.getContext(), model.getCode());
                        } else {
                            CourseDetailActivity.openActivity(itemView.getContext(), model.getCode());
                        }
                    }
                }
            });
        }
    }
}
