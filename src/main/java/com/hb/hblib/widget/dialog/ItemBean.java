/*
 * A mutable row for MultipleDialog. The shorter constructors chain to the five-argument one,
 * defaulting size to 0 and title to false. select starts false and is toggled through setSelect.
 */
package com.hb.hblib.widget.dialog;

/**
 * MultipleDialog 的一行：key 是显示的文字，value 是调用方用来区分选项的值。
 * txtColor 是颜色资源 id（0 用默认颜色），txtSize 以 sp 计（0 用默认字号），
 * isTitle 为 true 的一行是标题样式（点它回调后不再另行关闭）。
 */
public class ItemBean implements MultipleDialog.MultipleImpl {
    private String key;
    private String value;
    private int txtColor;
    private int txtSize;
    private boolean isTitle;
    /**
     * Not set by any constructor; only setSelect changes it.
     */
    private boolean select;

    public ItemBean(String key, String value, int txtColor) {
        this(key, value, txtColor, 0, false);
    }

    public ItemBean(String key, String value, int txtColor, int txtSize) {
        this(key, value, txtColor, txtSize, false);
    }

    /**
     * Stores its arguments as given, so null text, zero color and zero size pass through to the
     * dialog unchanged.
     */
    public ItemBean(String key, String value, int txtColor, int txtSize, boolean isTitle) {
        this.key = key;
        this.value = value;
        this.txtColor = txtColor;
        this.txtSize = txtSize;
        this.isTitle = isTitle;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public int getTxtSize() {
        return txtSize;
    }

    @Override
    public int getTxtColor() {
        return txtColor;
    }

    @Override
    public boolean isTitle() {
        return isTitle;
    }

    @Override
    public boolean noAction() {
        // Fixed at false for every ItemBean. Unlike isTitle, it cannot be set through a
        // constructor.
        return false;
    }
}
