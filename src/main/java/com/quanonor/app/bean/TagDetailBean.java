/*
 * Wraps the WorkBean list of a tag's works behind a plain getter and setter; null until set.
 */
package com.quanonor.app.bean;

import java.util.List;

public class TagDetailBean {
    private List<WorkBean> works;

    public List<WorkBean> getWorks() {
        return works;
    }

    public void setWorks(List<WorkBean> works) {
        this.works = works;
    }
}
