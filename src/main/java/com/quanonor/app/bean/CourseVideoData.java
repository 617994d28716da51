/*
 * Holds what the page shows for one video: the author, the course title and summary, the online
 * date, and the view count. It also holds the video's position, title, URL and description, its
 * labels, and its like state and like count. Every field has a plain getter and setter with no
 * checks.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * One video of a 公开课.
 */
public class CourseVideoData {
    private String nickName;
    private String avatar;
    private String mainTitle;
    private String pgcContent; //摘要
    private String onlineDate; //上线时间
    /**
     * A long, so view counts beyond the int range of about 2.1 billion still fit.
     */
    private long pageViewNumber;
    /**
     * The position of this video within its course, kept as an int.
     */
    private int videoSort;
    private String videoTitle;
    private String videoUrl;
    private String videoDescTitle;
    private String videoDesc;
    /**
     * Label texts of the video. The list is null until set.
     */
    private List<String> labelArray;
    /**
     * An int flag rather than a boolean, defaulting to 0. This class gives its values no meaning.
     */
    private int isLike;
    /**
     * Held apart from isLike, so toggling one does not change the other here.
     */
    private int likeNumber;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getPgcContent() {
        return pgcContent;
    }

    public void setPgcContent(String pgcContent) {
        this.pgcContent = pgcContent;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public long getPageViewNumber() {
        return pageViewNumber;
    }

    public void setPageViewNumber(long pageViewNumber) {
        this.pageViewNumber = pageViewNumber;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoDescTitle() {
        return videoDescTitle;
    }

    public void setVideoDescTitle(String videoDescTitle) {
        this.videoDescTitle = videoDescTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public List<String> getLabelArray() {
        return labelArray;
    }

    public void setLabelArray(List<String> labelArray) {
        this.labelArray = labelArray;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }
}
