/*
 * Serves two lists with one shape. Folder rows fill favoritesId, labelName, sourceNumber,
 * updateDate and imageUrlList; work rows fill workId and defaultImageUrl. The fields a row does
 * not use keep their Java defaults. The two extra constructors build the footer rows without any
 * data.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * A favorites folder (favoritesId, labelName, ...) or a work inside one (workId, defaultImageUrl).
 * type 2 and end mark the footer rows of the two lists; check is the selection in edit mode.
 */
public class CollectBean {
    private long favoritesId;
    private String labelName;
    private int sourceNumber; //作品数
    private String updateDate;
    /**
     * Preview images of the folder. It is null until set, so a reader cannot assume a list is
     * present.
     */
    private List<String> imageUrlList;
    private String workId;
    private String defaultImageUrl;
    /**
     * Selection state kept on the client. It is false on every new instance, so edit mode starts
     * with nothing picked.
     */
    private boolean check;
    private int type;
    private boolean end;

    public CollectBean() {
    }

    /**
     * Footer row of one list. new CollectBean(2) sets type to 2 and leaves every data field empty,
     * and end stays false.
     */
    public CollectBean(int type) {
        this.type = type;
    }

    /**
     * Footer row of the other list. The boolean parameter is what picks this overload over the int
     * one: new CollectBean(true) sets end, while type stays 0.
     */
    public CollectBean(boolean end) {
        this.end = end;
    }

    public long getFavoritesId() {
        return favoritesId;
    }

    public void setFavoritesId(long favoritesId) {
        this.favoritesId = favoritesId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getSourceNumber() {
        return sourceNumber;
    }

    public void setSourceNumber(int sourceNumber) {
        this.sourceNumber = sourceNumber;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
