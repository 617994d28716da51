/*
 * Holds a page of questions grouped by theme. records lists RecordsBean groups, each with a theme
 * string and its QuestionsBean entries of id and main title. No list is created here, so records
 * and questions are null until set.
 */
package com.quanonor.app.ui.ask.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of question themes.
 */
public class QuestionListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A theme and its questions.
     */
    public static class RecordsBean {
        private String theme;
        private List<QuestionsBean> questions;

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * Only this innermost type implements Serializable, so a single question can travel in an
         * Intent extra while the page and its groups cannot.
         */
        public static class QuestionsBean implements Serializable {
            private int id;
            private String mainTitle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMainTitle() {
                return mainTitle;
            }

            public void setMainTitle(String mainTitle) {
                this.mainTitle = mainTitle;
            }
        }
    }
}
