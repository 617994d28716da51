/*
 * Wraps a list of PgcBean records, the liked PGC articles, behind a plain getter and setter.
 */
package com.quanonor.app.bean;

import java.util.List;

public class LikePgcBean {
    private List<PgcBean> records;

    public List<PgcBean> getRecords() {
        return records;
    }

    public void setRecords(List<PgcBean> records) {
        this.records = records;
    }
}
