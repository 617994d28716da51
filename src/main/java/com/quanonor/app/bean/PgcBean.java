/*
 * Carries what one liked PGC article card shows, as a plain mutable record with no checks. That is
 * its id, two titles, a main image, a font color, the author's nickname and a recommend count.
 */
package com.quanonor.app.bean;

/**
 * A liked PGC 文章.
 */
public class PgcBean {
    /**
     * An int here, while VideoDataBean holds its PGC id as a long.
     */
    private int id;
    private String mainTitle;
    private String subTitle;
    private String mainImage;
    /**
     * Kept as the raw string from the reply; nothing here parses it into a color value.
     */
    private String fontColor;
    private String nickName;
    /**
     * An int with no lower bound enforced; 0 until set.
     */
    private int recommendNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getRecommendNumber() {
        return recommendNumber;
    }

    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }
}
