/*
 * Wraps one page of discover items. Each RecordsBean is either an item from the data or a row the
 * discover page builds itself. A row the page builds has a negative sourceType, and its dataLists
 * holds the items shown in it. The same RecordsBean class is therefore used both for a row and for
 * the items inside that row.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * One page of the discover lists (videos, courses, PGC 文章, liked and collected courses).
 */
public class DiscoverListBean {
    /**
     * Null until set. An empty page can arrive as null or as an empty list, so callers handle
     * both.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One item. sourceType is 1 文章, 2 视频 or 3 课程; the discover page adds its own rows with -1
     * (videos), -2 (courses) and -3 (文章), whose dataLists hold the items of that row, and -4 (the
     * hint row). id is null for a course video collected without its course; courseId names the
     * course then.
     */
    public static class RecordsBean {
        /**
         * An Integer rather than an int, so it can be null. Reading it into an int without a null
         * check fails with a NullPointerException for a course video collected without its course.
         */
        private Integer id;
        private int sourceType;
        private String mainTitle;
        private String subTitle;
        private String mainImage;
        private String fontColor;
        private String bgColor;
        private String avatar;
        private String nickNameStr;
        private String pgcContent;
        /**
         * Kept as a String rather than a number, so any arithmetic on it needs parsing first.
         */
        private String courseNumber; //课程节数
        private int recommendNumber;
        /**
         * Compared as an int. For example, a value of 3 marks the item as offline.
         */
        private int status; //3已下线
        private String videoUrl;
        private String videoDuration;
        private List<String> labelArray;
        /**
         * Also an Integer that may be null. It is the fallback course reference when id is null.
         */
        private Integer courseId;
        /**
         * A primitive long, so it is 0 rather than null when the data gives no video.
         */
        private long videoId;
        private int videoSort;
        private String videoTitle;
        /**
         * A String, not a number, so checking for a finished item means matching the text "100%",
         * not comparing numbers.
         */
        private String playbackProgress; //剩余进度, "100%" when done
        /**
         * Lets a row the page builds hold its items as nested RecordsBean objects. It is null on
         * ordinary items and on any row until it is set.
         */
        private List<RecordsBean> dataLists;

        /**
         * Leaves sourceType at 0, which matches none of the listed data or row codes until it is
         * set.
         */
        public RecordsBean() {
        }

        /**
         * Builds a row the page makes itself. For example, new RecordsBean(-2) makes the courses
         * row, and its dataLists must be set before it has items.
         */
        public RecordsBean(int sourceType) {
            this.sourceType = sourceType;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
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

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickNameStr() {
            return nickNameStr;
        }

        public void setNickNameStr(String nickNameStr) {
            this.nickNameStr = nickNameStr;
        }

        public String getPgcContent() {
            return pgcContent;
        }

        public void setPgcContent(String pgcContent) {
            this.pgcContent = pgcContent;
        }

        public String getCourseNumber() {
            return courseNumber;
        }

        public void setCourseNumber(String courseNumber) {
            this.courseNumber = courseNumber;
        }

        public int getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(int recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public List<String> getLabelArray() {
            return labelArray;
        }

        public void setLabelArray(List<String> labelArray) {
            this.labelArray = labelArray;
        }

        public Integer getCourseId() {
            return courseId;
        }

        public void setCourseId(Integer courseId) {
            this.courseId = courseId;
        }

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

        public String getPlaybackProgress() {
            return playbackProgress;
        }

        public void setPlaybackProgress(String playbackProgress) {
            this.playbackProgress = playbackProgress;
        }

        public List<RecordsBean> getDataLists() {
            return dataLists;
        }

        public void setDataLists(List<RecordsBean> dataLists) {
            this.dataLists = dataLists;
        }
    }
}
