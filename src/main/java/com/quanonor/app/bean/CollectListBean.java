/*
 * One page of collected works as WorkBean records plus a total count; each is set independently of
 * the other.
 */
package com.quanonor.app.bean;

import java.util.List;

public class CollectListBean {
    private List<WorkBean> records;
    private int total;

    public List<WorkBean> getRecords() {
        return records;
    }

    public void setRecords(List<WorkBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
