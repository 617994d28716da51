/*
 * Renders an answer's detail page as one flat list of AnswerBean rows. Each row's getType() picks
 * one of eight holders: header, author row with a follow button, image, text, comment, empty
 * placeholder, spacer or footer. Holders read the nested AnswerDetailBean or CommentBean and, on
 * taps, change those beans directly (follow state, likes, reply expansion), then repaint their own
 * views or call notifyItemChanged. Work that reaches beyond a row goes either through a cast of
 * the item context to AnswerDetailActivity (requestForReply, showReply, refreshFollowState) or
 * through the AnswerAdapterDelegateClick given to setAnswerAdapterDelegateClick. Server calls are
 * made on new HomeModel instances, and their results are not used here.
 */
package com.quanonor.app.ui.ask.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.databinding.ItemAnserDetailHeadBinding;
import com.quanonor.app.databinding.ItemAnswerFooterBinding;
import com.quanonor.app.databinding.ItemAnswerImageBinding;
import com.quanonor.app.databinding.ItemAnswerTextBinding;
import com.quanonor.app.databinding.ItemWorkCommentBinding;
import com.quanonor.app.databinding.ItemWorkEmptyBinding;
import com.quanonor.app.databinding.ItemWorkHeaderBinding;
import com.quanonor.app.databinding.ItemWorkSpaceBinding;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.ask.bean.AnswerBean;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.MobUtil;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;

public class AnserDetailAdapter extends BaseRecyclerViewAdapter<AnswerBean> {

    /**
     * Maps the view type codes 19 to 26 one to one onto a holder class and its layout. Any other
     * code returns null, so every row's type must be one of these eight values.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 19:
                return new HeaderHolder(parent, R.layout.item_anser_detail_head);
            case 20:
                return new HeadFollowHolder(parent, R.layout.item_work_header);
            case 21:
                return new ImageHolder(parent, R.layout.item_answer_image);
            case 22:
                return new TextViewHolder(parent, R.layout.item_answer_text);
            case 23:
                return new CommentHolder(parent, R.layout.item_work_comment);
            case 24:
                return new CommentEmptyHolder(parent, R.layout.item_work_empty);
            case 25:
                return new Space40Holder(parent, R.layout.item_work_space);
            case 26:
                return new AnswerFooterHolder(parent, R.layout.item_answer_footer);

            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the bean's own type field, so whoever builds the
        // data list decides which rows appear and in what order.
        return data.get(position).getType();
    }

    /**
     * Author row: circular avatar, nickname and a follow toggle, all taken from the row's
     * AnswerDetailBean.
     */
    public class HeadFollowHolder extends BaseRecyclerViewHolder<AnswerBean, ItemWorkHeaderBinding> {

        public HeadFollowHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, final int position) {
            // Rows without a bean or without an AnswerDetailBean return before any binding or
            // listener setup.
            if (listBean == null) return;
            if (listBean.getAnswerDetailBean() == null) return;
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),
                    listBean.getAnswerDetailBean().getAvatar(),
                    R.mipmap.user_default,
                    R.mipmap.user_default,
                    binding.imgHead);
            binding.name.setText(listBean.getAnswerDetailBean().getNickName());
            // Hides the follow button when the logged-in user's id equals the answer author's id.
            boolean isSelf = LoginBiz.getInstance().getUserId() == listBean.getAnswerDetailBean().getUserId();
            binding.follow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            // An isFollow value of 1 shows "已关注" in white at 14sp. Any other value shows "关注" in
            // blue at 16sp.
            binding.follow.setText(listBean.getAnswerDetailBean().getIsFollow() == 1 ? "已关注" : "关注");
            binding.follow.setTextColor(Color.parseColor(listBean.getAnswerDetailBean().getIsFollow() == 1 ? "#FFFFFF" : "#4A97E7"));
            binding.follow.setTextSize(listBean.getAnswerDetailBean().getIsFollow() == 1 ? 14 : 16);
            // Sends logged-out users to the login screen. Otherwise, isFollow 0 follows the author
            // and any other value unfollows, so an unexpected value takes the unfollow branch.
            binding.follow.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (listBean.getAnswerDetailBean().getIsFollow() == 0) {
                    // The new state is written to the list entry at the captured position, while
                    // the restyling below reads listBean, so both must refer to the same row.
                    getData().get(position).getAnswerDetailBean().setIsFollow(1);
                    // Logs a follow event with the author id, the answer id, the question title
                    // and two fixed labels before the follow request is sent.
                    MobUtil.followMob(listBean.getAnswerDetailBean().getUserId() + "",
                            listBean.getAnswerDetailBean().getId() + "",
                            listBean.getAnswerDetailBean().getQuestionTitle(),
                            "问答",
                            "内容详情页");
                    new HomeModel().follow(listBean.getAnswerDetailBean().getUserId() + "");
                    // The activity hears about the new follow value only when this row is hosted
                    // by AnswerDetailActivity.
                    if (itemView.getContext() instanceof AnswerDetailActivity) {
                        ((AnswerDetailActivity) itemView.getContext()).refreshFollowState(1);
                    }
                } else {
                    getData().get(position).getAnswerDetailBean().setIsFollow(0);
                    new HomeModel().cancelFollow(listBean.getAnswerDetailBean().getUserId() + "");
                    if (itemView.getContext() instanceof AnswerDetailActivity) {
                        ((AnswerDetailActivity) itemView.getContext()).refreshFollowState(0);
                    }
                }
                // Restyles the button in place with the same rules as the bind above instead of
                // rebinding the row.
                binding.follow.setTextSize(listBean.getAnswerDetailBean().getIsFollow() == 1 ? 14 : 16);
                binding.follow.setText(listBean.getAnswerDetailBean().getIsFollow() == 1 ? "已关注" : "关注");
                binding.follow.setTextColor(Color.parseColor(listBean.getAnswerDetailBean().getIsFollow() == 1 ? "#FFFFFF" : "#4A97E7"));
            });
            // Avatar tap: logged-out users go to login, tapping your own avatar does nothing, and
            // otherwise the author's profile opens with the id passed as a string.
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext());
                        return;
                    }
                    if (LoginBiz.getInstance().getUserId() == listBean.getAnswerDetailBean().getUserId())
                        return;
                    UserDetailActivity.openActivity(itemView.getContext(),
                            listBean.getAnswerDetailBean().getUserId() + "");
                }
            });
        }
    }

    /**
     * Placeholder row with nothing to bind; its layout alone is shown.
     */
    public static class CommentEmptyHolder extends BaseRecyclerViewHolder<AnswerBean, ItemWorkEmptyBinding> {

        public CommentEmptyHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, int position) {
        }
    }

    public static class Space40Holder extends BaseRecyclerViewHolder<AnswerBean, ItemWorkSpaceBinding> {

        public Space40Holder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, int position) {
            // Shows the end marker only on spacer rows whose isShowEnd flag is set.
            binding.end.setVisibility(listBean.isShowEnd ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Comment row with avatar, text, like toggle, reply entry points and an expandable nested list
     * of loaded replies.
     */
    public class CommentHolder extends BaseRecyclerViewHolder<AnswerBean, ItemWorkCommentBinding> {

        public CommentHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, final int position) {
            final CommentBean commentBean = listBean.getCommentBean();
            if (commentBean == null) return;
            // An empty or null avatar URL sets the default picture directly instead of going
            // through the image loader.
            if (TextUtils.isEmpty(commentBean.getAvatar()))
                binding.imgHead.setImageResource(R.mipmap.user_default);
            else
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),
                        commentBean.getAvatar(),
                        R.mipmap.user_default,
                        R.mipmap.user_default,
                        binding.imgHead);
            binding.name.setText(commentBean.getNickName());
            binding.time.setText(commentBean.getCommentTime());
            binding.content.setText(commentBean.getContent());
            // With 0 replies the divider and the "view replies" link are hidden. The label caps at
            // "999+": 12 replies gives "查看回复(12)" and 1500 gives "查看回复(999+)".
            binding.line.setVisibility(commentBean.getReplyNumber() == 0 ? View.GONE : View.VISIBLE);
            binding.lookComment.setVisibility(commentBean.getReplyNumber() == 0 ? View.GONE : View.VISIBLE);
            binding.lookComment.setText("查看回复(" + (commentBean.getReplyNumber() > 999 ? "999+" : commentBean.getReplyNumber()) + ")");
            refreshZan(commentBean);
            // Flips commentBean.isShow. Opening a comment with no cached replies resets its reply
            // cursor to 0 and asks the activity for the first page for this row, then returns
            // without changing any view.
            binding.lookComment.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (!commentBean.isShow()) {//当前状态是关闭状态
                    commentBean.setShow(true);//展开
                    if (commentBean.getReplyBeans() == null || commentBean.getReplyBeans().isEmpty()) {
                        //如果没有数据，请求数据
                        commentBean.setCurrentCommentId(0);
                        ((AnswerDetailActivity) itemView.getContext()).requestForReply(position,
                                commentBean.getCommonId(),
                                commentBean.getCurrentCommentId());
                        return;
                    }

                    // With cached replies, the row switches to its expanded look at once, calls
                    // the activity's no-argument requestForReply, then rebinds so the block at the
                    // end of this method builds the reply list.
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.line.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.lookComment.setText("收起回复");
                    ((AnswerDetailActivity) itemView.getContext()).requestForReply();
                    notifyItemChanged(position);

                } else {//当前状态是展开状态
                    // Collapsing only hides the list and restores the count label and the darker
                    // divider. The cached replies stay in the bean, so reopening skips the fetch.
                    commentBean.setShow(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lookComment.setText("查看回复(" + (commentBean.getReplyNumber() > 999 ? "999+" : commentBean.getReplyNumber()) + ")");
                    binding.line.setBackgroundColor(Color.parseColor("#ff333333"));
                }
            });

            //用户详情
            binding.imgHead.setOnClickListener(view -> {
                // Avatar tap: logged-out users go to login, tapping your own comment's avatar does
                // nothing, and otherwise the commenter's profile opens.
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (LoginBiz.getInstance().getUserId() == commentBean.getUserId())
                    return;
                UserDetailActivity.openActivity(itemView.getContext(),
                        commentBean.getUserId() + "");
            });
            // Tapping the name opens the shared comment dialog with the comment id, a fixed "5"
            // and whether the current user wrote the comment. Its reply action calls showReply 300
            // ms later, and its delete action forwards this row's position to the delegate.
            binding.name.setOnClickListener(view -> {
                boolean isSelf = LoginBiz.getInstance().getUserId() == commentBean.getUserId();

                CommonDialogUtil.getInstance().showCommentDialog((AnswerDetailActivity) itemView.getContext(),
                        commentBean.getCommonId(), "5",
                        isSelf, new CommonDialogUtil.OnClickComment() {

                            @Override
                            public void onClick() {
                                // Handler() binds to the calling thread's looper, here the UI
                                // thread of the click, so showReply runs on that thread after the
                                // dialog callback has returned.
                                new Handler().postDelayed(() -> {
                                    ((AnswerDetailActivity) itemView.getContext()).showReply(
                                            commentBean.getWorkId(), commentBean.getCommonId(), commentBean.getCommonId(),
                                            commentBean.getUserId(), commentBean.getNickName(), position);
                                }, 300);
                            }
                        }, () -> answerAdapterDelegateClick.onClickDel(position));
            });
            // Same dialog and actions as the name tap, so a change to one handler must also be
            // made to the other.
            binding.content.setOnClickListener(view -> {
                boolean isSelf = LoginBiz.getInstance().getUserId() == commentBean.getUserId();

                CommonDialogUtil.getInstance().showCommentDialog((AnswerDetailActivity) itemView.getContext(),
                        commentBean.getCommonId(), "5",
                        isSelf, new CommonDialogUtil.OnClickComment() {

                            @Override
                            public void onClick() {
                                new Handler().postDelayed(() -> {
                                    ((AnswerDetailActivity) itemView.getContext()).showReply(
                                            commentBean.getWorkId(), commentBean.getCommonId(), commentBean.getCommonId(),
                                            commentBean.getUserId(), commentBean.getNickName(), position);
                                }, 300);
                            }
                        }, () -> answerAdapterDelegateClick.onClickDel(position));
            });

            //回复
            binding.replay.setOnClickListener(view -> {
                // The reply button goes straight to showReply with no dialog and no delay. The
                // comment id is passed as both the comment and the reply target, so the reply is
                // addressed to the comment itself.
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }

                ((AnswerDetailActivity) itemView.getContext()).showReply(commentBean.getWorkId(),
                        commentBean.getCommonId(), commentBean.getCommonId(),
                        commentBean.getUserId(), commentBean.getNickName(), position);
            });

            //点赞
            binding.zan.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                // Updates the like state locally first, then sends the request. Unliking never
                // takes the count below 0: a count of 0 with isLike 1 stays 0 after the tap.
                // refreshZan then repaints from the bean.
                if (commentBean.getIsLike() == 0) {
                    commentBean.setIsLike(1);
                    commentBean.setLikeNumber(commentBean.getLikeNumber() + 1);
                    new HomeModel().likeQuestionComment(commentBean.getCommonId() + "");
                } else {
                    commentBean.setIsLike(0);
                    commentBean.setLikeNumber(commentBean.getLikeNumber() > 0 ? commentBean.getLikeNumber() - 1 : 0);
                    new HomeModel().cancelLikeQuestionComment(commentBean.getCommonId() + "");
                }
                refreshZan(commentBean);
            });

            // Only an expanded comment with cached replies shows the nested list. A new
            // AnswerReplyAdapter is built on every bind from the bean's current reply list.
            if (commentBean.isShow() && commentBean.getReplyBeans() != null && !commentBean.getReplyBeans().isEmpty()) {
                binding.line.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.lookComment.setText("收起回复");
                AnswerReplyAdapter adapter = new AnswerReplyAdapter();
                adapter.setOnClickListener(new AnswerReplyAdapter.OnClickListener() {

                    @Override
                    public void onReplay(long workId, long commonId, long replyId, long replyUserId, String replyNickName) {
                        ((AnswerDetailActivity) itemView.getContext()).showReply(workId,
                                commonId, replyId,
                                replyUserId, replyNickName, position);
                    }


                    @Override
                    public void onLookMoreListener(int replyPosition, ReplyBean reply) {
                        commentBean.setShow(true);
                        ((AnswerDetailActivity) itemView.getContext()).requestForReply(position,
                                commentBean.getCommonId(),
                                commentBean.getCurrentCommentId());

                    }

                    @Override
                    public void onClickDel(int replyPosition, ReplyBean reply) {
                        // Deleting a reply removes it from the cached list, lowers the count by
                        // one and rebinds the row, which rebuilds the nested adapter from the
                        // shorter list.
                        commentBean.getReplyBeans().remove(reply);
                        commentBean.setReplyNumber(commentBean.getReplyNumber() - 1);
                        notifyItemChanged(position);
                    }
                });
                // Gives the nested adapter the server's total reply count, which can be larger
                // than the number of replies loaded so far.
                adapter.setCount(commentBean.getReplyNumber());
                binding.recyclerView.setAdapter(adapter);
                adapter.addAll(commentBean.getReplyBeans());
                adapter.notifyDataSetChanged();
            } else
                binding.recyclerView.setVisibility(View.GONE);
        }

        private void refreshZan(CommentBean commentBean) {
            // An empty count text hides the number when there are no likes; otherwise
            // CommonUtil.getCount formats it. Liked comments show white text and the filled icon,
            // others show grey text and the outline icon.
            binding.icZanCount.setText(commentBean.getLikeNumber() > 0 ? CommonUtil.getCount(commentBean.getLikeNumber()) + "" : "");
            binding.icZanCount.setTextColor(Color.parseColor(commentBean.getIsLike() == 0 ? "#666666" : "#ffffff"));
            binding.zan.setImageResource(commentBean.getIsLike() == 1 ? R.mipmap.ic_zan : R.mipmap.ic_zan_un);
        }
    }

    /**
     * Footer row: publish date, view count, praise icon and count, and a report button. Praise and
     * report taps reach the delegate only if one is set.
     */
    public class AnswerFooterHolder extends BaseRecyclerViewHolder<AnswerBean, ItemAnswerFooterBinding> {

        public AnswerFooterHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, final int position) {
            final AnswerDetailBean answerDetailBean = listBean.getAnswerDetailBean();

            if (answerDetailBean != null) {
                if (!TextUtils.isEmpty(answerDetailBean.getOnlineTime()))
                    binding.tvDate.setText(String.format("%s", answerDetailBean.getOnlineTime()));
                // The view count is formatted by CommonUtil.getCount and gets a trailing space.
                binding.tvNum.setText(CommonUtil.getCount(answerDetailBean.getPageViewNumber()) + " ");
            }

            binding.ivPraise.setImageResource(answerDetailBean.getIsLike() == 1 ? R.mipmap.icon_praise_big_s : R.mipmap.icon_praise_big);
            binding.ivPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerAdapterDelegateClick != null)
                        answerAdapterDelegateClick.praiseClick(listBean, position);
                }
            });

            // A positive praise count is shown. Otherwise the count becomes INVISIBLE rather than
            // GONE, so it still takes up its space in the layout.
            if (answerDetailBean.getLikeNumber() > 0) {
                binding.tvPraiseNum.setVisibility(View.VISIBLE);
                binding.tvPraiseNum.setText(CommonUtil.getCount(answerDetailBean.getLikeNumber()));
            } else
                binding.tvPraiseNum.setVisibility(View.INVISIBLE);

            binding.rej.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerAdapterDelegateClick != null)
                        answerAdapterDelegateClick.reportClick(listBean, position);
                }
            });
        }
    }

    public class TextViewHolder extends BaseRecyclerViewHolder<AnswerBean, ItemAnswerTextBinding> {

        public TextViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, int position) {
            // Text rows hand the whole bean to the layout's data-binding variable, and the layout
            // chooses which fields to show.
            binding.setData(listBean);
        }
    }

    public class ImageHolder extends BaseRecyclerViewHolder<AnswerBean, ItemAnswerImageBinding> {

        /**
         * Glide target from this holder's last bind. Clearing it before a new load stops an
         * earlier, slower request from putting an old image into a recycled view.
         */
        private CustomTarget<Drawable> imageTarget;

        public ImageHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, int postion) {
            // Image taps give the delegate both the ImageView and the URL. Without a delegate the
            // tap is ignored.
            binding.ivImg.setOnClickListener(view -> {
                if (answerAdapterDelegateClick == null) return;
                answerAdapterDelegateClick.onClickImage(binding.ivImg, listBean.getImgUrl());

            });
            if (imageTarget != null) {
                GlideApp.with(binding.ivImg.getContext()).clear(imageTarget);
            }
            // Shows image_def while loading and on failure, cross-fades the loaded image, and
            // sizes the view itself in the custom target below.
            imageTarget = GlideApp.with(binding.ivImg.getContext())
                    .load(listBean.getImgUrl())
                    .error(R.drawable.image_def)
                    .placeholder(R.drawable.image_def)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // The cast requires the ImageView's parent in the layout to be a
                            // RelativeLayout.
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.ivImg.getLayoutParams();
                            lp.width = DisplayUtil.getScreenWidth(itemView.getContext());
                            // The height keeps the image's aspect ratio at full screen width: a
                            // 800x600 drawable on a 1080-pixel screen gets 1.0*600/800*1080 = 810.
                            // The 1.0 makes the division floating-point; plain integer 600/800
                            // would give 0.
                            lp.height = (int) (1.0 * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() * DisplayUtil.getScreenWidth(itemView.getContext()));
                            binding.ivImg.setLayoutParams(lp);
                            binding.ivImg.setImageDrawable(drawable);
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }
                    });

        }
    }

    public class HeaderHolder extends BaseRecyclerViewHolder<AnswerBean, ItemAnserDetailHeadBinding> {

        public HeaderHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        protected void onBindViewHolder(AnswerBean listBean, int position) {
            // Sets the theme and question title directly and also gives the whole AnswerDetailBean
            // to the layout's binding variable.
            binding.theme.setText(listBean.getAnswerDetailBean().getTheme());
            binding.tvTitle.setText(listBean.getAnswerDetailBean().getQuestionTitle());
            binding.setData(listBean.getAnswerDetailBean());
        }
    }

    /**
     * Optional callback set from outside. The footer and image handlers check it for null before
     * use.
     */
    private AnswerAdapterDelegateClick answerAdapterDelegateClick;

    public void setAnswerAdapterDelegateClick(AnswerAdapterDelegateClick answerAdapterDelegateClick) {
        this.answerAdapterDelegateClick = answerAdapterDelegateClick;
    }

    /**
     * Callbacks for events the adapter does not handle itself: an image tap, report and praise
     * taps on the footer row, and deletion of the comment at an adapter position.
     */
    public interface AnswerAdapterDelegateClick {
        void onClickImage(ImageView view, String imgUrl);

        void reportClick(AnswerBean listBean, int position);

        void praiseClick(AnswerBean listBean, int position);

        void onClickDel(int position);
    }
}
