/*
 * Binds each AnswerListItemBean to an item_mine_ask row through BaseQuickAdapter's convert
 * callback. It sets the theme and question title, then fills the included answer-info block with
 * avatar, either a first image or the answer text, nickname, time, like and comment counts, and
 * the liked state. The adapter holds no state of its own.
 */
package com.quanonor.app.ui.ask.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ItemMineAskBinding;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.CommonUtil;

public class MyAnswerListAdapter extends BaseQuickAdapter<AnswerListItemBean, BaseDataBindingHolder<ItemMineAskBinding>> {

    public MyAnswerListAdapter() {
        super(R.layout.item_mine_ask);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineAskBinding> helper, AnswerListItemBean item) {
        ItemMineAskBinding dataBinding = helper.getDataBinding();
        // When the holder has no binding, nothing is bound and the row stays as inflated.
        if (dataBinding != null) {
            dataBinding.theme.setText(item.getTheme());
            dataBinding.tvTitle.setText(item.getQuestionTitle());


            // The avatar URL goes to the loader without an empty check, with user_default passed
            // for both extra image arguments.
            ImageLoader.getInstance().displayImageCircleCrop(getContext(), item.getAvatar(),
                    R.mipmap.user_default, R.mipmap.user_default, dataBinding.includeAnswerInfo.ivHead);
            dataBinding.includeAnswerInfo.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Image and text visibility are both set on each bind so a recycled row cannot keep
            // the previous item's choice; a non-empty first image hides the answer text.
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
            // INVISIBLE keeps the count's space when it is zero, so the views beside it do not
            // shift; CommonUtil.getCount formats the number only when it is positive.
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
            // The colour tests isLike == 0 and the icon tests isLike == 1: liked (1) gives white
            // text and ic_praise, unliked (0) gives grey #666666 text and ic_praise_s.
            dataBinding.includeAnswerInfo.tvPraiseNum.setTextColor(Color.parseColor(item.getIsLike() == 0 ? "#666666" : "#ffffff"));
            dataBinding.includeAnswerInfo.ivPraise.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_praise : R.mipmap.ic_praise_s);
        }

    }
}
