/*
 * Carries one string value, h5Rgb, and three int values, each behind a plain getter and setter, in
 * addition to what BaseBean supplies.
 */
package com.quanonor.app.bean;

import com.hb.hblib.net.bean.BaseBean;

public class PaletteSwatchBean extends BaseBean {

    private String h5Rgb;

    public String getH5Rgb() {
        return h5Rgb;
    }

    public void setH5Rgb(String h5Rgb) {
        this.h5Rgb = h5Rgb;
    }

    /**
     * The int getters and setters drop the m prefix of their fields (mRgb is read by getRgb and
     * written by setRgb), and each int reads 0 until set.
     */
    private int mRgb;

    public int getRgb() {
        return mRgb;
    }

    public void setRgb(int rgb) {
        mRgb = rgb;
    }

    private int mTitleTextColor;

    public int getTitleTextColor() {
        return mTitleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
    }

    private int mBodyTextColor;

    public int getBodyTextColor() {
        return mBodyTextColor;
    }

    public void setBodyTextColor(int bodyTextColor) {
        mBodyTextColor = bodyTextColor;
    }

}
