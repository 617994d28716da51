/*
 * Pairs two ImageTb values; each getter falls back to the other and yields a new blank ImageTb,
 * not stored, when both are null.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

public class CompressImageTb implements Serializable {
    private ImageTb tb1;
    private ImageTb tb2;

    public ImageTb getTb1() {
        // The fallback is stored, so a later setTb2 no longer changes what getTb1 returns.
        if (tb1 == null) {
            tb1 = tb2;
        }
        return tb1 == null ? new ImageTb() : tb1;
    }

    public void setTb1(ImageTb tb1) {
        this.tb1 = tb1;
    }

    public ImageTb getTb2() {
        if (tb2 == null) {
            tb2 = tb1;
        }
        return tb2 == null ? new ImageTb() : tb2;
    }

    public void setTb2(ImageTb tb2) {
        this.tb2 = tb2;
    }
}
