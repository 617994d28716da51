/*
 * Holds a single HTML string, exposed through a plain getter and setter.
 */
package com.quanonor.app.bean;

public class CourseWebData {
    private String content; //html

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
