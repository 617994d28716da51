/*
 * Wraps a page of CourseListBean items in one list field, with no count or paging data.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * One page of courses.
 */
public class CourseDataRep {
    private List<CourseListBean> list;

    public List<CourseListBean> getList() {
        return list;
    }

    public void setList(List<CourseListBean> list) {
        this.list = list;
    }
}
