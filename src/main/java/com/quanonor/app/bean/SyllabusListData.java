/*
 * Groups an introduction text, a single string of correct-tag ids, and a list of SyllabusList
 * entries.
 */
package com.quanonor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class SyllabusListData {

    private String introductions;
    private String correctTagIds;
    private List<SyllabusList> syllabusList;

    public String getIntroductions() {
        return introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions;
    }

    public String getCorrectTagIds() {
        return correctTagIds;
    }

    public void setCorrectTagIds(String correctTagIds) {
        this.correctTagIds = correctTagIds;
    }


    /**
     * Null gives a new empty list on each call that is not stored, so adding to it changes nothing
     * here; setSyllabusList is needed to attach a list.
     */
    public List<SyllabusList> getSyllabusList() {
        if (syllabusList == null) {
            return new ArrayList<>();
        }
        return syllabusList;
    }

    public void setSyllabusList(List<SyllabusList> syllabusList) {
        this.syllabusList = syllabusList;
    }

}
