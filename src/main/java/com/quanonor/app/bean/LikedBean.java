/*
 * Wraps the list of LikedRecordBean records of liked works, held as given and null until set.
 */
package com.quanonor.app.bean;

import java.util.List;

public class LikedBean {
    private List<LikedRecordBean> records;

    public List<LikedRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<LikedRecordBean> records) {
        this.records = records;
    }
}
