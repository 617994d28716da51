/*
 * One course of videos: its id, title, cover image, author nick name, collect flag, last played
 * video, and the list of videos.
 */
package com.quanonor.app.bean;

import com.shuyu.gsyvideoplayer.model.VideoList;

import java.util.List;

/**
 * 公开课 (a course of videos) as shown on the course video page.
 */
public class CourseData {
    private long id;
    private String mainTitle;
    private String mainImageUrl;
    private String nickName;
    private int isCollect; //0未收藏 1已收藏
    /**
     * A long that stays 0 when never set.
     */
    private long lastPlaybackVideoId; //上次播放的视频id
    /**
     * Items are the video player library's VideoList model. The list is null if never set.
     */
    private List<VideoList> videoList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public long getLastPlaybackVideoId() {
        return lastPlaybackVideoId;
    }

    public void setLastPlaybackVideoId(long lastPlaybackVideoId) {
        this.lastPlaybackVideoId = lastPlaybackVideoId;
    }

    public List<VideoList> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoList> videoList) {
        this.videoList = videoList;
    }
}
