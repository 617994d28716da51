/*
 * buildViews adds the overlays on top of the base player's layout and wires each one to the
 * VideoAllCallBack. After that, updateFullscreenUi is the single place that decides which overlays
 * are visible; it runs at the end of buildViews and again after each fullscreen switch.
 * resolveUiState keeps the cover image in step with the base thumbnail. The like and collect
 * labels are only re-read from the static flags when a switch happens or when one of those bar
 * items is tapped.
 */
package com.quanonor.app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quanonor.app.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoList;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player of the video and open-course detail screens. Besides the standard controls it shows the
 * cover image (loadCoverImage) until playback starts, a mute button (getVolume) and, outside
 * fullscreen, its own back (getBackNButton) and share (getShareButton) buttons, which report back()
 * and onClickShare() unless the screen sets its own listeners. In fullscreen a side bar offers
 * like, share and, for an open course (GSYVideoControlView.isCourse), collect and the episode list
 * given by loadCourse. They report like(), onClickShare(), collect(), choose() and check(videoId)
 * to the VideoAllCallBack and show the like/collect state the screen keeps in the static flags
 * isLike, isCourseLike and isCollect.
 */
public class DetailCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    private ImageView mVolume;
    private ImageView mShareButton;
    private ImageView mBackNButton;
    private LinearLayout mFullBar;
    private TextView mLike;
    private TextView mCollect;
    private TextView mChoose;
    private ScrollView mCourseScroll;
    private LinearLayout mCourseList;
    private final List<VideoList> mCourses = new ArrayList<>();

    public DetailCoverVideo(Context context) {
        super(context);
    }

    public DetailCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DetailCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildViews(Context context) {
        super.buildViews(context);
        // Button overlays are 40dp squares with an 8dp inner padding; side-bar items get the same
        // padding.
        int pad = CommonUtil.dip2px(context, 8);
        int button = CommonUtil.dip2px(context, 40);

        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 1 draws the cover above the base's first child and below every overlay added after
        // it.
        addView(mCoverImage, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBackNButton = imageButton(context, android.R.drawable.ic_menu_revert, "返回", pad);
        addView(mBackNButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        mBackNButton.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.back();
        });
        mShareButton = imageButton(context, android.R.drawable.ic_menu_share, "分享", pad);
        addView(mShareButton, new LayoutParams(button, button, Gravity.TOP | Gravity.END));
        mShareButton.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickShare();
        });
        // The starting icon is taken from the manager's current mute state, so it matches a mute
        // set earlier in this or another player.
        mVolume = imageButton(context, GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_volly_un : R.drawable.ic_volly, "静音", pad);
        addView(mVolume, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.START));
        mVolume.setOnClickListener(v -> {
            // The toggle reads the manager rather than the icon, so the icon is re-synced even if
            // the mute state changed elsewhere. The new state is also stored in the static
            // isDetailMute.
            boolean mute = !GSYVideoManager.instance().isNeedMute();
            GSYVideoManager.instance().setNeedMute(mute);
            GSYVideoBaseManager.isDetailMute = mute;
            mVolume.setImageResource(mute ? R.drawable.ic_volly_un : R.drawable.ic_volly);
            if (mVideoAllCallBack != null) mVideoAllCallBack.volley();
        });

        mFullBar = new LinearLayout(context);
        mFullBar.setOrientation(LinearLayout.VERTICAL);
        mLike = barItem(context, pad);
        mLike.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.like();
            // The label is refreshed right after like() returns, so it shows whatever the callback
            // left in the flags at that moment. A flag changed later, for example after a request,
            // only appears at the next refresh.
            refreshLikeCollect();
        });
        mCollect = barItem(context, pad);
        mCollect.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.collect();
            refreshLikeCollect();
        });
        mChoose = barItem(context, pad);
        mChoose.setText("选集");
        mChoose.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.choose();
            // A tap hides a visible list. It also keeps the list hidden when there are no
            // episodes, so an empty or null loadCourse never opens an empty panel.
            mCourseScroll.setVisibility(mCourseScroll.getVisibility() == VISIBLE || mCourses.isEmpty() ? GONE : VISIBLE);
        });
        TextView fullShare = barItem(context, pad);
        fullShare.setText("分享");
        fullShare.setOnClickListener(v -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickShare();
        });
        mFullBar.addView(mLike);
        mFullBar.addView(mCollect);
        mFullBar.addView(mChoose);
        mFullBar.addView(fullShare);
        addView(mFullBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mCourseScroll = new ScrollView(context);
        mCourseScroll.setBackgroundColor(Color.parseColor("#CC000000"));
        mCourseList = new LinearLayout(context);
        mCourseList.setOrientation(LinearLayout.VERTICAL);
        mCourseScroll.addView(mCourseList);
        // The list is 240dp wide and full height at the end edge. It is added after the side bar,
        // so it covers the bar while open.
        addView(mCourseScroll, new LayoutParams(CommonUtil.dip2px(context, 240), LayoutParams.MATCH_PARENT, Gravity.END));
        // This must stay last, because updateFullscreenUi uses every overlay without null checks.
        updateFullscreenUi();
    }

    public ImageView getVolume() {
        return mVolume;
    }

    public ImageView getShareButton() {
        return mShareButton;
    }

    public ImageView getBackNButton() {
        return mBackNButton;
    }

    /**
     * Shows the image at url as the cover until playback starts.
     */
    public void loadCoverImage(String url) {
        // Loading through the application context ties the request to the app's lifecycle rather
        // than to one screen.
        Glide.with(getContext().getApplicationContext()).load(url).centerCrop().into(mCoverImage);
    }

    /**
     * The episodes of the open course; the one whose id equals its playId is the one playing.
     */
    public void loadCourse(List<VideoList> list) {
        // The rows are built from this private copy, so later changes to the caller's list do not
        // affect them. A null list leaves the copy empty.
        mCourses.clear();
        if (list != null) mCourses.addAll(list);
        mCourseList.removeAllViews();
        for (VideoList video : mCourses) {
            TextView row = barItem(getContext(), CommonUtil.dip2px(getContext(), 12));
            row.setText(video.getVideoSort() + ". " + video.getVideoTitle());
            // A row is highlighted only when its videoId equals its playId, which marks the
            // episode that is playing.
            row.setTextColor(video.getVideoId() == video.getPlayId() ? Color.parseColor("#4A97E7") : Color.WHITE);
            row.setOnClickListener(v -> {
                mCourseScroll.setVisibility(GONE);
                // Tapping the playing episode just closes the panel. Any other episode is passed
                // to check(videoId).
                if (video.getVideoId() != video.getPlayId() && mVideoAllCallBack != null) {
                    mVideoAllCallBack.check(video.getVideoId());
                }
            });
            mCourseList.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        // The overlays are re-applied after the base has switched to fullscreen, so
        // mIfCurrentIsFullscreen is already set.
        updateFullscreenUi();
        return player;
    }

    @Override
    protected void clearFullscreenLayout() {
        super.clearFullscreenLayout();
        // This runs after the base has left fullscreen, so updateFullscreenUi sees the flag
        // already cleared.
        updateFullscreenUi();
    }

    @Override
    protected void resolveUiState() {
        super.resolveUiState();
        // The cover copies the thumbnail layout's visibility, so it disappears and comes back
        // exactly when the base's thumbnail does. The null checks cover calls made before both
        // views exist.
        if (mCoverImage != null && mThumbImageViewLayout != null) {
            mCoverImage.setVisibility(mThumbImageViewLayout.getVisibility());
        }
    }

    /**
     * The base back button (leaving fullscreen) and the side bar show only in fullscreen, the own
     * back and share buttons only outside it.
     */
    private void updateFullscreenUi() {
        boolean full = mIfCurrentIsFullscreen;
        if (mBackButton != null) mBackButton.setVisibility(full ? VISIBLE : GONE);
        mBackNButton.setVisibility(full ? GONE : VISIBLE);
        mShareButton.setVisibility(full ? GONE : VISIBLE);
        mFullBar.setVisibility(full ? VISIBLE : GONE);
        // isCourse is read only here. If it changes later, the collect and episode items follow
        // only at the next fullscreen switch.
        mCollect.setVisibility(isCourse ? VISIBLE : GONE);
        mChoose.setVisibility(isCourse ? VISIBLE : GONE);
        // Every switch closes the episode list, so it never reappears open after leaving and
        // re-entering fullscreen.
        mCourseScroll.setVisibility(GONE);
        refreshLikeCollect();
    }

    private void refreshLikeCollect() {
        // A course reads isCourseLike, anything else reads isLike. Only the value 1 counts as
        // liked.
        mLike.setText((isCourse ? isCourseLike : isLike) == 1 ? "已喜欢" : "喜欢");
        mCollect.setText(isCollect == 1 ? "已收藏" : "收藏");
    }

    private ImageView imageButton(Context context, int image, String description, int pad) {
        ImageView view = new ImageView(context);
        view.setImageResource(image);
        view.setContentDescription(description);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * This is shared by the side-bar items and, with 12dp padding, by the episode rows: white 14sp
     * text.
     */
    private TextView barItem(Context context, int pad) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
