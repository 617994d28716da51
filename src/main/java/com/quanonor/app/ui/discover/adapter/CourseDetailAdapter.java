/*
 * Binds the header block of a course video detail screen: author avatar and name, course title,
 * the numbered video title, summary, online date, view count, tags, description text, and the like
 * and collect buttons. Every view type gets the same holder, so each item is drawn as this block.
 * A like or collect tap first requires login. It then flips the flag on the bound data object in
 * place, sends the matching request through a new VideoDetailModel, copies the flag into a static
 * field on GSYVideoControlView, and redraws the icon. Like requests use the id from setVideoId,
 * while collect requests use the course's own id.
 */
package com.quanonor.app.ui.discover.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseData;
import com.quanonor.app.bean.CourseItemData;
import com.quanonor.app.bean.CourseVideoData;
import com.quanonor.app.databinding.ItemCouseHeaderContentBinding;
import com.quanonor.app.ui.course.CourseVideoDetailActivity;
import com.quanonor.app.ui.discover.viewmodel.VideoDetailModel;
import com.quanonor.app.ui.login.LoginPreActivity;
import com.quanonor.app.ui.main.home.TagCourseDetailActivity;
import com.quanonor.app.util.MobUtil;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.CommonUtil;
import com.hb.hblib.util.ToastUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

/**
 * 课程视频播放详情页
 */
public class CourseDetailAdapter extends BaseRecyclerViewAdapter<CourseItemData> {

    /**
     * Video id sent with like and unlike requests and with like statistics. It stays 0 until
     * setVideoId is called, so the caller should set it before the user can tap like.
     */
    private long videoId;

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    /**
     * The viewType is ignored, so every position is bound as a header-content holder.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        holder = new HeaderContentHolder(parent, R.layout.item_couse_header_content);
        return holder;
    }

    public class HeaderContentHolder extends BaseRecyclerViewHolder<CourseItemData, ItemCouseHeaderContentBinding> {

        public HeaderContentHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        /**
         * If the item, its course data or its video data is null, the method returns before
         * touching any view, so a recycled view keeps what it showed for its previous item.
         */
        @Override
        protected void onBindViewHolder(CourseItemData listBean, int position) {
            if (listBean == null) {
                return;
            }
            if (listBean.getCourseData() == null) {
                return;
            }
            if (listBean.getCourseVideoData() == null) {
                return;
            }
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), listBean.getCourseVideoData().getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
            binding.name.setText(listBean.getCourseVideoData().getNickName());
            binding.theme.setText(listBean.getCourseData().getMainTitle());//专题、课程内容
            binding.imgHead.setOnClickListener(v -> {
                ToastUtil.showToastShort(itemView.getContext(), "相关媒体主页\n暂未开放");
            });

            // The title reads as sort number, dot, title, for example "3. Intro". Visibility is
            // decided only by the title, so an empty title hides the row even when a sort number
            // exists.
            binding.title.setText(listBean.getCourseVideoData().getVideoSort() + ". " + listBean.getCourseVideoData().getVideoTitle());//主标题
            binding.title.setVisibility(TextUtils.isEmpty(listBean.getCourseVideoData().getVideoTitle()) ? View.GONE : View.VISIBLE);
            CourseVideoData workBean = listBean.getCourseVideoData();
            binding.desc.setText(listBean.getCourseVideoData().getPgcContent());//摘要
            binding.desc.setVisibility(TextUtils.isEmpty(listBean.getCourseVideoData().getPgcContent()) ? View.GONE : View.VISIBLE);
            binding.time.setText(workBean.getOnlineDate());//上线时间
            // Shows the stored view count plus one. For example, 41 stored views are passed to
            // getCount as 42.
            binding.lookCount.setText(CommonUtil.getCount(workBean.getPageViewNumber() + 1));//观看
            refreshLike(workBean);
            refreshCollect(listBean.getCourseData());
            // The holder is recycled, so earlier tag views are cleared first. Without this, tags
            // from previously bound items would pile up.
            binding.autoLine.removeAllViews();
            if (workBean.getLabelArray() != null && workBean.getLabelArray().size() > 0) {
                binding.layoutTag.setVisibility(View.VISIBLE);
                for (int i = 0; i < workBean.getLabelArray().size(); i++) {
                    TextView textView = new TextView(itemView.getContext());
                    // Copied into a separate variable because the click lambda needs a value that
                    // never changes, which the loop counter is not.
                    int index = i;
                    textView.setText("#" + workBean.getLabelArray().get(index) + "  ");
                    textView.setTextColor(Color.parseColor("#4A97E7"));
                    textView.setTextSize(14f);
                    textView.setOnClickListener(v -> {
                        // The tag text is passed as both arguments to the tag detail screen.
                        TagCourseDetailActivity.openActivity(itemView.getContext(), workBean.getLabelArray().get(index), workBean.getLabelArray().get(index));
                    });
                    binding.autoLine.addView(textView);
                }
            } else {
                binding.layoutTag.setVisibility(View.GONE);
            }

            binding.hint.setText(workBean.getVideoDescTitle());
            binding.descHint.setText(workBean.getVideoDesc());
            // Sharing is handed to the hosting activity, and only when the view's context is a
            // CourseVideoDetailActivity. In any other host the tap does nothing.
            binding.share.setOnClickListener(v -> {
                if (itemView.getContext() instanceof CourseVideoDetailActivity) {
                    CourseVideoDetailActivity detailActivity = (CourseVideoDetailActivity) itemView.getContext();
                    detailActivity.share();
                }
            });
            binding.theme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemView.getContext() instanceof CourseVideoDetailActivity) {
                        CourseVideoDetailActivity detailActivity = (CourseVideoDetailActivity) itemView.getContext();
                        detailActivity.setState();
                    }
                }
            });
            binding.liked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A guest is sent to the login screen with a source label, and neither the
                    // like state nor the server is changed.
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "视频详情页");
                        return;
                    }
                    // An isLike of 0 means not liked. Any other value is treated as liked, so the
                    // tap unlikes.
                    if (workBean.getIsLike() == 0) {
                        // A 50 ms vibration is given only when liking, not when unliking.
                        Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);

                        workBean.setIsLike(1);
                        workBean.setLikeNumber(workBean.getLikeNumber() + 1);
                        //统计-点赞
                        MobUtil.likeMob2(videoId + "", workBean.getMainTitle(), "公开课视频详情页");
                        new VideoDetailModel().like_course_video(videoId + "");
                    } else {
                        workBean.setIsLike(0);
                        // The count is clamped at zero, so unliking with a count of 0 keeps it at
                        // 0 instead of going to -1.
                        workBean.setLikeNumber(workBean.getLikeNumber() > 0 ? workBean.getLikeNumber() - 1 : 0);
                        new VideoDetailModel().cancel_like_course_video(videoId + "");
                    }
                    // The new like flag is copied into a static field on the player control view,
                    // so that view sees the same state.
                    GSYVideoControlView.isCourseLike = workBean.getIsLike();
                    refreshLike(workBean);
                }
            });
            binding.collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginBiz.getInstance().isLogin()) {
                        LoginPreActivity.openActivity(itemView.getContext(), "公开课详情页");
                        return;
                    }
                    // The collect state lives on the course data rather than on the video, so it
                    // applies to the whole course.
                    if (listBean.getCourseData().getIsCollect() == 0) {
                        Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(50);

                        listBean.getCourseData().setIsCollect(1);
                        //统计-收藏
                        MobUtil.collectMob(listBean.getCourseData().getId() + "", listBean.getCourseData().getMainTitle(), "公开课详情页");
                        new VideoDetailModel().collect_course_video(listBean.getCourseData().getId() + "");
                    } else {
                        listBean.getCourseData().setIsCollect(0);
                        new VideoDetailModel().cancel_collect_course_video(listBean.getCourseData().getId() + "");
                    }
                    GSYVideoControlView.isCollect = listBean.getCourseData().getIsCollect();
                    refreshCollect(listBean.getCourseData());
                }
            });
        }

        /**
         * The count text is blank when there are no likes. The filled icon is shown only when
         * isLike is exactly 1.
         */
        private void refreshLike(CourseVideoData workBean) {
            binding.likeCount.setText(workBean.getLikeNumber() > 0 ? "" + CommonUtil.getCount(workBean.getLikeNumber()) : "");//赞
            binding.liked.setImageResource(workBean.getIsLike() == 1 ? R.mipmap.ic_course_like : R.mipmap.ic_course_like_un);
        }

        private void refreshCollect(CourseData workBean) {
            binding.collect.setImageResource(workBean.getIsCollect() == 1 ? R.mipmap.ic_course_collect : R.mipmap.ic_course_collect_un);
        }
    }
}
