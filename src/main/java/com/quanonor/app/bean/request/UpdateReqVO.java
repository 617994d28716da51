/*
 * Request pairing a favorites id with a label name. The constructor sets both, and each can be
 * replaced through its setter.
 */
package com.quanonor.app.bean.request;

public class UpdateReqVO {
    private String favoritesId;
    private String labelName;

    public UpdateReqVO(String favoritesId, String labelName) {
        this.favoritesId = favoritesId;
        this.labelName = labelName;
    }

    public String getFavoritesId() {
        return favoritesId;
    }

    public void setFavoritesId(String favoritesId) {
        this.favoritesId = favoritesId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

}
