/*
 * Request wrapping a single list of syllabus ids. The list reference given to the constructor is
 * stored and returned unchanged.
 */
package com.quanonor.app.bean.request;

import java.util.List;

public class NotifyReqVO {
    private List<String> syllabusIdList;

    public NotifyReqVO(List<String> syllabusIdList) {
        this.syllabusIdList = syllabusIdList;
    }

    public List<String> getSyllabusIdList() {
        return syllabusIdList;
    }

    public void setSyllabusIdList(List<String> syllabusIdList) {
        this.syllabusIdList = syllabusIdList;
    }
}
