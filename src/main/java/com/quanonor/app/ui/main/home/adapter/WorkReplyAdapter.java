/*
 * Binds ReplyBean rows with avatar, name, time, content, an optional reply-to name, a like toggle
 * and a load-more link on the last row. The host supplies count, the isSourceId flag and an
 * OnClickListener, and rows forward reply, delete and load-more actions to that listener rather
 * than handling them. Likes change the item at once and are sent through VideoDetailModel when the
 * current activity is VideoDetailActivity, otherwise through HomeModel. The same activity check
 * picks the type string given to the comment dialog.
 */
package com.quanonor.app.ui.main.home.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.databinding.ItemWorkReplyBinding;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.discover.viewmodel.VideoDetailModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.model.HomeModel;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.AppManager;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;

public class WorkReplyAdapter extends BaseRecyclerViewAdapter<ReplyBean> {
    /**
     * Host callbacks for reply, delete and load-more. While this is null, reply and load-more taps
     * do nothing after the login check.
     */
    OnClickListener onClickListener;

    /**
     * When true, onReplay receives the item's sourceId as its first argument instead of workId.
     */
    boolean isSourceId = false;
     public void setSourceId(boolean isSourceId){
         this.isSourceId =isSourceId;
     }


    /**
     * Set this before rows are bound, because the load-more link compares it with the number of
     * loaded items.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Total reply count known to the host. It stays 0 until setCount is called, and at 0 the
     * load-more link is hidden on every row.
     */
    int count;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(parent, R.layout.item_work_reply);
    }

    public class CommentHolder extends BaseRecyclerViewHolder<ReplyBean, ItemWorkReplyBinding> {
        public CommentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ReplyBean item, int position) {
            // A null entry returns early and leaves the recycled row showing whatever it was last
            // bound to.
            if (item == null) return;
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(),
                    item.getAvatar(), R.mipmap.user_default, R.mipmap.user_default,
                    binding.imgHead);
            binding.name.setText(item.getNickName());
            binding.time.setText(item.getReplyTime());
            binding.content.setText(item.getContent());
            refreshZan(item);

            // The link appears only on the last loaded row while more replies exist. For example,
            // with 3 loaded and count 10, row 2 shows it; with 10 loaded and count 10, no row
            // does.
            if (position == getData().size() - 1 && getData().size() < count) {
                binding.lookComment.setVisibility(View.VISIBLE);
            } else {
                binding.lookComment.setVisibility(View.GONE);
            }

            // The position passed to the listener is the one captured at bind time.
            binding.lookComment.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                //查看回复 加载更多
                if (onClickListener != null) {
                    onClickListener.onLookMoreListener(position, item);
                }
            });

            // Replying needs a login. The listener gets the id chosen by isSourceId, the comment,
            // main comment and author ids, and the author's nickname.
            binding.replay.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onReplay(isSourceId?item.getSourceId():item.getWorkId(), item.getCommonId(),
                            item.getMainCommonId(), item.getUserId(),
                            item.getNickName());
                }
            });

            binding.imgHead.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }

                if (LoginBiz.getInstance().getUserId() == item.getUserId()) {
                    return;
                }
                UserDetailActivity.openActivity(itemView.getContext(), item.getUserId()
                        + "");
            });

            // The tap proceeds only when MoreClickListener.isFastClick returns true. The dialog is
            // told whether the viewer wrote this reply.
            binding.layoutName.setOnClickListener(v -> {
                if (!MoreClickListener.isFastClick()) {
                    return;
                }
                boolean mine = LoginBiz.getInstance().getUserId() == item.getUserId();

                CommonDialogUtil.getInstance().showCommentDialog((BaseActivity) itemView.getContext(),
                        item.getCommonId(), AppManager.getInstance().currentActivity() instanceof VideoDetailActivity ? "6" : "2", mine,
                        new CommonDialogUtil.OnClickComment() {
                            @Override
                            public void onClick() {
                                // The reply callback runs 300 ms later on a Handler bound to the
                                // current thread's looper, which here is the UI thread handling
                                // the dialog click.
                                new Handler().postDelayed(() -> {
                                    if (onClickListener != null) {
                                        onClickListener.onReplay(isSourceId?item.getSourceId():item.getWorkId(), item.getCommonId(),
                                                item.getMainCommonId(), item.getUserId(),
                                                item.getNickName());
                                    }
                                }, 300);
                            }
                        }, () -> {
                            // Delete is reported to the host with the bind-time position and item;
                            // the adapter does not remove the row itself.
                            onClickListener.onClickDel(position, item);
                        });

            });
            // Content taps open the same comment dialog as the name area, with identical
            // arguments.
            binding.content.setOnClickListener(v -> {
                if (!MoreClickListener.isFastClick()) {
                    return;
                }
                boolean mine = LoginBiz.getInstance().getUserId() == item.getUserId();
                CommonDialogUtil.getInstance().showCommentDialog((BaseActivity) itemView.getContext(),
                        item.getCommonId(), AppManager.getInstance().currentActivity() instanceof VideoDetailActivity ? "6" : "2", mine,
                        new CommonDialogUtil.OnClickComment() {
                            @Override
                            public void onClick() {
                                new Handler().postDelayed(() -> {
                                    if (onClickListener != null) {
                                        onClickListener.onReplay(isSourceId?item.getSourceId():item.getWorkId(), item.getCommonId(),
                                                item.getMainCommonId(), item.getUserId(),
                                                item.getNickName());
                                    }
                                }, 300);
                            }
                        }, () -> {
                            onClickListener.onClickDel(position, item);
                        });
            });

            // When replyId equals mainCommonId, the reply-to hint and second name are hidden.
            // Otherwise replyNickName is shown after the hint.
            if (item.getReplyId() == item.getMainCommonId()) {
                binding.hint.setVisibility(View.GONE);
                binding.name2.setVisibility(View.GONE);
            } else {
                binding.hint.setVisibility(View.VISIBLE);
                binding.name2.setVisibility(View.VISIBLE);
                binding.name2.setText(item.getReplyNickName());
            }

            binding.zan.setOnClickListener(v -> {
                if (!LoginBiz.getInstance().isLogin()) {
                    LoginPreActivity.openActivity(itemView.getContext());
                    return;
                }
                // The toggle changes the item before the request is sent and is redrawn by
                // refreshZan without waiting for a response. An isLike of 0 means unliked, and any
                // other value is treated as liked and switches to 0.
                if (item.getIsLike() == 0) {
                    item.setIsLike(1);
                    item.setLikeNumber(item.getLikeNumber() + 1);
                    if (AppManager.getInstance().currentActivity() instanceof VideoDetailActivity) {
                        new VideoDetailModel().likeComment(item.getCommonId() + "");
                    } else {
                        new HomeModel().likeComment(item.getCommonId() + "");
                    }
                } else {
                    item.setIsLike(0);
                    // Unliking never drops the count below 0; for example, a count of 0 stays 0
                    // instead of becoming -1.
                    item.setLikeNumber(item.getLikeNumber() > 0 ? item.getLikeNumber() - 1 : 0);
                    if (AppManager.getInstance().currentActivity() instanceof VideoDetailActivity) {
                        new VideoDetailModel().cancelLikComment(item.getCommonId() + "");
                    } else {
                        new HomeModel().cancelLikComment(item.getCommonId() + "");
                    }
                }
                refreshZan(item);
            });
        }

        /**
         * The count text is blank for 0 or less. The count colour is grey only when isLike is 0,
         * while the liked icon needs isLike to be exactly 1, so any other value shows the unliked
         * icon with white count text.
         */
        private void refreshZan(ReplyBean item) {
            binding.icZanCount.setText(item.getLikeNumber() > 0 ? item.getLikeNumber() + "" : "");
            binding.icZanCount.setTextColor(Color.parseColor(item.getIsLike() == 0 ? "#666666" : "#ffffff"));
            binding.zan.setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan : R.mipmap.ic_zan_un);
        }
    }

    /**
     * The host implements this to act on reply, delete and load-more requests coming from rows.
     */
    public interface OnClickListener {
        void onReplay(long workId, long commonId, long mainCommonId, long userId,
                      String userName);

        void onClickDel(int position, ReplyBean Bean);

        void onLookMoreListener(int position, ReplyBean Bean);
    }
}
