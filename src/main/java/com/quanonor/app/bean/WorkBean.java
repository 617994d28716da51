/*
 * Carries one work for list display: author, text, theme, publish time, images and counters, with
 * interaction flags stored as numbers. All fields are plain mutable state. hasVoice is the only
 * derived value; it scans imageList for an image whose voice URL is non-empty.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 作品 as the home, search, tag and publish lists show it.
 */
public class WorkBean {
    private long workId;
    private long userId;
    private String nickName;
    private String avatar;
    private String title;
    private String description;
    private String domain;
    /**
     * Example: "a,b" splits on commas into two themes; a null or empty string gives none.
     */
    private String theme; //comma separated
    private String publishTime;
    private String defaultImageUrl;
    private List<ImageListBean> imageList;
    /**
     * isCollect and isLike are long while isFollow and isRecommend are int. An int literal such as
     * 1 still compares correctly with either through widening.
     */
    private long isCollect;
    private long isLike;
    private int isFollow;
    private int isRecommend;
    /**
     * The counts are longs, so they hold values past the int range.
     */
    private long likeNumber;
    private long commentNumber;
    private long pageViewNumber;

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public long getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(long isCollect) {
        this.isCollect = isCollect;
    }

    public long getIsLike() {
        return isLike;
    }

    public void setIsLike(long isLike) {
        this.isLike = isLike;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public long getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(long likeNumber) {
        this.likeNumber = likeNumber;
    }

    public long getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(long commentNumber) {
        this.commentNumber = commentNumber;
    }

    public long getPageViewNumber() {
        return pageViewNumber;
    }

    public void setPageViewNumber(long pageViewNumber) {
        this.pageViewNumber = pageViewNumber;
    }

    /**
     * Whether any image of the work carries a voice note.
     */
    public boolean hasVoice() {
        // A null list returns false here; the loop would otherwise throw on iterating it.
        if (imageList == null) {
            return false;
        }
        // Stops at the first match. Example: images whose voice URLs are null, "" and "x" return
        // true at the third.
        for (ImageListBean image : imageList) {
            // Null entries are skipped, and TextUtils.isEmpty treats both null and "" as having no
            // voice.
            if (image != null && !TextUtils.isEmpty(image.getVoiceUrl())) {
                return true;
            }
        }
        // Reached for an empty list or when no image has a voice URL.
        return false;
    }
}
