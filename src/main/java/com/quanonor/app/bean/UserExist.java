/*
 * Holds one existence flag for a user lookup; false until set.
 */
package com.quanonor.app.bean;

public class UserExist {
    private boolean existing;

    public boolean isExisting() {
        return existing;
    }

    public void setExisting(boolean existing) {
        this.existing = existing;
    }
}
