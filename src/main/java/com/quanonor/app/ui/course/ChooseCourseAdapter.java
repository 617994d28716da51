/*
 * Binds CourseCheck items into course-choice rows and decides for each whether it can be selected.
 * A row is selectable only when it has no order number, its enroll status is not 1, and it is not
 * status 5 with an empty F-code list. Selectable rows use bright colours and, when tapped with the
 * network available, call ChooseCourseActivity.setCheck. Rows with an order number instead show a
 * choose button that opens CourseDetailActivity for the course code. The check image follows
 * isCheck, which the activity flips before refreshing the list.
 */
package com.quanonor.app.ui.course;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseCheck;
import com.quanonor.app.databinding.ItemCourseChooseBinding;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class ChooseCourseAdapter extends BaseRecyclerViewAdapter<CourseCheck> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewVideoHorHolder(parent, R.layout.item_course_choose);
    }

    /**
     * Row holder for item_course_choose; every visibility and colour is set on each bind because
     * recycled rows keep the previous item's state.
     */
    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<CourseCheck, ItemCourseChooseBinding> {


        public ViewVideoHorHolder(ViewGroup parent, int resourceId) {
            super(parent, resourceId);
        }

        @Override
        protected void onBindViewHolder(CourseCheck courseInfo, int position) {

            binding.itemPriceOld.setText(courseInfo.getPrice());
            binding.itemUnit1.setText(courseInfo.getCurrency());
            binding.itemCoupons.setVisibility(courseInfo.isAvailableCoupon() ? View.VISIBLE : View.GONE);
            // Status 5 shows the F-code marker whether or not the row turns out to be selectable.
            binding.itemFCode.setVisibility(courseInfo.getEnrollStatus() == 5 ? View.VISIBLE : View.GONE);
            binding.check.setVisibility(View.VISIBLE);
            binding.time.setText("上课时间：" + courseInfo.getStartTime());
            binding.itemTitle1.setText(courseInfo.getName());
            binding.quoat.setVisibility(View.GONE);
            // The value 9999999 is handled apart: a fixed text replaces the number and both hint
            // views are hidden, while any other value is shown as the count with its hints.
            if (courseInfo.getRemainingEnrolmentNumber() == 9999999) {
                binding.count.setText("名额不限");
                binding.hintCount1.setVisibility(View.GONE);
                binding.hintCount2.setVisibility(View.GONE);
            } else {
                binding.count.setText(courseInfo.getRemainingEnrolmentNumber() + "");
                binding.hintCount1.setVisibility(View.VISIBLE);
                binding.hintCount2.setVisibility(View.VISIBLE);
            }

            binding.fuck.setVisibility(View.GONE);
            binding.count.setVisibility(View.VISIBLE);
            // Status 1 overrides the count branch above: count, check and both hints are hidden
            // and fuck is shown.
            if (courseInfo.getEnrollStatus() == 1) {
                binding.count.setVisibility(View.GONE);
                binding.check.setVisibility(View.GONE);
                binding.fuck.setVisibility(View.VISIBLE);
                binding.hintCount1.setVisibility(View.GONE);
                binding.hintCount2.setVisibility(View.GONE);
            }
            // selectable: no order yet, not status 1, and not status 5 without F-codes
            if (TextUtils.isEmpty(courseInfo.getOrderNumber())
                    && !(courseInfo.getEnrollStatus() == 1)
                    && !(courseInfo.getEnrollStatus() == 5 && courseInfo.getFcodes().isEmpty())) {
                binding.layoutCount.setVisibility(View.VISIBLE);
                binding.choose.setVisibility(View.INVISIBLE);
                binding.itemTitle1.setTextColor(Color.parseColor("#E9E9E9"));
                binding.itemPriceOld.setTextColor(Color.parseColor("#4A97E7"));
                binding.itemUnit1.setTextColor(Color.parseColor("#4A97E7"));
                binding.time.setTextColor(Color.parseColor("#A6A6A6"));
                binding.count.setTextColor(Color.parseColor("#E9E9E9"));
            } else {
                // Non-selectable rows are greyed. For example, a row with status 5, no F-codes and
                // no order lands here with choose hidden and the count area kept.
                binding.itemTitle1.setTextColor(Color.parseColor("#797979"));
                binding.time.setTextColor(Color.parseColor("#797979"));
                binding.itemPriceOld.setTextColor(Color.parseColor("#A6A6A6"));
                binding.itemUnit1.setTextColor(Color.parseColor("#A6A6A6"));
                binding.count.setTextColor(Color.parseColor("#797979"));
                // An existing order swaps the count area, check mark and fuck for the choose
                // button.
                if (!TextUtils.isEmpty(courseInfo.getOrderNumber())) {
                    binding.choose.setVisibility(View.VISIBLE);
                    binding.check.setVisibility(View.GONE);
                    binding.fuck.setVisibility(View.GONE);
                    binding.layoutCount.setVisibility(View.INVISIBLE);
                } else {
                    binding.choose.setVisibility(View.INVISIBLE);
                    binding.layoutCount.setVisibility(View.VISIBLE);
                }
            }
            // The listener is attached on every bind, but an INVISIBLE button receives no touches,
            // so it only acts on rows with an order.
            binding.choose.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    CourseDetailActivity.openActivity(itemView.getContext(), courseInfo.getCode());
                }
            });

            if (courseInfo.isCheck()) {
                binding.check.setImageResource(R.mipmap.ic_course_check2);
            } else {
                binding.check.setImageResource(R.mipmap.ic_course_check_un);
            }
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    // These early returns repeat the selectable test used for styling, so greyed
                    // rows ignore taps; changing one test means changing both.
                    if (!TextUtils.isEmpty(courseInfo.getOrderNumber())) {
                        return;
                    }
                    if (courseInfo.getEnrollStatus() == 1) {
                        return;
                    }
                    if (courseInfo.getEnrollStatus() == 5 && courseInfo.getFcodes().isEmpty()) {
                        return;
                    }

                    // Selection is passed on only when the row's context is ChooseCourseActivity;
                    // in any other host a tap does nothing.
                    if (itemView.getContext() instanceof ChooseCourseActivity) {
                        ((ChooseCourseActivity) itemView.getContext()).setCheck(courseInfo);
                    }
                }
            });


        }

    }

}
