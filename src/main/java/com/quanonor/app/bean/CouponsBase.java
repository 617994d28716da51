/*
 * Wraps a CourseCoupons list; getList gives an unsaved empty list when none is set.
 */
package com.quanonor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class CouponsBase {

    private List<CourseCoupons> list;

    public List<CourseCoupons> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CourseCoupons> list) {
        this.list = list;
    }
}
