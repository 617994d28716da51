package com.quanonor.app.bean;

import java.util.List;

/**
 * The author card of the home list: the counts of UserIntroduce and the author's latest works.
 */
public class HomeUserInfo extends UserIntroduce {
    private List<WorkImageList> workImageList;

    public List<WorkImageList> getWorkImageList() {
        return workImageList;
    }

    public void setWorkImageList(List<WorkImageList> workImageList) {
        this.workImageList = workImageList;
    }
}
