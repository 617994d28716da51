/*
 * Binds each CourseSeries to a list row. The course status and the enrollment status become text
 * labels, and the enrollment status also picks one of three colour themes for the status box, the
 * divider and both labels. Tapping a row checks the network, then opens the package detail screen
 * for codes starting with "PKG" and the course detail screen otherwise.
 */
package com.quanonor.app.ui.course;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseSeries;
import com.quanonor.app.databinding.ItemCourseSeriesBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class CourseSeriesAdapter extends BaseRecyclerViewAdapter<CourseSeries> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not used.
        return new ViewVideoHorHolder(parent, R.layout.item_course_series);
    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<CourseSeries, ItemCourseSeriesBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(CourseSeries courseListBean, int position) {
            //    0未开课 1已开课 其余已结课

            binding.value2.setText(courseListBean.getCourseStatus() == 0 ? "未开课" : courseListBean.getCourseStatus() == 1 ? "已开课" : "已结课");
            // The start time is shown after the label exactly as the bean returns it, with no
            // formatting.
            binding.time.setText("上课时间：" + courseListBean.getStartTime());
            binding.name.setText(courseListBean.getName());

            // The coupon badge uses INVISIBLE and keeps its space; the fCode badge uses GONE and
            // shows only for enroll status 5, so statuses 4 and 5 share text and blue colour and
            // differ only by this badge.
            binding.coupons.setVisibility(courseListBean.isAvailableCoupon() ? View.VISIBLE : View.INVISIBLE);
            binding.fCode.setVisibility(courseListBean.getEnrollStatus() == 5 ? View.VISIBLE : View.GONE);

            // Each case sets the label and its colour theme together, and statuses 3 and 9 share a
            // case. Red covers 0, 1, 2, 3, 9, 11 and 12, blue covers 4, 5, 7 and 8, and yellow
            // covers 6 and 10.
            switch (courseListBean.getEnrollStatus()) {
                case 0:
                    binding.value1.setText("报名未开始");
                    setRed();
                    break;
                case 1:
                    binding.value1.setText("名额已满");
                    setRed();
                    break;
                case 2:
                    binding.value1.setText("报名暂停");
                    setRed();
                    break;
                case 3:
                case 9:
                    binding.value1.setText("报名结束");
                    setRed();
                    break;
                case 4:
                    binding.value1.setText("可报名");
                    setBlue();
                    break;
                case 5:
                    binding.value1.setText("可报名");
                    setBlue();
                    break;
                case 6:
                    binding.value1.setText("等待付款");
                    setYellow();
                    break;
                case 7:
                    binding.value1.setText("完成付款");
                    setBlue();
                    break;
                case 8:
                    binding.value1.setText("报名成功");
                    setBlue();
                    break;
                case 10:
                    binding.value1.setText("需认证");
                    setYellow();
                    break;
                case 11:
                    binding.value1.setText("无法报名");
                    setRed();
                    break;
                case 12:
                    binding.value1.setText("报名中");
                    setRed();
                    break;
            }


            // A new listener is set on every bind and replaces the previous one, so a tap always
            // uses the item bound to the row at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    // For example, code "PKG7" opens the package detail and "A7" the course
                    // detail, and the code itself is passed as the screen argument.
                    if (courseListBean.getCode().startsWith("PKG")) {
                        CoursePackageDetailActivity.openActivity(itemView.getContext(), courseListBean.getCode());
                    } else {
                        CourseDetailActivity.openActivity(itemView.getContext(), courseListBean.getCode());
                    }

                }
            });

        }

        /**
         * Each of the three themes sets the same four views, which are the state box border, the
         * divider and both label colours, so a reused row is fully recoloured by whichever theme
         * is applied.
         */
        private void setBlue() {
            binding.layoutState.setBackgroundResource(R.drawable.shape_round_border_4a97e7);
            binding.line.setBackgroundColor(Color.parseColor("#4a97e7"));
            binding.value1.setTextColor(Color.parseColor("#4a97e7"));
            binding.value2.setTextColor(Color.parseColor("#4a97e7"));
        }

        private void setRed() {
            binding.layoutState.setBackgroundResource(R.drawable.shape_round_border_e45360);
            binding.line.setBackgroundColor(Color.parseColor("#e45360"));
            binding.value1.setTextColor(Color.parseColor("#e45360"));
            binding.value2.setTextColor(Color.parseColor("#e45360"));
        }

        private void setYellow() {
            binding.layoutState.setBackgroundResource(R.drawable.shape_round_border_f8952d);
            binding.line.setBackgroundColor(Color.parseColor("#f8952d"));
            binding.value1.setTextColor(Color.parseColor("#f8952d"));
            binding.value2.setTextColor(Color.parseColor("#f8952d"));
        }

    }
}
