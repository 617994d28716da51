/*
 * Wraps a list of OrderInfo entries behind a plain getter and setter. The list is null until set.
 */
package com.quanonor.app.bean;

import java.util.List;

public class OrderInfoList {
    private List<OrderInfo> list;

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }
}
