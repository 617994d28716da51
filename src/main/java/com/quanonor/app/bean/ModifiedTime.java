/*
 * Holds one modification time in unix seconds. A millisecond clock value such as 1700000000000 has
 * to be divided by 1000 first.
 */
package com.quanonor.app.bean;

public class ModifiedTime {
    private long modifiedTime; //unix seconds

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
