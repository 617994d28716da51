/*
 * Generic holder for one page: the records of that page and a total count. Both are set
 * separately, so nothing here keeps total equal to records.size().
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * One page of a paged list.
 */
public class BasePageListBean<T> {
    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
