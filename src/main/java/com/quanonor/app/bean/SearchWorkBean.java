package com.quanonor.app.bean;

import java.util.List;

/**
 * One page of a work search. scrollId is the cursor of the next page.
 */
public class SearchWorkBean {
    private String scrollId;
    private List<WorkBean> workList;

    public String getScrollId() {
        return scrollId;
    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
    }

    public List<WorkBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkBean> workList) {
        this.workList = workList;
    }
}
