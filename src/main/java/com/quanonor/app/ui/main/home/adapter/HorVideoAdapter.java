/*
 * Binds video records to horizontal cards in item_hor_video. The card and its cover are sized from
 * the screen width, and the cover, duration and title are shown. The title's text and background
 * colours come from each record. A tap checks login first and then blocks status-3 records with a
 * toast. Otherwise it opens the video detail page with the id, video URL, cover and title.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.databinding.ItemHorVideoBinding;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;

public class HorVideoAdapter extends BaseRecyclerViewAdapter<DiscoverListBean.RecordsBean>{

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_hor_video);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<DiscoverListBean.RecordsBean, ItemHorVideoBinding>{

        public ViewHolder(ViewGroup viewGroup, int layout) {
            super(viewGroup, layout);
        }

        @Override
        protected void onBindViewHolder(DiscoverListBean.RecordsBean bean, int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
            // The card is 56% of the screen width, and its height is 33/35 of that width. On a
            // 1080 px screen this gives a width of 604 and a height of (int)(604 × 33 / 35) =
            // (int)569.49 = 569.
            layoutParams.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.56);
            layoutParams.height = (int) (layoutParams.width * (33 / 35.0));
            binding.cardView.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) binding.ivCover.getLayoutParams();
            // The cover takes 59/99 of the card height, leaving the rest for the title. Continuing
            // the 1080 px example, (int)(569 × 59 / 99) = (int)339.1 = 339 px.
            frameLayoutParams.height = (int) (layoutParams.height * (59 / 99.0));
            binding.ivCover.setLayoutParams(frameLayoutParams);

            ImageLoader.getInstance().displayImage(itemView.getContext(),bean.getMainImage(),binding.ivCover);
            binding.time.setText(bean.getVideoDuration());
            binding.title.setText(bean.getMainTitle());
            // Color.parseColor throws on a string it cannot parse. Binding therefore depends on
            // getFontColor and getBgColor returning colour strings such as #RRGGBB.
            binding.title.setTextColor(Color.parseColor(bean.getFontColor()));
            binding.title.setBackgroundColor(Color.parseColor(bean.getBgColor()));
            binding.cardView.setOnClickListener(v -> {
                if(!LoginBiz.getInstance().isLogin()){
                    LoginPreActivity.openActivity(itemView.getContext(),
                            "视频详情页");
                    return;
                }
                // Login is checked first, so status 3 only matters for logged-in users. For them
                // it ends the tap with a toast that the video does not exist.
                if(bean.getStatus() == 3) {
                    ToastUtil.showToastShort(itemView.getContext(),"该视频不存在");
                    return;
                }
                // The detail page receives the video URL and cover straight from the record, along
                // with the id narrowed to an int.
                VideoDetailActivity.openActivity(itemView.getContext(),bean.getId().intValue(),bean.getVideoUrl(),bean.getMainImage(),bean.getMainTitle());
            });
        }
    }
}
