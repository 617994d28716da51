/*
 * Binds each NotifyBean row of the notification list into the item_notify data-binding layout,
 * choosing which views show from the bean's source type, flags and strings. Follow buttons call
 * HomeModel to follow or unfollow the row's user, and the avatar opens the login screen or the
 * user's detail page. After the views are set up, the bean itself is handed to the binding for the
 * layout's own expressions. The row divider is chosen by comparing this row's header with the next
 * row's in the shared getData() list, the same list StickHeaderSectionItemDecoration reads to
 * group rows.
 */
package com.quanonor.app.ui.notify.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.bean.NotifyBean;
import com.quanonor.app.databinding.ItemNotifyBinding;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.MobUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;

public class NotifyAdapter extends BaseQuickAdapter<NotifyBean, BaseDataBindingHolder> {

    public NotifyAdapter() {
        // Every row uses this one layout; there is no multi-type handling.
        super(R.layout.item_notify);

    }

    @Override
    protected void convert(BaseDataBindingHolder holder, final NotifyBean data) {

        // When the holder has no binding, the row is left exactly as the recycled view had it.
        ItemNotifyBinding b = (ItemNotifyBinding) holder.getDataBinding();
        if (b != null) {
            // Follow buttons appear only for source type 1: followY when isFollow is 1, followB
            // when it is 0, and any other isFollow value hides both.
            b.followY.setVisibility(data.getIsFollow() == 1 && data.getSourceType() == 1 ? View.VISIBLE : View.GONE);
            b.followB.setVisibility(data.getIsFollow() == 0 && data.getSourceType() == 1 ? View.VISIBLE : View.GONE);
            //头像
            ImageLoader.getInstance().displayImageCircleCrop(getContext(),
                    data.getAvatar(), data.getNoticeIsSystem() == 1 && data.getSourceType() != 201 && data.getSourceType() != 202 ? R.mipmap.system_default : R.mipmap.user_default,
                    data.getNoticeIsSystem() == 1 ? R.mipmap.system_default : R.mipmap.user_default, b.ivHead);
            b.vip.setVisibility(data.getSourceType() == 201 || data.getSourceType() == 202 ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind because rows are recycled and must capture the
            // current bean; the user id is turned into a string by concatenation.
            b.followY.setOnClickListener(view -> new HomeModel().cancelFollow(data.getUserId() + ""));

            b.followB.setOnClickListener(view -> {
                // The MobUtil event is sent before the follow request is made.
                MobUtil.followMob(data.getUserId() + "", "", "", "用户", "通知列表页");
                new HomeModel().follow(data.getUserId() + "");
            });

            b.ivHead.setOnClickListener(view -> {
                // Tapping the avatar opens login when signed out, does nothing for the user's own
                // row or for a system notice with no positive user id, and otherwise opens that
                // user's detail page.
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(getContext());
                    return;
                }
                if (LoginBiz.getInstance().getUserId() == data.getUserId()) {
                    return;
                }
                if (data.getNoticeIsSystem() == 1 && data.getUserId() <= 0) {
                    return;
                }
                UserDetailActivity.openActivity(getContext(), data.getUserId() + "");
            });

            // Source types of 100 and above let the middle title wrap to two lines; lower types
            // stay on one line.
            if (data.getSourceType() >= 100) {
                b.tvMiddleTitle.setSingleLine(false);
                b.tvMiddleTitle.setMaxLines(2);
            } else {
                b.tvMiddleTitle.setSingleLine(true);
                b.tvMiddleTitle.setMaxLines(1);
            }


            // The middle block is hidden only when both the content and deleted strings are empty;
            // otherwise each text shows only if its own string is non-empty.
            if (TextUtils.isEmpty(data.getContentString()) && TextUtils.isEmpty(data.getDelString())) {
                b.llMiddle.setVisibility(View.GONE);
            } else {
                b.llMiddle.setVisibility(View.VISIBLE);
                //middle text
                b.tvMiddleTitle.setVisibility(TextUtils.isEmpty(data.getContentString()) ? View.GONE : View.VISIBLE);

                //删除线
                b.tvDelTitle.setVisibility(TextUtils.isEmpty(data.getDelString()) ? View.GONE : View.VISIBLE);
                b.tvDelTitle.getPaint().setAntiAlias(true);
                // OR-ing keeps the paint's existing flags and adds strike-through.
                b.tvDelTitle.getPaint().setFlags(b.tvDelTitle.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }


            if (TextUtils.isEmpty(data.getImageUrl())) {
                b.flRight.setVisibility(View.GONE);
            } else {
                b.flRight.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(getContext(), data.getImageUrl(), b.ivImg);
                // tvDelStatus follows isDelete here, but the source-type branch below may
                // overwrite it.
                b.tvDelStatus.setVisibility(data.isDelete() ? View.VISIBLE : View.GONE);
            }

            // Source types 10, 11 and 107 show the play and tran overlays and override the
            // middle-text choices made above.
            if (data.getSourceType() == 10 || data.getSourceType() == 11 || data.getSourceType() == 107) {
                b.play.setVisibility(View.VISIBLE);
                b.tran.setVisibility(View.VISIBLE);

                // A deleted source shows only the struck-through text, except for type 107; either
                // branch forces llMiddle visible even when both strings are empty.
                if (data.getSourceIsDelete() == 1 && data.getSourceType() != 107) {
                    b.llMiddle.setVisibility(View.VISIBLE);
                    b.tvMiddleTitle.setVisibility(View.GONE);
                    b.tvDelTitle.setVisibility(View.VISIBLE);
                    b.tvDelTitle.getPaint().setAntiAlias(true);
                    b.tvDelTitle.getPaint().setFlags(b.tvDelTitle.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    b.llMiddle.setVisibility(View.VISIBLE);
                    b.tvMiddleTitle.setVisibility(View.VISIBLE);
                    b.tvDelTitle.setVisibility(View.GONE);

                }
                // For these types the status label follows workIsForbid and replaces the isDelete
                // result set earlier.
                b.tvDelStatus.setVisibility(data.getWorkIsForbid() == 1 ? View.VISIBLE : View.GONE);
            } else {
                b.play.setVisibility(View.GONE);
                b.tran.setVisibility(View.GONE);
            }

            // The divider stays visible only when the next row is in the same header group. It is
            // INVISIBLE, not GONE, before a group change. Null headers compare as equal. A
            // position of -1 throws and is caught, leaving the divider as it was.
            try {
                int position = getItemPosition(data);
                int nextPosition = position + 1;
                if (nextPosition < getData().size()) {
                    if (TextUtils.equals(getData().get(position).getHeader(), getData().get(nextPosition).getHeader())) {
                        b.line.setVisibility(View.VISIBLE);
                    } else {
                        b.line.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // The last row never shows a divider.
                    b.line.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // executePendingBindings applies the binding now, so the row is correct when it is
            // drawn rather than a frame later.
            b.setItemdata(data);
            b.executePendingBindings();
        }
    }

}
