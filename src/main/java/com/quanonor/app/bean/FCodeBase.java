/*
 * Wraps a list of FCode entries; getList may return null.
 */
package com.quanonor.app.bean;

import java.util.List;

public class FCodeBase {
    private List<FCode> list;

    public List<FCode> getList() {
        return list;
    }

    public void setList(List<FCode> list) {
        this.list = list;
    }
}
