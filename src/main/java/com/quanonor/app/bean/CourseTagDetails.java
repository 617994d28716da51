package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * One tab of a course's detail page: its name and html content.
 */
public class CourseTagDetails implements Serializable {
    private String tagName;
    private String content;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
