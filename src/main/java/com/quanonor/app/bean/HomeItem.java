/*
 * Holds a list of WorkBean items with two long position values, currentWorkId and
 * currentRecommendSort, on top of whatever BaseBean supplies.
 */
package com.quanonor.app.bean;

import com.hb.hblib.net.bean.BaseBean;

import java.util.List;

public class HomeItem extends BaseBean {
    /**
     * Both longs read as 0 when never set.
     */
    private long currentRecommendSort;
    private long currentWorkId;
    private List<WorkBean> works;

    public long getCurrentWorkId() {
        return currentWorkId;
    }

    public void setCurrentWorkId(long currentWorkId) {
        this.currentWorkId = currentWorkId;
    }

    public long getCurrentRecommendSort() {
        return currentRecommendSort;
    }

    public void setCurrentRecommendSort(long currentRecommendSort) {
        this.currentRecommendSort = currentRecommendSort;
    }

    public List<WorkBean> getWorks() {
        return works;
    }

    public void setWorks(List<WorkBean> works) {
        this.works = works;
    }
}
