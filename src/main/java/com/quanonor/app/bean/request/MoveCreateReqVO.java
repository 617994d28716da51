/*
 * Request naming a list of work ids, the favorites folder they are in now, and a label name for a
 * new folder. There is no constructor that takes arguments, so every field stays null until its
 * setter runs.
 */
package com.quanonor.app.bean.request;

import java.util.List;

public class MoveCreateReqVO {

    /**
     * 资料id
     */
    private List<String> workIdList;
    /**
     * 当前所在收藏夹id
     */
    private String favoritesId;
    /**
     * 新建的收藏夹标签名称
     */
    private String labelName;

    public List<String> getWorkIdList() {
        return workIdList;
    }

    public void setWorkIdList(List<String> workIdList) {
        this.workIdList = workIdList;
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
