package com.quanonor.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of a video card in the discover list. setStateV hands it the card's duration label and
 * mute icon and the cover image: while the video plays the label is hidden and the mute icon
 * shown, otherwise the card shows the cover with its duration. setShowThumb(false) keeps the cover
 * hidden while the video restarts (a looping card), until the player is stopped or bound again.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    private TextView mTimeView;
    private ImageView mVolumeView;
    private boolean mHideThumb;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildViews(Context context) {
        super.buildViews(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverImage, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStateV(TextView timeView, ImageView volumeView, String coverUrl, String duration) {
        mTimeView = timeView;
        mVolumeView = volumeView;
        mHideThumb = false;
        if (mTimeView != null) mTimeView.setText(duration);
        Glide.with(getContext().getApplicationContext()).load(coverUrl).centerCrop().into(mCoverImage);
        resolveUiState();
    }

    public void setShowThumb(boolean showThumb) {
        mHideThumb = !showThumb;
        resolveUiState();
    }

    @Override
    protected void resolveUiState() {
        super.resolveUiState();
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                || mCurrentState == CURRENT_STATE_PAUSE;
        if (mCurrentState == CURRENT_STATE_NORMAL) mHideThumb = false;
        if (mHideThumb && mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(INVISIBLE);
        if (mCoverImage != null && mThumbImageViewLayout != null) {
            mCoverImage.setVisibility(mThumbImageViewLayout.getVisibility());
        }
        if (mTimeView != null) mTimeView.setVisibility(playing ? View.GONE : View.VISIBLE);
        if (mVolumeView != null) mVolumeView.setVisibility(playing ? View.VISIBLE : View.GONE);
    }
}
