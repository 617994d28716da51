/*
 * Request body that pairs a favorites id with either one work id or a list of work ids, depending
 * on which constructor builds it.
 */
package com.quanonor.app.bean.request;

import java.util.List;

public class CollectReqVO {
    private String favoritesId;
    private String workId;
    private List<String> workIdList;

    /**
     * Leaves workIdList null, so a reader must check which of the two forms it received.
     */
    public CollectReqVO(String favoritesId, String workId) {
        this.favoritesId = favoritesId;
        this.workId = workId;
    }

    /**
     * Leaves workId null. The list reference is stored as passed, so later changes to that list
     * show through getWorkIdList.
     */
    public CollectReqVO(String favoritesId, List<String> workIdList) {
        this.favoritesId = favoritesId;
        this.workIdList = workIdList;
    }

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

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
