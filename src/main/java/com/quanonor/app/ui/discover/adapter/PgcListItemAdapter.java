/*
 * Adapter for a RecyclerView of discovery records, each drawn as a near-square card.
 * onCreateViewHolder inflates the card layout, and the ViewHolder fills it on every bind. Binding
 * sizes the card from the screen width, colours its text with the record's own font colour, and
 * loads the cover and a circular avatar. A tap either sends a logged-out user to a login screen,
 * or copies the display fields into a DiscoverDetailBean and opens DiscoverDetailActivity with a
 * shared-element transition.
 */
package com.quanonor.app.ui.discover.adapter;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemDiscoverBinding;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;

public class PgcListItemAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_discover);
    }

    /**
     * Holder for one card; binding is the generated view binding that the base holder supplies.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemDiscoverBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean discoverListBean, int position) {
            // Every step below, including the click listener, is skipped when the base class left
            // binding null.
            if (null != binding) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
                // The card height is the screen width minus 30dp, so the card is about square
                // after side margins; e.g. 1080px width with 30dp = 90px gives 990px.
                layoutParams.height = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(30);
                binding.cardView.setLayoutParams(layoutParams);
                // Color.parseColor throws IllegalArgumentException on a malformed string, so every
                // record's font colour must be a parseable colour such as "#RRGGBB".
                binding.tvTitle.setTextColor(Color.parseColor(discoverListBean.getFontColor()));
                binding.tvSubTitle.setTextColor(Color.parseColor(discoverListBean.getFontColor()));
                binding.count.setTextColor(Color.parseColor(discoverListBean.getFontColor()));
                // Counts below 10 hide the label, though its text is still set below, so a
                // recycled row always carries the current value.
                binding.count.setVisibility(discoverListBean.getRecommendNumber() < 10 ? View.GONE : View.VISIBLE);
                binding.count.setText(CommonUtil.getCount(discoverListBean.getRecommendNumber()));
                binding.tvSubTitle.setText(discoverListBean.getSubTitle());
                ImageLoader.getInstance().displayImage(itemView.getContext(), discoverListBean.getMainImage(), binding.ivCover);
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), discoverListBean.getAvatar(), binding.author);
                // The listener captures this bind's record, and rebinding replaces it, so a
                // recycled card never opens the previous item.
                binding.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap goes ahead only when isFastClick returns true.
                        if (!MoreClickListener.isFastClick()) return;
                        if (!LoginBiz.getInstance().isLogin()) {
                            LoginPreActivity.openActivity(itemView.getContext(), "PGC详情页");
                        } else {
                            // The detail screen gets a copied bean with only the display fields,
                            // plus the record id as a separate extra.
                            DiscoverDetailBean bean = new DiscoverDetailBean();
                            bean.setFontColor(discoverListBean.getFontColor());
                            bean.setMainImage(discoverListBean.getMainImage());
                            bean.setMainTitle(discoverListBean.getMainTitle());
                            bean.setSubTitle(discoverListBean.getSubTitle());
                            bean.setNickName(discoverListBean.getNickNameStr());
                            bean.setAvatar(discoverListBean.getAvatar());
                            Intent intent = new Intent(itemView.getContext(), DiscoverDetailActivity.class);
                            intent.putExtra("EXTRA_ID", discoverListBean.getId());
                            intent.putExtra("item", bean);
                            // The context is cast to BaseActivity, so these cards must be hosted
                            // in one. Otherwise this throws ClassCastException. Each Pair links a
                            // view to the transition name the opened screen uses for its matching
                            // element.
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((BaseActivity) itemView.getContext(),
                                    new android.util.Pair<>(binding.cardView, "share"),
                                    new android.util.Pair<>(binding.tvTitle, "title"),
                                    new android.util.Pair<>(binding.tvSubTitle, "desc"),
                                    new android.util.Pair<>(binding.author, "authorIc")
                            );
                            itemView.getContext().startActivity(intent, options.toBundle());
                        }
                    }
                });
                // executePendingBindings applies the bound data at once instead of on the next
                // frame, so a recycled row does not briefly show old content.
                binding.setItemdata(discoverListBean);
                binding.executePendingBindings();
            }
        }
    }
}
