/*
 * Plain holder of a page request. Unset fields stay 0 and limit stays false, so each caller sets
 * the page and size it wants.
 */
package com.quanonor.app.ui.discover.bean.req;

/**
 * Paging request of the discover and question lists.
 */
public class ReqPageBean {
    private int current;
    private int size;
    private int questionId;
    private int sortType;
    /**
     * limit is read through isLimit rather than getLimit, the JavaBeans form for a boolean
     * property.
     */
    private boolean limit;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }
}
