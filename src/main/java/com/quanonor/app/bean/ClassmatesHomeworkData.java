/*
 * Wraps a ClassmatesHomework list; when unset, getList returns a new empty list that is not
 * stored, so additions to it are lost.
 */
package com.quanonor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class ClassmatesHomeworkData {

    private List<ClassmatesHomework> list;

    public List<ClassmatesHomework> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ClassmatesHomework> list) {
        this.list = list;
    }
}
