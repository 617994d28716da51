/*
 * One page of CollectBean rows with a total. total is not derived from the list, so the two agree
 * only as far as whatever sets them.
 */
package com.quanonor.app.bean;

import java.util.List;

public class CollectRecord {
    private List<CollectBean> records;
    private int total;

    public List<CollectBean> getRecords() {
        return records;
    }

    public void setRecords(List<CollectBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
