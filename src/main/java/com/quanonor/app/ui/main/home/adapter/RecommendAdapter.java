/*
 * Binds work items to cells in item_liked2, sizing each image to a third of the screen width and
 * loading the work's default image. Tapping a cell requires a network connection and then a
 * logged-in user. It then opens the work detail page after a 300 ms delay, passing the work id and
 * page-view count.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.databinding.ItemLiked2Binding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class RecommendAdapter extends BaseRecyclerViewAdapter<WorkBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_liked2);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<WorkBean, ItemLiked2Binding> {

        public ViewHolder(ViewGroup viewGroup, int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(WorkBean bean, int position) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.image.getLayoutParams();
            // Height is (screen width − 10 dp) / 3 in integer pixels. For example, a 1080 px
            // screen at 3x density gives (1080 − 30) / 3 = 350 px.
            layoutParams.height = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(10)) / 3;
            binding.image.setLayoutParams(layoutParams);
            // Nothing is loaded when the image list is null or empty, so the image is cleared
            // instead.
            if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                ImageLoader.getInstance().displayImage(itemView.getContext(), bean.getDefaultImageUrl(), binding.image);
            } else {
                ImageLoader.getInstance().clear(itemView.getContext(), binding.image);
                binding.image.setImageDrawable(null);
            }
            itemView.setOnClickListener(view -> {
                // Network is checked before login, so an offline user sees the retry toast even
                // when logged out.
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                // The Handler uses the click thread's looper, so the detail page opens on that
                // thread 300 ms after the tap. It takes the id and view count from the bean bound
                // when the listener was set.
                new Handler().postDelayed(() -> WorkDetailActivity.openActivity(itemView.getContext(), bean.getWorkId(), bean.getPageViewNumber()),300L);
            });
        }
    }
}
