/*
 * Request body holding a label name and a work id; the constructor sets both, and each can be read
 * or replaced through its getter and setter.
 */
package com.quanonor.app.bean.request;

public class CollectAddReqVO {

    private String labelName;

    private String workId;

    public CollectAddReqVO(String labelName, String workId) {
        this.labelName = labelName;
        this.workId = workId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
