package com.shuyu.gsyvideoplayer.model;

/**
 * Stand-in for the unserved GSYVideoPlayer library (the maker's fork): one episode of an open
 * course, as {@code video_list} returns it and the detail player's episode list shows it.
 */
public class VideoList {

    /** 视频 id */
    private long videoId;
    /** 排序号（第几集） */
    private int videoSort;
    private String videoTitle;
    /** 上次播放到的位置，单位秒 */
    private long playbackDuration;
    /** 播放状态，0 为未看过 */
    private int playbackStatus;
    /** 当前正在播放的视频 id（本地标记，不是接口字段） */
    private long playId;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public int getVideoSort() {
        return videoSort;
    }

    public void setVideoSort(int videoSort) {
        this.videoSort = videoSort;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public long getPlaybackDuration() {
        return playbackDuration;
    }

    public void setPlaybackDuration(long playbackDuration) {
        this.playbackDuration = playbackDuration;
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    public void setPlaybackStatus(int playbackStatus) {
        this.playbackStatus = playbackStatus;
    }

    public long getPlayId() {
        return playId;
    }

    public void setPlayId(long playId) {
        this.playId = playId;
    }
}
