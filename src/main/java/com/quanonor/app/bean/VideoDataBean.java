/*
 * Carries one PGC video as a mutable record for display and playback. It holds the author, titles,
 * two image fields, the video URL, a summary, labels in two forms, like state and an online
 * status. Nothing here keeps labelArray and labelJson in step, and no accessor derives one from
 * the other.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * A PGC 视频.
 */
public class VideoDataBean {
    private long id;
    private String nickName;
    private String avatar;
    private String mainTitle;
    private String subTitle;
    /**
     * mainImage and mainImageUrl are held side by side. Neither getter falls back to the other
     * when one is null.
     */
    private String mainImage;
    private String mainImageUrl;
    private String videoUrl;
    private String pgcContent; //摘要
    /**
     * Text as it arrived; nothing here parses it into a date.
     */
    private String onlineDate;
    /**
     * A long, so a large view count cannot overflow as the int likeNumber could.
     */
    private long pageViewNumber;
    /**
     * Example: labels a and b can arrive as labelArray [a, b] or labelJson "a,b". Splitting
     * labelJson on commas gives the list form.
     */
    private List<String> labelArray;
    private String labelJson; //标签, comma separated
    /**
     * isLike and likeNumber are not linked. Toggling the like needs both fields updated, or the
     * count and the flag disagree.
     */
    private int isLike;
    private int likeNumber;
    /**
     * Any value other than 3 is not the offline state, and 0 is also the value when unset.
     */
    private int status; //3已下线

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public List<String> getLabelArray() {
        return labelArray;
    }

    public void setLabelArray(List<String> labelArray) {
        this.labelArray = labelArray;
    }

    public String getLabelJson() {
        return labelJson;
    }

    public void setLabelJson(String labelJson) {
        this.labelJson = labelJson;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
