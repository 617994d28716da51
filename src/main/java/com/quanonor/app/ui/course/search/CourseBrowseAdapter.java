/*
 * Course browse list whose items carry their own view type: type 1 gets a header row that binds
 * nothing, and any other value gets a course card. The card shows cover, type tag, series and
 * course name, coupon and code badges and a price. A tap sends a signed-out user to login, checks
 * the network, then opens the package or course detail page according to the item type.
 */
package com.quanonor.app.ui.course.search;

import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.databinding.ItemCourseBrowseBinding;
import com.quanonor.app.databinding.ItemCourseBrowseHeaderBinding;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.course.CoursePackageDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class CourseBrowseAdapter extends BaseRecyclerViewAdapter<CourseListBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 1 is the header; every other value, including an unset one, falls through
        // to the course card.
        if (viewType == 1) {
            return new ViewBannerHorHolder(parent, R.layout.item_course_browse_header);
        }
        return new ViewVideoHorHolder(parent, R.layout.item_course_browse);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout comes from each bean's own view type, so callers choose it with setViewType
        // when building the list.
        return getData().get(position).getViewType();
    }

    public class ViewBannerHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseBrowseHeaderBinding> {

        public ViewBannerHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CourseListBean item, int position) {


        }

    }

    public class ViewVideoHorHolder extends BaseRecyclerViewHolder<CourseListBean, ItemCourseBrowseBinding> {

        public ViewVideoHorHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CourseListBean item, int position) {
            // Expects the banner image set and its cb1 entry to be present on every card item.
            ImageLoader.getInstance().displayImage(itemView.getContext(), item.getBannerCompressedImages().getCb1().getFilePath(), binding.ivCover);
            // Type 2 shows the type tag and hides the price, its block and the unit below; every
            // other type does the reverse.
            binding.type.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
            binding.title1.setText(item.getSeriesName());
            binding.title2.setText(item.getCourseName());
            binding.state.setVisibility(View.GONE);
            binding.coupons.setVisibility(item.isAvailableCoupon() ? View.VISIBLE : View.GONE);
            binding.fCode.setVisibility(item.isAvailableFCode() ? View.VISIBLE : View.GONE);
            // The deposit is compared as a string, so only exactly "0" shows the full price with
            // the hint hidden. Any other value, such as "100", is shown as the price with the hint
            // visible.
            if ("0".equals(item.getDeposit())) {
                binding.price.setText(item.getPrice());
                binding.priceHint.setVisibility(View.GONE);
            } else {
                binding.price.setText(item.getDeposit());
                binding.priceHint.setVisibility(View.VISIBLE);
            }
            binding.unit.setText(item.getCurrency());
            binding.price.setVisibility(item.getType() == 2 ? View.GONE : View.VISIBLE);
            binding.layoutPrice.setVisibility(item.getType() == 2 ? View.GONE : View.VISIBLE);
            binding.unit.setVisibility(item.getType() == 2 ? View.GONE : View.VISIBLE);

            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Login is checked before the network, so a signed-out user reaches the login
                    // page even when offline.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext());
                        return;
                    }
                    if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                        return;
                    }
                    // Type 2 codes open package detail; all other types open course detail.
                    if (item.getType() == 2) {
                        CoursePackageDetailActivity.openActivity(itemView.getContext(), item.getCode());
                    } else {
                        CourseDetailActivity.openActivity(itemView.getContext(), item.getCode());
                    }
                }
            });

        }
    }
}
