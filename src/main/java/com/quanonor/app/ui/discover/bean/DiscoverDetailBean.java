/*
 * Holds a PGC article for DiscoverDetailActivity. The activity gets it either as the Serializable
 * "item" extra from a list or from its view model once the detail loads, and fills the header, web
 * content and bottom bar from it.
 */
package com.quanonor.app.ui.discover.bean;

import java.io.Serializable;

/**
 * PGC 文章 detail. type picks the row of the detail list (18 header, 19 content).
 */
public class DiscoverDetailBean implements Serializable {
    /**
     * showHeader overwrites type with 18 before adding the bean to the adapter, replacing whatever
     * value the list or server gave.
     */
    private int type;
    private String mainTitle;
    private String subTitle;
    private String mainImage;
    private String fontColor;
    private String nickName;
    private String avatar;
    /**
     * The WebView loads this only when it is non-empty; null or empty content leaves the page as
     * it was.
     */
    private String content; //html
    /**
     * The activity treats a flag as set only when it equals 1; any other value shows as not liked
     * or not recommended.
     */
    private int isLike;
    private int isRecommend;
    /**
     * Shown beside 推荐 only when above 0. The activity then keeps its own copy, adding 1 on a
     * recommend and subtracting 1 on a cancel without going below 0.
     */
    private int recommendNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getRecommendNumber() {
        return recommendNumber;
    }

    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }
}
