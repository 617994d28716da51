/*
 * Binds favorited courses and course packages as cards: an entry without a code hides its card,
 * otherwise the card shows a cover, series and course names, the enrollment period, remaining
 * places and a status label. Type 2 marks a package, which gets a badge, no places section and
 * opens the package detail screen; other types open the course detail screen, both keyed by the
 * entry's code.
 */
package com.quanonor.app.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseFavorite;
import com.quanonor.app.databinding.ItemDiscoverCoursePageBinding;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.course.CoursePackageDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.DisplayUtil;

public class CoursePageCollectAdapter extends BaseRecyclerViewAdapter<CourseFavorite> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHolder(parent, R.layout.item_discover_course_page);
    }

    public class CourseHolder extends BaseRecyclerViewHolder<CourseFavorite, ItemDiscoverCoursePageBinding> {

        public CourseHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(CourseFavorite item, int position) {
            // The last card gets no bottom padding and the others 20dp; padding is set before the
            // early return, so even hidden cards get it.
            if (position == getData().size() - 1) {
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(0), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(0), DisplayUtil.dp2px(0));
            } else {
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(0), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(0), DisplayUtil.dp2px(20));
            }
            // This return comes before the click listener at the end, so an empty-code entry gets
            // no new listener in this bind.
            if (TextUtils.isEmpty(item.getCode())) {
                binding.cardView.setVisibility(View.GONE);
                return;
            } else {
                binding.cardView.setVisibility(View.VISIBLE);
                // Cover height is two thirds of the screen width less 30dp; on a 1080px screen
                // where 30dp is 90px that is 990 * 2/3 = 660px. Only the height changes; the width
                // stays as in the layout.
                float w = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivCover.getLayoutParams();
                params.height = (int) (w * 0.6666666666666666);
                binding.ivCover.setLayoutParams(params);

                ImageLoader.getInstance().displayImage(itemView.getContext(), item.getBannerCompressedImages().getCb1().getFilePath(), binding.ivCover);
                binding.type.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
                binding.title1.setText(item.getSeriesName());
                binding.title2.setText(item.getCourseName());
                // A zero start time falls back to the predicted start text; with a start but zero
                // end time only the start date is shown, followed by a "starts enrolling" suffix;
                // otherwise a start-to-end range. Times are multiplied by 1000 to turn seconds
                // into the milliseconds stampToDateYMD takes.
                if (item.getEnrollStartTime() == 0) {
                    binding.time.setText("报名时间：" + item.getPredEnrollStartTime());
                } else if (item.getEnrollEndTime() == 0) {
                    binding.time.setText("报名时间：" + DateTimeUtil.stampToDateYMD(Long.valueOf(item.getEnrollStartTime() * 1000)) + "开始报名");
                } else {
                    binding.time.setText("报名时间：" + DateTimeUtil.stampToDateYMD(Long.valueOf(item.getEnrollStartTime() * 1000)) + " 至 " +
                            DateTimeUtil.stampToDateYMD(Long.valueOf(item.getEnrollEndTime() * 1000)));
                }
                // A remaining count of exactly 9999999 is shown as the "unlimited places" text
                // with both hints hidden; any other value is printed as a number beside the hints.
                if (item.getRemainingEnrolmentNumber() == 9999999) {
                    binding.count.setText("名额不限");
                    binding.countHint.setVisibility(View.GONE);
                    binding.countHint2.setVisibility(View.GONE);
                } else {
                    binding.countHint.setVisibility(View.VISIBLE);
                    binding.countHint2.setVisibility(View.VISIBLE);
                    binding.count.setText("" + item.getRemainingEnrolmentNumber());
                }
                // Status 1 runs after the count branch and overrides it with the "places full"
                // text, so this check must stay below it.
                if (item.getEnrollStatus() == 1) {
                    binding.count.setText("名额已满");
                    binding.countHint.setVisibility(View.GONE);
                    binding.countHint2.setVisibility(View.GONE);
                }
                // Packages hide the whole places section, whatever was set above.
                if (item.getType() == 2) {
                    binding.layoutCount.setVisibility(View.GONE);
                } else {
                    binding.layoutCount.setVisibility(View.VISIBLE);
                }
                // Maps the enrollment status to its label; 3 and 9 share the same text, as do 4
                // and 5. A status outside 0 to 12 leaves the label from the holder's previous
                // bind.
                switch (item.getEnrollStatus()) {
                    case 0:
                        binding.state.setText("报名未开始");
                        break;
                    //1：名额已满
                    case 1:
                        binding.state.setText("名额已满");
                        break;
                    //2 报名暂停
                    case 2:
                        binding.state.setText("报名暂停");
                        break;
                    //3 报名结束
                    case 3:
                        binding.state.setText("报名结束");
                        break;
                    //4 5可报名
                    case 4:
                    case 5:
                        binding.state.setText("可报名");
                        break;
                    //6 等待付款 7完成付款
                    case 6:
                        binding.state.setText("等待付款");
                        break;
                    case 7:
                        binding.state.setText("完成付款");
                        break;
                    //8报名成功
                    case 8:
                        binding.state.setText("报名成功");
                        break;
                    //9 报名结束
                    case 9:
                        binding.state.setText("报名结束");
                        break;
                    //10 需认证
                    case 10:
                        binding.state.setText("需认证");
                        break;
                    //11 无法报名
                    case 11:
                        binding.state.setText("无法报名");
                        break;
                    //12 报名中
                    case 12:
                        binding.state.setText("报名中");
                        break;
                }
            }

            // Type 2 opens the package detail screen and any other type the course detail screen,
            // each given the entry's code.
            itemView.setOnClickListener(view -> {
                if (item.getType() == 2) {
                    CoursePackageDetailActivity.openActivity(itemView.getContext(), item.getCode());
                } else {
                    CourseDetailActivity.openActivity(itemView.getContext(), item.getCode());
                }
            });
        }
    }
}
