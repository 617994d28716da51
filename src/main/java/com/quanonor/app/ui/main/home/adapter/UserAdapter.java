/*
 * Binds a list of PersonInfo entries into user cards with avatar, nickname, signature, a follow
 * button and a row of up to three square work thumbnails. The adapter only inflates
 * item_home_user, and all binding happens in ViewHolder.onBindViewHolder. That method reads the
 * logged-in user from LoginBiz to decide whether the follow button and the profile link apply.
 * Follow and avatar taps first require a login, then send a follow or cancel request through
 * HomeModel or open the profile screen. Thumbnail taps open the work detail screen.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.databinding.ItemHomeUserBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.WorkDetailActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DisplayUtil;

/**
 * Each row is backed by one PersonInfo, and there is a single view type, so viewType is ignored
 * when holders are created.
 */
public class UserAdapter extends BaseRecyclerViewAdapter<PersonInfo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_home_user);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<PersonInfo, ItemHomeUserBinding> {
        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(PersonInfo item, int position) {
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),
                    item.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
            binding.name.setText(item.getNickName());
            // A null or empty signature shows the fixed placeholder text instead of a blank line.
            binding.time.setText(TextUtils.isEmpty(item.getSignature()) ? "暂无签名" : item.getSignature());
            // Styles the follow button from the current isFollow value; the button's look is only
            // updated here, at bind time.
            refreshFollow(item);
            // The button is hidden when the card's userId equals the logged-in userId, so no one
            // is offered their own follow button.
            binding.follow.setVisibility(LoginBiz.getInstance().getUserId() != item.getUserId() ? View.VISIBLE : View.GONE);
            // Only the string "1" counts as followed, so any other value, including null, sends a
            // follow request and "1" sends a cancel request. The id is sent as a decimal string,
            // and item itself is not changed by this listener.
            binding.follow.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (!"1".equals(item.getIsFollow())) {
                    new HomeModel().follow(item.getUserId() + "");
                } else {
                    new HomeModel().cancelFollow(item.getUserId() + "");
                }
            });
            // When logged in, an avatar tap opens another user's profile, and a tap on your own
            // avatar does nothing.
            binding.imgHead.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }

                if (LoginBiz.getInstance().getUserId() == item.getUserId()) {
                    return;
                }
                UserDetailActivity.openActivity(itemView.getContext(), item.getUserId() + "");
            });
            // Three equal square cells share the screen width after a 34dp allowance. For example,
            // if dp2px(34) returns 102 on a 1080-px-wide screen, width is (1080 - 102) / 3 = 326,
            // with the cast truncating any fraction.
            int width = (int) ((DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(34)) / 3.0);
            // Each thumbnail is forced square at that width; the params are assigned back so the
            // view requests a new layout with the changed size.
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.image1.getLayoutParams();
            layoutParams1.width = width;
            layoutParams1.height = width;
            binding.image1.setLayoutParams(layoutParams1);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.image2.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = width;
            binding.image2.setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) binding.image3.getLayoutParams();
            layoutParams3.width = width;
            layoutParams3.height = width;
            binding.image3.setLayoutParams(layoutParams3);

            // With no works, image1 stays visible but is cleared as a blank slot and the empty
            // view is shown. An empty click listener replaces any listener kept from an earlier
            // item, because holders are recycled.
            if (item.getWorkImage() == null || item.getWorkImage().isEmpty()) {
                binding.image1.setVisibility(View.VISIBLE);
                binding.image2.setVisibility(View.GONE);
                binding.image3.setVisibility(View.GONE);
                binding.empty.setVisibility(View.VISIBLE);
                binding.image1.setImageDrawable(null);
                binding.image1.setOnClickListener(v->{
                });
            } else if (item.getWorkImage().size() == 1) {
                // With one work, only image1 is loaded and clickable, and it opens that work by id
                // together with its page view number.
                ImageLoader.getInstance().displayImage(itemView.getContext(),
                        item.getWorkImage().get(0).getDefaultImageName(), binding.image1);
                binding.image1.setVisibility(View.VISIBLE);
                binding.empty.setVisibility(View.GONE);
                binding.image2.setVisibility(View.GONE);
                binding.image3.setVisibility(View.GONE);
                binding.image1.setOnClickListener(v -> {
                    WorkDetailActivity.openActivity(itemView.getContext(),
                            item.getWorkImage().get(0).getWorkId(),
                            item.getWorkImage().get(0).getPageViewNumber());
                });
            } else if (item.getWorkImage().size() == 2) {
                // With two works, image1 and image2 are filled and clickable, and image3 is
                // hidden.
                ImageLoader.getInstance().displayImage(itemView.getContext(),
                        item.getWorkImage().get(0).getDefaultImageName(), binding.image1);
                ImageLoader.getInstance().displayImage(itemView.getContext(),
                        item.getWorkImage().get(1).getDefaultImageName(), binding.image2);
                binding.image1.setVisibility(View.VISIBLE);
                binding.empty.setVisibility(View.GONE);
                binding.image2.setVisibility(View.VISIBLE);
                binding.image3.setVisibility(View.GONE);
                binding.image1.setOnClickListener(v -> {
                    WorkDetailActivity.openActivity(itemView.getContext(),
                            item.getWorkImage().get(0).getWorkId()
                            , item.getWorkImage().get(0).getPageViewNumber());
                });
                binding.image2.setOnClickListener(v -> {
                    WorkDetailActivity.openActivity(itemView.getContext(),
                            item.getWorkImage().get(1).getWorkId()
                            , item.getWorkImage().get(1).getPageViewNumber());
                });
            } else if (item.getWorkImage().size() >= 3) {
                // With three or more works, only the first three are shown in list order, and
                // extra entries are ignored.
                ImageLoader.getInstance().displayImage(itemView.getContext(),
                        item.getWorkImage().get(0).getDefaultImageName(), binding.image1);
                ImageLoader.getInstance().displayImage(itemView.getContext(),
                        item.getWorkImage().get(1).getDefaultImageName(), binding.image2);
                ImageLoader.getInstance().displayImage(itemView.getContext(),
                        item.getWorkImage().get(2).getDefaultImageName(), binding.image3);
                binding.image1.setVisibility(View.VISIBLE);
                binding.empty.setVisibility(View.GONE);
                binding.image2.setVisibility(View.VISIBLE);
                binding.image3.setVisibility(View.VISIBLE);
                binding.image1.setOnClickListener(v -> {
                    WorkDetailActivity.openActivity(itemView.getContext(),
                            item.getWorkImage().get(0).getWorkId()
                            , item.getWorkImage().get(0).getPageViewNumber());
                });
                binding.image2.setOnClickListener(v -> {
                    WorkDetailActivity.openActivity(itemView.getContext(),
                            item.getWorkImage().get(1).getWorkId()
                            , item.getWorkImage().get(1).getPageViewNumber());
                });
                binding.image3.setOnClickListener(v -> {
                    WorkDetailActivity.openActivity(itemView.getContext(),
                            item.getWorkImage().get(2).getWorkId()
                            , item.getWorkImage().get(2).getPageViewNumber());
                });
            }
        }

        /**
         * Derives the follow button's look from isFollow. A value of "1" gives the followed label
         * at 12sp, normal weight and white text; any other value gives the follow label at 14sp,
         * bold, in #4A97E7. Visibility follows the same own-card rule as onBindViewHolder.
         */
        private void refreshFollow(PersonInfo item) {
            boolean mine = LoginBiz.getInstance().getUserId() == item.getUserId();
            binding.follow.setVisibility(mine ? View.GONE : View.VISIBLE);
            binding.follow.setText("1".equals(item.getIsFollow()) ? "已关注" : "关注");
            binding.follow.setTextSize("1".equals(item.getIsFollow()) ? 12 : 14);
            binding.follow.setTypeface(Typeface.defaultFromStyle(!"1".equals(item.getIsFollow()) ? Typeface.BOLD : Typeface.NORMAL));
            binding.follow.setTextColor(Color.parseColor("1".equals(item.getIsFollow()) ? "#FFFFFF" : "#4A97E7"));
        }
    }
}
