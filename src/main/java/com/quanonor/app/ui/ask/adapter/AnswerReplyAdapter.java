/*
 * Shows the replies under an answer as a RecyclerView list, one CommentHolder per ReplyBean, and
 * turns taps into calls on an OnClickListener supplied by the host screen. Each bind fills avatar,
 * name, time, content, like state and the replied-to name, and re-attaches every click handler to
 * the current bean and position. Most taps first send a logged-out user to the login screen. The
 * count field, set from outside, is compared with the loaded list size to decide whether the last
 * row offers the rest; liking is toggled locally, sent through HomeModel and redrawn by
 * refreshZan.
 */
package com.quanonor.app.ui.ask.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.databinding.ItemWorkReplyBinding;
import com.quanonor.app.ui.ask.AnswerDetailActivity;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;

public class AnswerReplyAdapter extends BaseRecyclerViewAdapter<ReplyBean> {

    /**
     * Total number of replies; it defaults to 0, so the view-all link stays hidden until setCount
     * supplies a total larger than the number of loaded rows.
     */
    int count ;
    public void setCount(int count) {
        this.count = count;
    }
    
    /**
     * 查看回复 回复回复 删除回复的相关操作接口
     */
    public interface OnClickListener {
        /**
         * 回复回复
         */
        void onReplay(long workId, long commonId, long mainCommonId, long userId, String nickName);

        /**
         * 查看所有回复
         */
        void onLookMoreListener(int position, ReplyBean bean);

        /**
         * 删除了回复
         */
        void onClickDel(int position, ReplyBean bean);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Set by the host through setOnClickListener; the reply and view-all handlers check it for
     * null before calling it.
     */
    OnClickListener onClickListener ;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_work_reply layout; viewType is not consulted.
        return new CommentHolder(parent, R.layout.item_work_reply);
    }

    public class CommentHolder extends BaseRecyclerViewHolder<ReplyBean, ItemWorkReplyBinding> {


        public CommentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ReplyBean bean, int position) {

            // A null entry is skipped: nothing is bound and no handlers are attached.
            if (bean == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getAvatar())){
                binding.imgHead.setImageResource(R.mipmap.user_default);
            }else {
                ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), bean.getAvatar(), R.mipmap.user_default,
                        R.mipmap.user_default, binding.imgHead);
            }
            binding.name.setText(bean.getNickName());
            binding.time.setText(bean.getReplyTime());
            binding.content.setText(bean.getContent());

            refreshZan(bean);
            //如果是最后一条且还有未加载的回复 就显示 查看所有回复
            if (position == getData().size() - 1 && getData().size() < count) {
                // With count 5 and three replies loaded, only position 2 shows the link; once all
                // five are loaded, or while count is still 0, no row does.
                binding.lookComment.setVisibility(View.VISIBLE);
            } else {
                binding.lookComment.setVisibility(View.GONE);

            }
            // Handlers are set again on every bind, replacing those left by the bean the recycled
            // view held before; each lambda captures this bind's bean and position.
            binding.lookComment.setOnClickListener(view -> {
                // Logged-out users are sent to LoginPreActivity instead of reaching the listener.
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onLookMoreListener(position, bean);
                }
            });

            binding.replay.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onReplay(bean.getWorkId(), bean.getCommonId(), bean.getMainCommonId(), bean.getUserId(), bean.getNickName());
                }
            });


            binding.imgHead.setOnClickListener(View -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (LoginBiz.getInstance().getUserId() == bean.getUserId()) {
                    //自己
                    return;
                }
                // The user id is passed to the detail screen as a decimal string.
                UserDetailActivity.openActivity(itemView.getContext(), bean.getUserId() + "");
            });
            //回复或删除弹窗
            binding.layoutName.setOnClickListener(view -> {
                boolean isSelf = LoginBiz.getInstance().getUserId() == bean.getUserId();

                // The cast means the host context must be an AnswerDetailActivity, otherwise
                // tapping the name throws ClassCastException; isSelf and the reply's commonId go
                // to the dialog, and the final lambda calls onClickDel with this bind's position.
                CommonDialogUtil.getInstance().showCommentDialog((AnswerDetailActivity) itemView.getContext(), bean.getCommonId(), "2",
                        isSelf, new CommonDialogUtil.OnClickComment() {


                            @Override
                            public void onClick() {
                                //延迟300ms后回复
                                new Handler().postDelayed(() -> {

                                    // The Handler is created on the click's thread, so the reply
                                    // callback runs there 300 ms later, after the dialog callback
                                    // has returned; the null check is made at that later moment.
                                    if (onClickListener != null) {

                                        onClickListener.onReplay(bean.getWorkId(), bean.getCommonId(), bean.getMainCommonId(), bean.getUserId(), bean.getNickName());

                                    }
                                }, 300);

                            }


                        }, () -> {
                            //删除
                            onClickListener.onClickDel(position, bean);
                        }
                );
            });
            // Opens the same dialog as the name row, so tapping the text or the name gives
            // identical reply and delete actions.
            binding.content.setOnClickListener(view -> {
                boolean isSelf = LoginBiz.getInstance().getUserId() == bean.getUserId();

                CommonDialogUtil.getInstance().showCommentDialog((AnswerDetailActivity) itemView.getContext(), bean.getCommonId(), "2",
                        isSelf, new CommonDialogUtil.OnClickComment() {

                            @Override
                            public void onClick() {
                                //延迟300ms后回复
                                new Handler().postDelayed(() -> {

                                    if (onClickListener != null) {

                                        onClickListener.onReplay(bean.getWorkId(), bean.getCommonId(), bean.getMainCommonId(), bean.getUserId(), bean.getNickName());

                                    }
                                }, 300);
                            }


                        }, () -> {
                            //删除
                            onClickListener.onClickDel(position, bean);
                        }
                );
            });

            //设置回复楼中楼
            if (bean.getReplyId() == bean.getMainCommonId()) {
                // When replyId equals mainCommonId the hint and second name are hidden; otherwise
                // name2 shows replyNickName, e.g. replyId 12 with mainCommonId 7 shows the extra
                // name.
                binding.hint.setVisibility(View.GONE);
                binding.name2.setVisibility(View.GONE);

            } else {
                binding.hint.setVisibility(View.VISIBLE);
                binding.name2.setVisibility(View.VISIBLE);
                binding.name2.setText(bean.getReplyNickName());
            }

            binding.zan.setOnClickListener(view -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                // Optimistic toggle: the bean is changed first and redrawn at once without waiting
                // for the HomeModel request; e.g. 3 likes, unliked, becomes 4 and liked, while
                // unliking clamps at 0 so a count already at 0 never becomes -1.
                if (bean.getIsLike() == 0) {
                    bean.setIsLike(1);
                    bean.setLikeNumber(bean.getLikeNumber() + 1);
                    new HomeModel().likeComment(bean.getCommonId() + "");
                } else {
                    bean.setIsLike(0);
                    bean.setLikeNumber(bean.getLikeNumber() > 0 ? bean.getLikeNumber() - 1 : 0);
                    new HomeModel().cancelLikComment(bean.getCommonId() + "");
                }
                refreshZan(bean);
            });

        }


        /**
         * Draws the like count and icon from the bean alone, so it serves both the bind and each
         * toggle; zero likes shows empty text rather than "0", liked (1) gives white text with
         * ic_zan, and isLike 0 gives grey text with ic_zan_un.
         */
        private void refreshZan(ReplyBean bean) {
            binding.icZanCount.setText(bean.getLikeNumber() > 0 ? bean.getLikeNumber() + "" : "");
            binding.icZanCount.setTextColor(Color.parseColor(bean.getIsLike() == 0 ? "#666666" : "#ffffff"));
            binding.zan.setImageResource(bean.getIsLike() == 1 ? R.mipmap.ic_zan : R.mipmap.ic_zan_un);
        }
    }
}
