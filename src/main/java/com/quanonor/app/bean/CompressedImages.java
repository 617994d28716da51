/*
 * Pairs two ImageTb values; each getter falls back to the other, giving a new unsaved ImageTb only
 * when both are null.
 */
package com.quanonor.app.bean;

public class CompressedImages {
    private ImageTb hb1;
    private ImageTb hb2;

    public ImageTb getHb1() {
        // The fallback is stored, so a later setHb2 won't change getHb1.
        if (hb1 == null){
            hb1 = hb2;
        }
        return hb1 == null ? new ImageTb() : hb1;
    }

    public void setHb1(ImageTb hb1) {
        this.hb1 = hb1;
    }

    public ImageTb getHb2() {
        if (hb2 == null){
            hb2 = hb1;
        }
        return hb2 == null ? new ImageTb() : hb2;
    }

    public void setHb2(ImageTb hb2) {
        this.hb2 = hb2;
    }
}
