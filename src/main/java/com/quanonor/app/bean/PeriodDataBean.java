/*
 * Wraps one item of a period list: an int type, with the PERIOD_ITEM_ constants 1 to 5 declared
 * alongside, plus a single payload picked by the constructor. The payload is an introduction text,
 * a list of correction tags, a syllabus entry, classmates' homework data or a homework note. Each
 * public constructor fills the type and one payload and leaves the rest null. The syllabus and tag
 * getters replace null with a new empty object, while the introduction, classmates and note
 * getters return null when another payload was chosen.
 */
package com.quanonor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class PeriodDataBean {
    /**
     * These are public static but not final, so any code can reassign one, and every later
     * comparison against it sees the new value.
     */
    public static int PERIOD_ITEM_DESC = 1;
    public static int PERIOD_ITEM_NOTE = 2;
    public static int PERIOD_ITEM_CLASS = 3;
    public static int PERIOD_ITEM_CONTENT = 4;
    public static int PERIOD_ITEM_END = 5;
    private int type;
    private String introductions;
    private SyllabusList syllabusList;
    private List<HomeworkCorrectTags> homeworkCorrectTags;
    private ClassmatesHomeworkData classmatesHomeworkData;
    private HomeWorkNote homeWorkNote;

    /**
     * Private, so outside code can only build an instance through a constructor that takes a type
     * and a payload.
     */
    private PeriodDataBean() {

    }

    /**
     * No constructor checks that its type matches its payload: new PeriodDataBean(PERIOD_ITEM_END,
     * "x") is accepted and sets introductions.
     */
    public PeriodDataBean(int type, List<HomeworkCorrectTags> homeworkCorrectTags) {
        this.type = type;
        this.homeworkCorrectTags = homeworkCorrectTags;
    }

    public PeriodDataBean(int type, String introductions) {
        this.type = type;
        this.introductions = introductions;
    }

    public PeriodDataBean(int type, SyllabusList syllabusList) {
        this.type = type;
        this.syllabusList = syllabusList;
    }

    public PeriodDataBean(int type, ClassmatesHomeworkData classmatesHomeworkData) {
        this.type = type;
        this.classmatesHomeworkData = classmatesHomeworkData;
    }

    public PeriodDataBean(int type, HomeWorkNote homeWorkNote) {
        this.type = type;
        this.homeWorkNote = homeWorkNote;
    }


    /**
     * A null field gives a new SyllabusList on each call that is not stored, so edits to it are
     * lost; the empty list from getHomeworkCorrectTags behaves the same way.
     */
    public SyllabusList getSyllabusList() {
        if (syllabusList == null) {
            return new SyllabusList();
        }
        return syllabusList;
    }

    public void setSyllabusList(SyllabusList syllabusList) {
        this.syllabusList = syllabusList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntroductions() {
        return introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions;
    }

    public List<HomeworkCorrectTags> getHomeworkCorrectTags() {
        if (homeworkCorrectTags == null) {
            return new ArrayList<>();
        }
        return homeworkCorrectTags;
    }

    public void setHomeworkCorrectTags(List<HomeworkCorrectTags> homeworkCorrectTags) {
        this.homeworkCorrectTags = homeworkCorrectTags;
    }

    public ClassmatesHomeworkData getClassmatesHomeworkData() {
        return classmatesHomeworkData;
    }

    public void setClassmatesHomeworkData(ClassmatesHomeworkData classmatesHomeworkData) {
        this.classmatesHomeworkData = classmatesHomeworkData;
    }

    public HomeWorkNote getHomeWorkNote() {
        return homeWorkNote;
    }

    public void setHomeWorkNote(HomeWorkNote homeWorkNote) {
        this.homeWorkNote = homeWorkNote;
    }
}
