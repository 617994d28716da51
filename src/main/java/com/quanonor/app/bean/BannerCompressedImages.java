/*
 * Pairs two ImageTb values; each getter falls back to the other and yields a new blank ImageTb,
 * not stored, when both are null.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

public class BannerCompressedImages implements Serializable {
    private ImageTb cb1;
    private ImageTb cb2;

    public ImageTb getCb1() {
        // The fallback is stored, so a later setCb2 no longer changes what getCb1 returns.
        if (cb1 == null){
            cb1 = cb2;
        }
        return cb1 == null ? new ImageTb() : cb1;
    }

    public void setCb1(ImageTb cb1) {
        this.cb1 = cb1;
    }

    public ImageTb getCb2() {
        if (cb2 == null){
            cb2 = cb1;
        }
        return cb2 == null ? new ImageTb() : cb2;
    }

    public void setCb2(ImageTb cb2) {
        this.cb2 = cb2;
    }
}
