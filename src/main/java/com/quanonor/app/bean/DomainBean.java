/*
 * Holds one choice's text and whether it is picked. The two-argument constructor sets both at
 * once.
 */
package com.quanonor.app.bean;

/**
 * One 领域 or 主题 choice and whether it is picked.
 */
public class DomainBean {
    private String content;
    private boolean check;

    public DomainBean() {
    }

    /**
     * For example, new DomainBean(text, true) makes a choice that starts picked, with no setter
     * calls needed.
     */
    public DomainBean(String content, boolean check) {
        this.content = content;
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
