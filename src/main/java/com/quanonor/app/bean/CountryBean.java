package com.quanonor.app.bean;

/**
 * 地区: label is the shown name, value its code.
 */
public class CountryBean {
    private String label;
    private String value;

    /**
     * The wheel picker shows each item's toString(), so this is the label.
     */
    @Override
    public String toString() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
