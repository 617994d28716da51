/*
 * Binds liked PGC rows with a cover, titles and a recommend count, and on tap opens
 * DiscoverDetailActivity with a summary bean built from the row. Network and login are checked
 * first, so the detail screen is only reached while online and signed in.
 */
package com.quanonor.app.ui.me.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quanonor.app.R;
import com.quanonor.app.bean.PgcBean;
import com.quanonor.app.databinding.ItemLikedPgcBinding;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class LikePgcAdapter extends BaseRecyclerViewAdapter<PgcBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_liked_pgc);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<PgcBean, ItemLikedPgcBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(PgcBean pgcBean, int position) {
            // Every row but the last gets 16 dp of bottom spacing; the last row, or the only one,
            // gets none.
            if(position == getData().size() - 1){
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(11), DisplayUtil.dp2px(0));
            }else {
                binding.layoutCenter.setPadding(DisplayUtil.dp2px(11), DisplayUtil.dp2px(0),
                        DisplayUtil.dp2px(11), DisplayUtil.dp2px(16));
            }
            ImageLoader.getInstance().displayImage(itemView.getContext(), pgcBean.getMainImage(), binding.image);
            binding.title.setText(pgcBean.getMainTitle());
            binding.subTitle.setText(pgcBean.getSubTitle());
            // The count text is always set, but it and its icon stay hidden below 10, e.g. 9 hides
            // both and 10 shows them.
            binding.count.setText(CommonUtil.getCount(pgcBean.getRecommendNumber()));
            binding.count.setVisibility(pgcBean.getRecommendNumber() < 10 ? View.GONE : View.VISIBLE);
            binding.icon.setVisibility(pgcBean.getRecommendNumber() < 10 ? View.GONE : View.VISIBLE);

            // Each bind replaces the click listener, so it captures the bean of the row currently
            // shown.
            itemView.setOnClickListener(v -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    return;
                }

                // Login is tested after network, so an offline logged-out user sees the network
                // toast rather than the login screen.
                if(!LoginBiz.getInstance().isLogin()){
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                // Only five display fields are copied into the bean; the id travels separately as
                // EXTRA_ID.
                DiscoverDetailBean bean = new DiscoverDetailBean();
                bean.setFontColor(pgcBean.getFontColor());
                bean.setMainImage(pgcBean.getMainImage());
                bean.setMainTitle(pgcBean.getMainTitle());
                bean.setSubTitle(pgcBean.getSubTitle());
                bean.setNickName(pgcBean.getNickName());

                Intent intent = new Intent(itemView.getContext(), DiscoverDetailActivity.class);
                // putExtra needs DiscoverDetailBean to be Serializable or Parcelable, and the
                // receiving screen has to read these same keys: item, TAG and EXTRA_ID.
                intent.putExtra("item", bean);
                intent.putExtra("TAG", false);
                intent.putExtra("EXTRA_ID", pgcBean.getId());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
