/*
 * Carries one syllabus node as a flat record. It links to its parent only through parentId, so a
 * tree has to be built by matching parentId against other nodes' id strings.
 */
package com.quanonor.app.bean;

/**
 * One node of a course syllabus. parentId is "0" for a top node; type 1/2/3 picks the kind of child.
 */
public class SyllabusList {
    /**
     * Both ids are Strings, so compare them with equals. A top node's parentId is the text "0",
     * not a number.
     */
    private String id;
    private String parentId;
    private String name;
    private String content; //html
    /**
     * Orders a node among its siblings; nothing in this class sorts by it.
     */
    private int ordinal;
    private int type;
    /**
     * 0 until set, which the status codes read as not completed.
     */
    private int completionStatus; //0未完成 1已完成

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        this.completionStatus = completionStatus;
    }
}
