/*
 * Binds each AnswerListItemBean to an item_answer row through BaseQuickAdapter's convert callback.
 * It fills the included answer-info block with the avatar, either a first image or the answer
 * text, nickname, time, like and comment counts, and the liked state. The only adapter state is
 * the hideLine flag, which convert reads on every bind to show or hide the divider line.
 */
package com.quanonor.app.ui.ask.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ItemAnswerBinding;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.CommonUtil;

public class AnswerListAdapter extends BaseQuickAdapter<AnswerListItemBean, BaseDataBindingHolder<ItemAnswerBinding>> {


    /**
     * Read inside convert, so a change made through setHideLine only reaches rows bound
     * afterwards; rows already on screen keep their divider until they are rebound.
     */
    boolean hideLine = false;

    public AnswerListAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAnswerBinding> helper, AnswerListItemBean item) {
        ItemAnswerBinding dataBinding = helper.getDataBinding();
        // When the holder has no binding, nothing is bound and the row stays as inflated.
        if (dataBinding != null) {
            dataBinding.includeAnswerInfo.line.setVisibility(hideLine ? View.GONE : View.VISIBLE);

            // An empty or null avatar URL falls back to the bundled user_default image instead of
            // going to the loader.
            if (TextUtils.isEmpty(item.getAvatar())) {
                dataBinding.includeAnswerInfo.ivHead.setImageResource(R.mipmap.user_default);
            } else {
                ImageLoader.getInstance().displayImageCircleCrop(getContext(), item.getAvatar(),  dataBinding.includeAnswerInfo.ivHead);
            }

            // Both views get an explicit visibility on every bind because rows are recycled: a row
            // that last showed an image would otherwise keep tvDesc hidden when reused for a
            // text-only answer.
            if (!TextUtils.isEmpty(item.getFirstImage())) {
                dataBinding.includeAnswerInfo.tvDesc.setVisibility(View.GONE);
                dataBinding.includeAnswerInfo.ivImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(getContext(), item.getFirstImage(), dataBinding.includeAnswerInfo.ivImg);
            } else {
                dataBinding.includeAnswerInfo.tvDesc.setVisibility(View.VISIBLE);
                dataBinding.includeAnswerInfo.ivImg.setVisibility(View.GONE);
                dataBinding.includeAnswerInfo.tvDesc.setText(item.getAnswerContent());
            }

            dataBinding.includeAnswerInfo.tvNickname.setText(item.getNickName());
            dataBinding.includeAnswerInfo.tvTime.setText(item.getOnlineTime());
            // INVISIBLE rather than GONE keeps the count's space in the layout, so a zero count
            // leaves the neighbouring views where they are; CommonUtil.getCount formats the number
            // only when it is positive.
            if (item.getLikeNumber() > 0) {
                dataBinding.includeAnswerInfo.tvPraiseNum.setVisibility(View.VISIBLE);
                dataBinding.includeAnswerInfo.tvPraiseNum.setText(CommonUtil.getCount(item.getLikeNumber()));
            } else {
                dataBinding.includeAnswerInfo.tvPraiseNum.setVisibility(View.INVISIBLE);
            }

            if (item.getCommentNumber() > 0) {
                dataBinding.includeAnswerInfo.tvCommentNum.setVisibility(View.VISIBLE);
                dataBinding.includeAnswerInfo.tvCommentNum.setText(CommonUtil.getCount(item.getCommentNumber()));
            } else {
                dataBinding.includeAnswerInfo.tvCommentNum.setVisibility(View.INVISIBLE);
            }
            // The text colour tests isLike == 0 while the icon tests isLike == 1, so a liked
            // answer (1) gets white text and ic_praise, and an unliked one (0) gets grey #666666
            // text and ic_praise_s.
            dataBinding.includeAnswerInfo.tvPraiseNum.setTextColor(Color.parseColor(item.getIsLike() == 0 ? "#666666" : "#ffffff"));
            dataBinding.includeAnswerInfo.ivPraise.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_praise : R.mipmap.ic_praise_s);
        }

    }


    /**
     * 设置是否隐藏分割线
     */
    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }
}
