/*
 * Binds records to square horizontal cards in item_hor_pgc, showing the cover, a circular avatar,
 * the title and the subtitle. Tapping a card opens DiscoverDetailActivity for that record, or the
 * login entry screen if no user is logged in. Unlike the course and video cards, there is no
 * status check before navigating.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemHorPgcBinding;
import com.quanonor.app.ui.discover.DiscoverDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

public class HorPgcAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean>{

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_hor_pgc);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemHorPgcBinding>{

        public ViewHolder(ViewGroup viewGroup, int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean bean, int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
            // Width is 56% of the screen width and the height equals it. For example, a 720 px
            // screen gives (int)403.2 = 403 px by 403 px.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.56);
            layoutParams.height = (int) (layoutParams.width * 1.0);
            binding.cardView.setLayoutParams(layoutParams);

            ImageLoader.getInstance().displayImage(itemView.getContext(),bean.getMainImage(),binding.ivCover);
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),bean.getAvatar(),binding.user);
            binding.title.setText(bean.getMainTitle());
            binding.subTitle.setText(bean.getSubTitle());
            binding.cardView.setOnClickListener(v -> {
                if(!LoginBiz.getInstance().isLogin()){
                    // Here the login screen is opened without a source page name, unlike the
                    // course and video cards.
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                Intent intent = new Intent(itemView.getContext(),DiscoverDetailActivity.class);
                // Extras are looked up by key string on the receiving side, so renaming EXTRA_ID
                // or TAG here needs the same change where they are read.
                intent.putExtra("EXTRA_ID", bean.getId());
                intent.putExtra("TAG",false);
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
