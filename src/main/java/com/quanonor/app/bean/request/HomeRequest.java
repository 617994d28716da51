/*
 * Request holding a recommend-sort position, a current work id, a display count and an optional
 * view name. Three constructors each set a larger group of these fields. Fields a constructor
 * skips keep their defaults: 0 for currentRecommendSort and null for viewName.
 */
package com.quanonor.app.bean.request;

public class HomeRequest {
    /**
     * Primitive long, so it reads 0 when the two-argument constructor is used.
     */
    private long currentRecommendSort;
    /**
     * 当前作业id
     */
    private long currentWorkId;
    /**
     * 展示条数
     */
    private int  size;
    private String  viewName;

    /**
     * Leaves currentRecommendSort at 0 and viewName null.
     */
    public HomeRequest(long currentWorkId, int size) {
        this.currentWorkId = currentWorkId;
        this.size = size;
    }

    /**
     * Leaves viewName null.
     */
    public HomeRequest(long currentRecommendSort, long currentWorkId, int size) {
        this.currentRecommendSort = currentRecommendSort;
        this.currentWorkId = currentWorkId;
        this.size = size;
    }

    /**
     * The only constructor that sets every field.
     */
    public HomeRequest(long currentRecommendSort, long currentWorkId, int size, String viewName) {
        this.currentRecommendSort = currentRecommendSort;
        this.currentWorkId = currentWorkId;
        this.size = size;
        this.viewName = viewName;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public long getCurrentRecommendSort() {
        return currentRecommendSort;
    }

    public void setCurrentRecommendSort(long currentRecommendSort) {
        this.currentRecommendSort = currentRecommendSort;
    }

    public long getCurrentWorkId() {
        return currentWorkId;
    }

    public void setCurrentWorkId(long currentWorkId) {
        this.currentWorkId = currentWorkId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
