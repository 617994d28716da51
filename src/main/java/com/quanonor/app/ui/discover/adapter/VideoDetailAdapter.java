/*
 * Drives the video detail page's scrolling list, where each VideoInfoBean row carries a numeric
 * type that getItemViewType passes to onCreateViewHolder to choose one of six holders. These are
 * the video header, a footer line, a comment, an empty state, a spacer and a recommendation strip.
 * The header and comment holders change their beans in place when liked or unliked, redraw their
 * own views, and fire a like or unlike request through a new VideoDetailModel. Reply loading,
 * reply input and sharing go to the hosting VideoDetailActivity, so comment rows assume that
 * activity is their context. Deleting a comment goes to the OnClickChild callback. The
 * recommendation strip reads the separate videoDataBeanList, which must be set before that row
 * binds.
 */
package com.quanonor.app.ui.discover.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonor.app.R;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.VideoDataBean;
import com.quanonor.app.bean.VideoInfoBean;
import com.quanonor.app.databinding.ItemVideoHeaderContentBinding;
import com.quanonor.app.databinding.ItemVideoRecommendBinding;
import com.quanonor.app.databinding.ItemWorkCommentBinding;
import com.quanonor.app.databinding.ItemWorkEmptyBinding;
import com.quanonor.app.databinding.ItemWorkFooterLineBinding;
import com.quanonor.app.databinding.ItemWorkSpaceBinding;
import com.quanonor.app.ui.discover.VideoDetailActivity;
import com.quanonor.app.ui.discover.viewmodel.VideoDetailModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.TagVideoDetailActivity;
import com.quanonor.app.ui.main.home.adapter.WorkReplyAdapter;
import com.quanonor.app.ui.me.UserDetailActivity;
import com.quanonor.app.util.CommonDialogUtil;
import com.quanonor.app.util.MoreClickListener;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the inherited data list. Each row's getType value must be 1 to 6 so that it
 * matches a case in onCreateViewHolder.
 */
public class VideoDetailAdapter extends BaseRecyclerViewAdapter<VideoInfoBean> {

    public final static String TAG = "MORGAN_VIDEO_DETAIL";

    /**
     * Used by the comment delete dialog, so it must be set before a comment row's delete option
     * can be confirmed.
     */
    private OnClickChild onClickChild;

    View videoView;

    /**
     * Replaces the list reference that RecommendHolder reads on every bind and also at click time.
     * A new list changes what existing tiles open once it is set.
     */
    public void setVideoDataBeanList(List<VideoDataBean> videoDataBeanList) {
        this.videoDataBeanList = videoDataBeanList;
    }

    public List<VideoDataBean> getVideoDataBeanList() {
        return videoDataBeanList;
    }

    /**
     * Starts empty, so a recommendation row bound before setVideoDataBeanList is called shows no
     * tiles.
     */
    List<VideoDataBean> videoDataBeanList = new ArrayList<>();
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The mapping is 1 header, 2 footer line, 3 comment, 4 empty state, 5 spacer, 6
        // recommendations. Any other type falls through to the return below.
        switch (viewType) {
            case 1:
                return new HeaderContentHolder(parent, R.layout.item_video_header_content);
            case 2:
                return new FootHolder(parent, R.layout.item_work_footer_line);
            case 3:
                return new CommentHolder(parent, R.layout.item_work_comment);
            case 4:
                return new EmptyHolder(parent, R.layout.item_work_empty);
            case 5:
                return new Space40Holder(parent, R.layout.item_work_space);
            case 6:
                return new RecommendHolder(parent, R.layout.item_video_recommend);
        }
        return null;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read straight from the bean at that position, so type ids live in the data
        // and not in the adapter.
        return data.get(position).getType();
    }

    public void setOnClickChild(OnClickChild onClickChild) {
        this.onClickChild = onClickChild;
    }

    /**
     * onClickDel receives the adapter position of the comment row whose delete was confirmed.
     */
    public interface OnClickChild {
        void onClickImage(ImageView imageView, String url, float likeCount, float commentCount);
        void onClickDel(int position);
    }

    public class HeaderContentHolder extends BaseRecyclerViewHolder<VideoInfoBean, ItemVideoHeaderContentBinding> {
        public HeaderContentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoInfoBean data, int viewType) {
            if (data == null) {
                return;
            }

            if (data.getVideoDataBean() == null) {
                return;
            }

            // Loads the avatar circle-cropped, with the default user image as both placeholder and
            // error image. Tapping the avatar only shows a toast.
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), data.getVideoDataBean().getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
            binding.name.setText(data.getVideoDataBean().getNickName());
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToastShort(itemView.getContext(), "相关媒体主页\n暂未开放");
                }
            });
            binding.title.setText(data.getVideoDataBean().getMainTitle());
            // Title, pgc text and subtitle are each hidden with GONE when empty, so no blank gap
            // is left in the layout.
            binding.title.setVisibility(TextUtils.isEmpty(data.getVideoDataBean().getMainTitle()) ? View.GONE : View.VISIBLE);
            VideoDataBean model = data.getVideoDataBean();
            binding.descHint.setText(model.getPgcContent());
            binding.descHint.setVisibility(TextUtils.isEmpty(data.getVideoDataBean().getPgcContent()) ? View.GONE : View.VISIBLE);
            binding.desc.setText(data.getVideoDataBean().getSubTitle());
            binding.desc.setVisibility(TextUtils.isEmpty(data.getVideoDataBean().getSubTitle()) ? View.GONE : View.VISIBLE);
            binding.time.setText(model.getOnlineDate());
            // The shown view count is one more than the stored value. For example, 41 is formatted
            // by CommonUtil.getCount as 42.
            binding.lookCount.setText(CommonUtil.getCount(model.getPageViewNumber() + 1));
            refreshLike(model);

            binding.share.setOnClickListener(v -> {
                // Sharing only works when the row sits inside VideoDetailActivity; in any other
                // context the tap does nothing.
                if(itemView.getContext() instanceof VideoDetailActivity){
                    ((VideoDetailActivity) itemView.getContext()).share();
                }
            });

            //添加标签
            binding.autoLine.removeAllViews();
            // The label views are cleared first because holders are reused; without that, each
            // rebind would add the labels again. The tag area is hidden when the label list is
            // null or empty.
            if(model.getLabelArray() != null && model.getLabelArray().size() > 0){
                binding.layoutTag.setVisibility(View.VISIBLE);
                for (int i = 0; i < model.getLabelArray().size(); i++) {
                    TextView textView = new TextView(itemView.getContext());
                    textView.setText("#" + model.getLabelArray().get(i) + "  ");
                    textView.setTextColor(Color.parseColor("#4A97E7"));
                    textView.setTextSize(14);
                    // Copies the loop index into a local because the lambda needs an effectively
                    // final value. The label text is then passed as both arguments when opening
                    // the tag page.
                    int finalI = i;
                    textView.setOnClickListener(v -> {
                        TagVideoDetailActivity.openActivity(itemView.getContext(), model.getLabelArray().get(finalI), model.getLabelArray().get(finalI));
                    });
                    binding.autoLine.addView(textView);
                }
            } else {
                binding.layoutTag.setVisibility(View.GONE);
            }

            binding.liked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who is not logged in is sent to the login screen, and the like state
                    // is left unchanged.
                    if (!LoginBiz.getInstance().isLogin()) {
                        //弹出提示登录
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }

                    // The like is toggled in the bean first and the request sent afterwards, so
                    // the UI does not wait for the server. A like vibrates for 50 ms and adds one,
                    // e.g. 9 becomes 10.
                    if (model.getIsLike() == 0) {
                        //提交喜欢
                        Vibrator vibrator = (Vibrator)itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);
                        model.setIsLike(1);
                        model.setLikeNumber(model.getLikeNumber() + 1);
                        new VideoDetailModel().likeWork(model.getId() + "");
                    } else {
                        //取消喜欢
                        model.setIsLike(0);
                        // Unliking never goes below zero, so a count of 0 stays 0 instead of
                        // becoming -1.
                        model.setLikeNumber(model.getLikeNumber() > 0 ? model.getLikeNumber() - 1 : 0);
                        new VideoDetailModel().cancelLikeWork(model.getId() + "");
                    }

                    // Copies the new state into the player control's static isLike field, which is
                    // shared by every player instance.
                    GSYVideoControlView.isLike = model.getIsLike();

                    refreshLike(model);
                }
            });
        }

        /**
         * Shows an empty count instead of "0" when there are no likes, and picks the filled or
         * outline icon from isLike.
         */
        private void refreshLike(VideoDataBean data){
            binding.likeCount.setText(data.getLikeNumber() > 0 ? "" + CommonUtil.getCount(data.getLikeNumber()) : "");
            binding.liked.setImageResource(data.getIsLike() == 1 ? R.mipmap.ic_course_like : R.mipmap.ic_course_like_un);
        }
    }



    public class FootHolder extends BaseRecyclerViewHolder<VideoInfoBean, ItemWorkFooterLineBinding> {
        public FootHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoInfoBean data, int viewType) {

        }
    }

    public class CommentHolder extends BaseRecyclerViewHolder<VideoInfoBean, ItemWorkCommentBinding> {
        public CommentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoInfoBean bean, int position) {
            CommentBean data = bean.getCommentBean();
            if (data == null) {
                return;
            }

            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), data.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
            binding.name.setText(data.getNickName());
            binding.time.setText(data.getCommentTime());
            binding.content.setText(data.getContent());
            // The divider and the view-replies link only appear when replyNumber is non-zero.
            // Counts above 999 are capped in the label, so 1200 shows as "999+".
            binding.line.setVisibility(data.getReplyNumber() == 0 ? View.GONE : View.VISIBLE);
            binding.lookComment.setVisibility(data.getReplyNumber() == 0 ? View.GONE : View.VISIBLE);
            binding.lookComment.setText("查看回复(" + (data.getReplyNumber() > 999 ? ("999+") : data.getReplyNumber()) + ")");
            refreshZan(data);

            binding.lookComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        //弹出提示登录
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }

                    // isShow is the bean's expanded flag. Because it lives on the bean, it
                    // survives holder recycling and decides which branch the next bind takes.
                    if (!data.isShow()) {
                        //展开
                        data.setShow(true);
                        // When replies are already loaded, notifyItemChanged rebinds the row. The
                        // expanded branch at the end of this method then builds the reply list.
                        if (data.getReplyBeans() != null && !data.getReplyBeans().isEmpty()) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.line.setBackgroundColor(Color.parseColor("#ffffff"));
                            binding.lookComment.setText("收起回复");
                            notifyItemChanged(position);
                        } else {
                            //第一次点击，没有回复
                            data.setCurrentCommentId(0); //查看回复时，传0
                            ((VideoDetailActivity) itemView.getContext()).requestForReply(position, data.getCommonId(), data.getCurrentCommentId());
                        }
                    } else {
                        //收起
                        data.setShow(false);
                        // Collapsing changes the views directly without a rebind. The cached
                        // replies stay on the bean, so expanding again needs no new request.
                        binding.recyclerView.setVisibility(View.GONE);

                        binding.lookComment.setText("查看回复(" + (data.getReplyNumber() > 999 ? ("999+") : data.getReplyNumber()) + ")");
                        binding.line.setBackgroundColor(Color.parseColor("#ff333333"));
                    }
                }
            });

            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        //弹出提示登录
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }

                    // Tapping your own avatar does nothing; any other user's avatar opens that
                    // user's detail page.
                    if (LoginBiz.getInstance().getUserId() == data.getUserId()) {
                        // 自己
                    } else {
                        //别人
                        UserDetailActivity.openActivity(itemView.getContext(), data.getUserId() + "");

                    }
                }
            });

            binding.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFastClick returns false the tap is dropped. Unlike the avatar and
                    // reply button, this path does not check login first.
                    if (!MoreClickListener.isFastClick()) { //防止重复点击
                        return;
                    }

                    // isMy tells the dialog whether this comment is the current user's own. The
                    // reply and delete choices are wired below.
                    boolean isMy = LoginBiz.getInstance().getUserId() == data.getUserId();
                    CommonDialogUtil.getInstance().showCommentDialog((VideoDetailActivity) itemView.getContext(), data.getCommonId(), "6", isMy,
                            new CommonDialogUtil.OnClickComment() {
                                @Override
                                public void onClick() { //回复
                                    // The reply input is opened 300 ms after the dialog's reply
                                    // choice, on a Handler bound to the current thread's looper.
                                    // The comment id is passed as both the comment id and the
                                    // reply id.
                                    new Handler().postDelayed(() -> {
                                        ((VideoDetailActivity) itemView.getContext()).showReply(data.getSourceId(), data.getCommonId(), data.getCommonId(), data.getUserId(), data.getNickName(), position);
                                    }, 300);
                                }
                            }, new CommonDialogUtil.OnDeleteClick() {
                                @Override
                                public void onClick() {
                                    //删除评论
                                    onClickChild.onClickDel(position);
                                }
                            });
                }
            });

            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same dialog flow as tapping the name, so the name and the content text offer
                    // identical reply and delete actions.
                    if (!MoreClickListener.isFastClick()) { //防止重复点击
                        return;
                    }

                    boolean isMy = LoginBiz.getInstance().getUserId() == data.getUserId();
                    CommonDialogUtil.getInstance().showCommentDialog((VideoDetailActivity) itemView.getContext(), data.getCommonId(), "6", isMy,
                            new CommonDialogUtil.OnClickComment() {
                                @Override
                                public void onClick() { //回复
                                    new Handler().postDelayed(() -> {
                                        ((VideoDetailActivity) itemView.getContext()).showReply(data.getSourceId(), data.getCommonId(), data.getCommonId(), data.getUserId(), data.getNickName(), position);
                                    }, 300);
                                }
                            }, new CommonDialogUtil.OnDeleteClick() {
                                @Override
                                public void onClick() {
                                    //删除评论
                                    onClickChild.onClickDel(position);
                                }
                            });
                }
            });

            // The reply button checks login and then opens the reply input for the comment itself,
            // with no dialog.
            binding.replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        //弹出提示登录
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }
                    ((VideoDetailActivity) itemView.getContext()).showReply(data.getSourceId(), data.getCommonId(), data.getCommonId(), data.getUserId(), data.getNickName(), position);
                }
            });

            binding.zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        //弹出提示登录
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }

                    // Same optimistic toggle as the video like, but the requests target the
                    // comment's id, and the count also floors at zero.
                    if (data.getIsLike() == 0) {
                        //提交喜欢
                        data.setIsLike(1);
                        data.setLikeNumber(data.getLikeNumber() + 1);
                        new VideoDetailModel().likeComment(data.getCommonId() + "");
                    } else {
                        //取消喜欢
                        data.setIsLike(0);
                        data.setLikeNumber(data.getLikeNumber() > 0 ? data.getLikeNumber() - 1 : 0);
                        new VideoDetailModel().cancelLikComment(data.getCommonId() + "");
                    }

                    refreshZan(data);
                }
            });

            // All three conditions are needed. An expanded comment whose replies are still null or
            // empty stays collapsed until they arrive.
            if (data.isShow() && data.getReplyBeans() != null && !data.getReplyBeans().isEmpty()) {
                //展开
                binding.line.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.lookComment.setText("收起回复");
                // A new reply adapter is built on every bind of an expanded comment. setCount
                // receives the full replyNumber, which may be larger than the loaded list.
                WorkReplyAdapter adapter = new WorkReplyAdapter();
                adapter.setSourceId(true);
                adapter.setOnClickListener(new WorkReplyAdapter.OnClickListener() {
                    @Override
                    public void onLookMoreListener(int replyPosition, ReplyBean model) {
                        //查看更多
                        data.setShow(true);
                        ((VideoDetailActivity) itemView.getContext()).requestForReply(position, data.getCommonId(), data.getCurrentCommentId());
                    }

                    @Override
                    public void onReplay(long sourceId, long commentId, long replyId, long userId, String nickName) {
                        ((VideoDetailActivity) itemView.getContext()).showReply(sourceId, commentId, replyId, userId, nickName, position);
                    }

                    @Override
                    public void onClickDel(int replyPosition, ReplyBean model) {
                        // Removing a reply changes the cached list and the count, then rebinds the
                        // row. For example, 5 replies become 4 and the label shows "查看回复(4)" once
                        // the row is collapsed.
                        data.getReplyBeans().remove(model);
                        data.setReplyNumber(data.getReplyNumber() - 1);
                        notifyItemChanged(position);
                    }
                });
                adapter.setCount(data.getReplyNumber());
                binding.recyclerView.setAdapter(adapter);
                adapter.addAll(data.getReplyBeans());
                adapter.notifyDataSetChanged();
            } else {
                //收起
                binding.recyclerView.setVisibility(View.GONE);
            }
        }

        /**
         * The count text is grey when not liked and white when liked, with the matching icon.
         */
        private void refreshZan(CommentBean data) {
            binding.icZanCount.setText(data.getLikeNumber() > 0 ? "" + CommonUtil.getCount(data.getLikeNumber()) : "");
            binding.icZanCount.setTextColor(Color.parseColor(data.getIsLike() == 0 ? "#666666" : "#ffffff"));
            binding.zan.setImageResource(data.getIsLike() == 1 ? R.mipmap.ic_zan : R.mipmap.ic_zan_un);
        }
    }

    public class EmptyHolder extends BaseRecyclerViewHolder<VideoInfoBean, ItemWorkEmptyBinding> {
        public EmptyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoInfoBean data, int viewType) {

        }
    }

    public class Space40Holder extends BaseRecyclerViewHolder<VideoInfoBean, ItemWorkSpaceBinding> {
        public Space40Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoInfoBean data, int viewType) {
            // The end marker is shown only when the bean's isShowEnd flag is set.
            binding.end.setVisibility(data.isShowEnd ? View.VISIBLE : View.GONE);
        }
    }

    public class RecommendHolder extends BaseRecyclerViewHolder<VideoInfoBean, ItemVideoRecommendBinding> {
        /**
         * Field initializers run after the super constructor, so itemView is already set when this
         * inflater is created.
         */
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        public RecommendHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(VideoInfoBean data, int viewType) {
            // Removes all tiles and inflates them again for the current videoDataBeanList on every
            // bind.
            binding.layoutContent.removeAllViews();
            for (int i = 0; i < videoDataBeanList.size(); i++) {
                View convertView = inflater.inflate(R.layout.item_liked_video2, null);

                final ImageView imageView = convertView.findViewById(R.id.image);
                final TextView title = convertView.findViewById(R.id.title);
                final View line = convertView.findViewById(R.id.line);
                final View lines = convertView.findViewById(R.id.lines);
                final TextView tag = convertView.findViewById(R.id.tag);

                ImageLoader.getInstance().displayImage(itemView.getContext(), videoDataBeanList.get(i).getMainImage(), imageView);
                title.setText(videoDataBeanList.get(i).getMainTitle());

                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // Each thumbnail's width is a fixed fraction of the screen width, and its height
                // is 0.5625 of that width. For example, a width of 400 px gives a height of 225
                // px.
                rl.width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) * 0.4909090909090909);
                rl.height = (int) (rl.width * 0.5625);
                imageView.setLayoutParams(rl);

                line.setVisibility(View.VISIBLE);
                tag.setText(videoDataBeanList.get(i).getNickName());

                // The tag stores the tile's index, which the click handler uses to look up the
                // video again.
                convertView.setTag(i);
                // The last tile's lower divider is made INVISIBLE rather than GONE, so it still
                // takes up space.
                if (i == videoDataBeanList.size() - 1) {
                    lines.setVisibility(View.INVISIBLE);
                } else {
                    lines.setVisibility(View.VISIBLE);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks, in order, that the network is available, that the tile has a
                        // tag, and that the video's status is not 3. Only then is a new detail
                        // page opened with that video's id, URL, image and title.
                        if (!CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())) {
                            ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                            return;
                        }

                        if (convertView.getTag() == null) {
                            return;
                        }

                        int position = (int) convertView.getTag();
                        if (videoDataBeanList.get(position).getStatus() == 3) {
                            ToastUtil.showToastShort(itemView.getContext(), "该视频不存在");
                            return;
                        }

                        VideoDetailActivity.openActivity(itemView.getContext(), videoDataBeanList.get(position).getId(), videoDataBeanList.get(position).getVideoUrl(), videoDataBeanList.get(position).getMainImage(), videoDataBeanList.get(position).getMainTitle());
                    }
                });

                // Tiles are added in list order, so their on-screen order matches
                // videoDataBeanList.
                binding.layoutContent.addView(convertView);
            }
        }
    }
}
