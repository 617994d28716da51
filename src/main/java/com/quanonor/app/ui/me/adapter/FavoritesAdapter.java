/*
 * Binds follow-list rows: avatar, nickname and signature, plus one of three follow views (followY,
 * followN, followB) chosen from isYiFollow and the bean's follow fields. Tapping any of the three
 * runs action, which flips the bean's follow flag, sends the follow or cancel request through
 * HomeModel, reports the change to the hosting FavoritesActivity and rebinds the row, so the
 * visible view tracks the local flag. Tapping the avatar leads to login or to that user's detail
 * page.
 */
package com.quanonor.app.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quanonor.app.R;
import com.quanonor.app.bean.FavoritesBean;
import com.quanonor.app.databinding.ItemFarovitesBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.FavoritesActivity;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.MobUtil;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;

public class FavoritesAdapter extends BaseRecyclerViewAdapter<FavoritesBean> {
    /**
     * Picks which visibility table onBindViewHolder uses; existing rows only reflect a change when
     * they are rebound.
     */
    private boolean isYiFollow = true;

    public void setYiFollow(boolean yiFollow) {
        isYiFollow = yiFollow;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_farovites);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<FavoritesBean, ItemFarovitesBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(FavoritesBean favoritesBean, int position) {
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),
                    favoritesBean.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.image);

            binding.name.setText(favoritesBean.getNickName());
            // An empty or null signature shows the placeholder text instead.
            binding.desc.setText(TextUtils.isEmpty(favoritesBean.getSignature()) ? "暂无签名" : favoritesBean.getSignature());

            // With isYiFollow set, mutual plus follow shows followN, follow 0 shows followB, and
            // any other case (say follow 1 without mutual) shows followY; INVISIBLE keeps each
            // hidden view's space in the layout.
            if (isYiFollow) {
                if(favoritesBean.getIsMutualFollow() == 1 && favoritesBean.getFollow() == 1){
                    binding.followY.setVisibility(View.INVISIBLE);
                    binding.followN.setVisibility(View.VISIBLE);
                    binding.followB.setVisibility(View.INVISIBLE);
                }else {
                    if(favoritesBean.getFollow() == 0){
                        binding.followY.setVisibility(View.INVISIBLE);
                        binding.followN.setVisibility(View.INVISIBLE);
                        binding.followB.setVisibility(View.VISIBLE);
                    }else {
                        binding.followY.setVisibility(View.VISIBLE);
                        binding.followN.setVisibility(View.INVISIBLE);
                        binding.followB.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // Without isYiFollow, followY is never shown: follow 1 gives followN whether
                // mutual or not, and anything else gives followB.
                if(favoritesBean.getIsMutualFollow() == 1 && favoritesBean.getFollow() == 1){
                    binding.followB.setVisibility(View.INVISIBLE);
                    binding.followN.setVisibility(View.VISIBLE);
                    binding.followY.setVisibility(View.INVISIBLE);
                }else {
                    if(favoritesBean.getFollow() == 1){
                        binding.followN.setVisibility(View.VISIBLE);
                        binding.followB.setVisibility(View.INVISIBLE);
                        binding.followY.setVisibility(View.INVISIBLE);
                    }else {
                        binding.followB.setVisibility(View.VISIBLE);
                        binding.followN.setVisibility(View.INVISIBLE);
                        binding.followY.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // All three views share one handler, since action decides the direction from the
            // bean's current follow value rather than from which view was tapped.
            binding.followB.setOnClickListener(v -> {
                action(favoritesBean, position);
            });

            binding.followY.setOnClickListener(v -> action(favoritesBean, position));

            binding.followN.setOnClickListener(v -> {
                action(favoritesBean, position);
            });

            binding.image.setOnClickListener(view -> {
                // Logged-out users go to the login screen instead of the profile, and tapping
                // one's own avatar does nothing.
                if(!LoginBiz.getInstance().isLogin()){
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if(LoginBiz.getInstance().getUserId()==favoritesBean.getUserId()){
                    return;
                }
                UserDetailActivity.openActivity(itemView.getContext(), favoritesBean.getUserId()+"");
            });
        }

        /**
         * The bean is updated before the request is sent, and the row's context must be a
         * FavoritesActivity or the cast throws ClassCastException.
         */
        private void action(FavoritesBean favoritesBean, int position) {
            //关注操作
            if (favoritesBean.getFollow() == 1) {
                favoritesBean.setFollow(0);
                new HomeModel().cancelFollow(favoritesBean.getUserId()+"");
                ((FavoritesActivity)itemView.getContext()).onFollow(false);
            } else {
                favoritesBean.setFollow(1);
                MobUtil.followMob(favoritesBean.getUserId()+"", "", "",
                        "用户", "关注列表页");
                new HomeModel().follow(favoritesBean.getUserId()+"");
                ((FavoritesActivity)itemView.getContext()).onFollow(true);
            }
            // Rebinding re-runs the visibility table with the new value, e.g. follow going from 1
            // to 0 under isYiFollow shows followB.
            notifyItemChanged(position);
        }
    }
}
